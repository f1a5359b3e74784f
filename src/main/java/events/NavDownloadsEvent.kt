package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.OPEN_DOWNLOADS

/**
 * The user opened the downloads from the navigation.
 */
class NavDownloadsEvent : AnalyticsEvent(OPEN_DOWNLOADS)
