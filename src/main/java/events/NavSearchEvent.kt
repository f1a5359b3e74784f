package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.MAIN_SEARCH_TAP

/**
 * The user opened search from the navigation.
 */
class NavSearchEvent : AnalyticsEvent(MAIN_SEARCH_TAP)
