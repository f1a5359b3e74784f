/*
 * Holds the two key converters that concrete providers use to turn Parameter and Event.Type values
 * into strings. Opt-out does nothing unless a subclass overrides it.
 */
package com.bellevik.core.analytic

/**
 * Base analytic provider implementation
 */
abstract class BaseProvider protected constructor(val parameterKeyConverter: Analytic.ParameterKeyConverter,
                                                  val eventKeyConverter: Analytic.EventKeyConverter) : Analytic.Provider {

    override fun optOutUserInformationSharing(isNeedToOptOutUserInformation: Boolean) { /*stub*/
    }
}
