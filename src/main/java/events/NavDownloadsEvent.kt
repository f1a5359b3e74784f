package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics

/**
 * Reported when the navigation item of the same name is tapped.
 */
class NavDownloadsEvent : AnalyticsEvent(Analytics.AnalyticsEvent.EventType.OPEN_DOWNLOADS)
