/*
 * Wraps a new push notification token in a PUSH_NOTIFICATION_TOKEN_UPDATE analytics event under
 * the TOKEN key.
 */
package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.PUSH_NOTIFICATION_TOKEN_UPDATE
import app.analytics2.Analytics.ParamKey.TOKEN
import app.alverel.pairOf

class PushTokenUpdateEvent(newToken: String) :
    AnalyticsEvent(
        PUSH_NOTIFICATION_TOKEN_UPDATE,
        mapOf(
            TOKEN.pairOf(newToken),
        )
    )
