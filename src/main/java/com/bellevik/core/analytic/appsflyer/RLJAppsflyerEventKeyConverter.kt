/*
 * Replaces the keys of two screen events with fixed names and hands every other event type to the
 * base converter.
 */
package com.bellevik.core.analytic.appsflyer

import com.bellevik.core.analytic.Analytic

open class RLJAppsflyerEventKeyConverter : AppsflyerEventKeyConverter() {
    override fun convert(item: Analytic.Event.Type): String {
        return when (item) {
            Analytic.Event.Type.FEATURED_SCREEN -> "Acorn TV - Home"
            Analytic.Event.Type.MY_TV_SCREEN -> "My Acorn TV"
            else -> super.convert(item)
        }
    }
}
