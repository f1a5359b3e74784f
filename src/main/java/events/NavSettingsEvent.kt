package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics

/**
 * Reported when the navigation item of the same name is tapped.
 */
class NavSettingsEvent : AnalyticsEvent(Analytics.AnalyticsEvent.EventType.MAIN_OPEN_SETTINGS)
