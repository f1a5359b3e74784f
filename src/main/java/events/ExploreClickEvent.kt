package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.ONBOARDING_OPEN_EXPLORE

/**
 * The user chose to explore as a guest on the first-launch screen.
 */
class ExploreClickEvent : AnalyticsEvent(ONBOARDING_OPEN_EXPLORE)
