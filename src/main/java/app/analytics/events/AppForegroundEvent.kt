package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.PLATFORM_APP_OPEN

/**
 * The app came to the foreground: its first activity started.
 */
class AppForegroundEvent : AnalyticsEvent(PLATFORM_APP_OPEN)
