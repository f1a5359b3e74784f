/*
 * Maps event types to Braze custom event names, with PURCHASE and START_TRIAL sharing one name.
 */
package analytics.braze

import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.EventKeyConverter
import logging.Logger

open class BrazeEventKeyConverter : EventKeyConverter {
    override fun convert(item: EventType): String {
        return when (item) {
            EventType.CONTENT_VIEW -> "open_title"
            EventType.CONTENT_IS_FINISHED -> "stream_completed"
            EventType.PURCHASE -> "checkout_complete"
            EventType.START_TRIAL -> "checkout_complete"
            EventType.PURCHASE_OPTIONS_ARE_SHOWN -> "checkout_start"
            EventType.COMPLETE_REGISTRATION -> "sign_up"
            else -> {
                Logger.warn("Analytic: BrazeKeyConverter -> convert -> conversion for event $item is not available.")
                item.name
            }
        }
    }
}
