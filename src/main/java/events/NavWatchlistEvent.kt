package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_MY_LIST

/**
 * The user opened My List from the navigation.
 */
class NavWatchlistEvent : AnalyticsEvent(NAVIGATION_OPEN_MY_LIST)
