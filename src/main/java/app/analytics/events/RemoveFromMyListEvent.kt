package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.REMOVE_FROM_MY_LIST
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.PAGE
import app.analytics2.Analytics.ParamKey.TITLE
import app.alverel.pairOf

/**
 * This event is triggered when the user removes a title page from MyList
 * @param page name of the page
 * @param titles a list of title page identifiers
 */
class RemoveFromMyListEvent(page: String, titles: List<String>, mediaTitles: List<String>) :
    AnalyticsEvent(
        REMOVE_FROM_MY_LIST,
        mapOf(
            PAGE.pairOf(page),
            TITLE.pairOf(titles),
            MEDIA_TITLE.pairOf(mediaTitles)
        )
    ) {
    /**
     * Each value is wrapped in a one-element list, so TITLE and MEDIA_TITLE are always lists: "A"
     * becomes ["A"].
     */
    constructor(page: String, title: String, mediaTitle: String)
            : this(page, listOf(title), listOf(mediaTitle))

}
