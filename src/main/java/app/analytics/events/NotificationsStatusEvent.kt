package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.NOTIFICATION_SETTINGS
import app.analytics2.Analytics.ParamKey.PUSH_ENABLED
import app.alverel.pairOf

/**
 * Whether the user allows the app's notifications, under the PUSH_ENABLED key.
 */
class NotificationsStatusEvent(enabled: Boolean) :
    AnalyticsEvent(
        NOTIFICATION_SETTINGS,
        mapOf(
            PUSH_ENABLED.pairOf(enabled),
        )
    )
