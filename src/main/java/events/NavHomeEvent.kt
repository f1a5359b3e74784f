package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_FEATURED

/**
 * The user opened Home from the navigation.
 */
class NavHomeEvent : AnalyticsEvent(NAVIGATION_OPEN_FEATURED)
