package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.MAIN_OPEN_COLLECTIONS

/**
 * The third tab of Browse, the collections, was selected.
 */
class BrowseThirdTabEvent : AnalyticsEvent(MAIN_OPEN_COLLECTIONS)
