/*
 * Translates the app's analytics event types into the key strings used for Facebook events. Six
 * types have fixed names, and any other type falls back to its own enum name.
 */
package analytics.facebook

import app.analytics2.Analytics
import logging.Logger2

open class FacebookEventKeyConverter : Analytics.EventKeyConverter {

        /**
         * An unmapped type never fails. Its enum name is returned as is and a log line is written,
         * so a new EventType still yields a key.
         */
        override fun convert(item: Analytics.AnalyticsEvent.EventType): String = when (item) {
            Analytics.AnalyticsEvent.EventType.CONTENT_VIEW -> "fb_mobile_content_view"
            Analytics.AnalyticsEvent.EventType.LOGIN -> "fb_mobile_achievement_unlocked"
            Analytics.AnalyticsEvent.EventType.SHARE -> "Contact"
            Analytics.AnalyticsEvent.EventType.START_TRIAL -> "StartTrial"
            Analytics.AnalyticsEvent.EventType.SEARCH -> "fb_mobile_search"
            Analytics.AnalyticsEvent.EventType.INITIATE_PURCHASE -> "fb_mobile_initiated_checkout"
            else -> item.name.also { Logger2.log("Analytic: FacebookEventKeyConverter -> convert -> conversion for event $item is not available.") }
        }
    }
