package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_MY_ACCOUNT

/**
 * The user opened My Account from the navigation.
 */
class NavAccountEvent : AnalyticsEvent(NAVIGATION_OPEN_MY_ACCOUNT)
