package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.GUEST_PREVIEW_SCREEN

/**
 * The first-launch screen with the guest preview was shown.
 */
class LandingViewEvent : AnalyticsEvent(GUEST_PREVIEW_SCREEN)
