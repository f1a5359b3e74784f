package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.LOGIN_JOIN

/**
 * The user chose to sign up on the login screen.
 */
class RegisterEvent : AnalyticsEvent(LOGIN_JOIN)
