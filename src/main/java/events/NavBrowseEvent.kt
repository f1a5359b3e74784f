package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_BROWSE

/**
 * The user opened Browse from the navigation.
 */
class NavBrowseEvent : AnalyticsEvent(NAVIGATION_OPEN_BROWSE)
