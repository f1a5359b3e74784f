/*
 * Turns an event type into its analytics key by returning the type's name unchanged.
 */
package com.bellevik.core.analytic.common

import com.bellevik.core.analytic.Analytic

class DefaultEventConverterImpl : Analytic.EventKeyConverter {
    override fun convert(item: Analytic.Event.Type): String = item.name
}
