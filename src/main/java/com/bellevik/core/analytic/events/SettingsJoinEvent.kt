/*
 * Signals the join action in settings, passing only the event type to BaseEvent.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SettingsJoinEvent:
    BaseEvent(Analytic.Event.Type.SETTINGS_JOIN)
