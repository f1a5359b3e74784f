/*
 * Records the push notification setting; isEnabled is stored as a Boolean value, not as text,
 * under PUSH_ENABLED.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class NotificationsSettingsEvent(
    isEnabled: Boolean
) : BaseEvent(
    type = Analytic.Event.Type.NOTIFICATION_SETTINGS,
    parameters = mapOf(Analytic.Parameter.PUSH_ENABLED to isEnabled)
)
