/*
 * Records a completed registration. Every field defaults to null, and null values still appear
 * under their keys in the map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class CompleteRegistrationEvent(
    userName: String? = null, userEmail: String? = null, userCountry: String? = null
) : BaseEvent(
    Analytic.Event.Type.COMPLETE_REGISTRATION,
    mapOf(
        Analytic.Parameter.USER_EMAIL to userEmail,
        Analytic.Parameter.USER_NAME to userName,
        Analytic.Parameter.USER_COUNTRY to userCountry
    )
)
