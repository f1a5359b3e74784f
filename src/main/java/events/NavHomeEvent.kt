package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics

/**
 * Reported when the navigation item of the same name is tapped.
 */
class NavHomeEvent : AnalyticsEvent(Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_FEATURED)
