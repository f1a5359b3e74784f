/*
 * Signals opening support from settings, giving BaseEvent an explicitly empty parameter map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SettingsOpenSupportEvent:
    BaseEvent(Analytic.Event.Type.SETTINGS_OPEN_SUPPORT_SCREEN, emptyMap())
