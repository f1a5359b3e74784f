package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.TAP_ON_SEARCH_ITEM
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.SEARCH_QUERY
import app.alverel.pairOf

/**
 * This event is triggered when the user taps on an item search result
 * @param searchQuery search query typed by the user
 * @param itemTitle the title's name selected
 */
class TapOnSearchItemEvent(searchQuery: String, itemTitle: String) :
    AnalyticsEvent(
        TAP_ON_SEARCH_ITEM,
        mapOf(
            SEARCH_QUERY.pairOf(searchQuery),
            MEDIA_TITLE.pairOf(itemTitle)
        )
    )
