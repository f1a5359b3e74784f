/*
 * Translates analytic event types into Braze custom event names; any type without a case logs a
 * warning and falls back to its enum constant's name.
 */
package com.bellevik.core.analytic.braze

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Event.Type.*
import timber.log.Timber

open class BrazeEventKeyConverter : Analytic.EventKeyConverter {
    override fun convert(item: Analytic.Event.Type): String {
        return when (item) {
            CONTENT_VIEW -> "open_title"
            CONTENT_IS_FINISHED -> "stream_completed"
            PURCHASE_OPTIONS_ARE_SHOWN -> "checkout_start"
            // PURCHASE and START_TRIAL both yield checkout_complete, so Braze cannot tell them
            // apart.
            PURCHASE -> "checkout_complete"
            START_TRIAL -> "checkout_complete"
            COMPLETE_REGISTRATION -> "sign_up"
            else -> {
                Timber.w("Analytic: BrazeKeyConverter -> convert -> conversion for event $item is not available.")
                item.name
            }
        }
    }
}
