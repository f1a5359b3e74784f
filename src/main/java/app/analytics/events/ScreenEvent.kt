package app.analytics.events

import app.analytics2.Analytics

/**
 * An event that reports a screen being shown.
 */
open class ScreenEvent @JvmOverloads constructor(
    type: Analytics.AnalyticsEvent.EventType,
    parameters: Map<Analytics.ParamKey, Any?> = mapOf()
) : AnalyticsEvent(type, parameters)
