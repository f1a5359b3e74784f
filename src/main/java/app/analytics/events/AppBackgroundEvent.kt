package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.PLATFORM_APP_CLOSE

/**
 * The app went to the background: its last started activity stopped.
 */
class AppBackgroundEvent : AnalyticsEvent(PLATFORM_APP_CLOSE)
