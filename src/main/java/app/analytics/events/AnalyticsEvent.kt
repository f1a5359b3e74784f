package app.analytics.events

import app.analytics2.Analytics

/**
 * General event class for other events to be based on
 */
abstract class AnalyticsEvent(override val type: Analytics.AnalyticsEvent.EventType, override val parameters: Map<Analytics.ParamKey, Any?> = mapOf()):
    Analytics.AnalyticsEvent
