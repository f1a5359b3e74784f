/*
 * Reports a new push notification token, sent as the single TOKEN parameter.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class PushNotificationTokenUpdateEvent(
    newToken: String
): BaseEvent(Analytic.Event.Type.PUSH_NOTIFICATION_TOKEN_UPDATE, mapOf(
        Analytic.Parameter.TOKEN to newToken
    ))
