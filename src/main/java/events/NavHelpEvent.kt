package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_SUPPORT

/**
 * The user opened help from the navigation.
 */
class NavHelpEvent : AnalyticsEvent(NAVIGATION_OPEN_SUPPORT)
