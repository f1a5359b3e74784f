package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.SEARCH
import app.analytics2.Analytics.ParamKey.SEARCH_QUERY
import app.alverel.pairOf

/**
 * This event is triggered when the user makes a search
 * @param searchQuery search query typed by the user
 */
class SearchEvent(searchQuery: String) :
    AnalyticsEvent(
        SEARCH,
        mapOf(
            SEARCH_QUERY.pairOf(searchQuery)
        )
    )
