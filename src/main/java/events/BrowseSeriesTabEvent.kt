package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.MAIN_OPEN_BROWSE_SERIES

/**
 * The series tab of Browse was selected.
 */
class BrowseSeriesTabEvent : AnalyticsEvent(MAIN_OPEN_BROWSE_SERIES)
