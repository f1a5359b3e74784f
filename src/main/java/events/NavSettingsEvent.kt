package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.MAIN_OPEN_SETTINGS

/**
 * The user opened the settings from the navigation.
 */
class NavSettingsEvent : AnalyticsEvent(MAIN_OPEN_SETTINGS)
