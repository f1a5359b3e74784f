package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.ADD_TO_MY_LIST
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.PAGE
import app.analytics2.Analytics.ParamKey.TITLE
import app.alverel.pairOf

/**
 * This event is triggered when the user adds a title page to MyList
 * @param page name of the page
 * @param titles a list of title page identifiers
 */
class AddToMyListEvent(page: String, titles: List<String>, mediaTitles: List<String>) :
    AnalyticsEvent(
        ADD_TO_MY_LIST,
        mapOf(
            PAGE.pairOf(page),
            TITLE.pairOf(titles),
            MEDIA_TITLE.pairOf(mediaTitles)
        )
    ) {
    /**
     * Each value is wrapped in a one-element list, so TITLE and MEDIA_TITLE keep the same list
     * shape as in the multi-title form.
     */
    constructor(page: String, title: String, mediaTitle: String) :
            this(page, listOf(title), listOf(mediaTitle))
}
