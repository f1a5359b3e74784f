package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.LOGOUT

/**
 * The user logged out from the navigation.
 */
class NavLogoutEvent : AnalyticsEvent(LOGOUT)
