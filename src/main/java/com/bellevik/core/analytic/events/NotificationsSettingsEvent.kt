package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

/**
 * The push flag goes in as a Boolean, not as a string.
 */
class NotificationsSettingsEvent(
    isEnabled: Boolean
) : BaseEvent(
    name = Analytic.Event.Type.NOTIFICATION_SETTINGS,
    attributes = mapOf(Analytic.Parameter.PUSH_ENABLED to isEnabled)
)
