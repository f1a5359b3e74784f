package events

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics.AnalyticsEvent.EventType.MAIN_OPEN_BROWSE_FILMS

/**
 * The films tab of Browse was selected.
 */
class BrowseFilmsTabEvent : AnalyticsEvent(MAIN_OPEN_BROWSE_FILMS)
