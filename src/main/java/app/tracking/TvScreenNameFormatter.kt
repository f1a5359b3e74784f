/*
 * Gives two TV event types fixed screen-name strings and leaves every other event type to the
 * inherited converter.
 */
package app.tracking

import app.analytics2.Analytics
import analytics.newrelic.ScreenNameConverter as EventTypeNameConverter

class TvScreenNameFormatter : EventTypeNameConverter() {
    override fun convert(item: Analytics.AnalyticsEvent.EventType): String {
        return when (item) {
            Analytics.AnalyticsEvent.EventType.TV_INTRO_SCREEN -> "ExampleTV Screen (before playing)"
            Analytics.AnalyticsEvent.EventType.MY_TV_SCREEN -> "ExampleTV Screen"
            else -> super.convert(item)
        }
    }
}
