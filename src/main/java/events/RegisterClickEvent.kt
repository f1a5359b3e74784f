package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.ONBOARDING_OPEN_SIGNUP

/**
 * The user chose to sign up on the first-launch screen.
 */
class RegisterClickEvent : AnalyticsEvent(ONBOARDING_OPEN_SIGNUP)
