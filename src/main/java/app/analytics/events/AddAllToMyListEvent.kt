package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.ADD_ALL_TO_MY_LIST
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.PAGE
import app.analytics2.Analytics.ParamKey.TITLE
import app.alverel.pairOf

/**
 * This event is flagged when a User adds all of a set of titles to MyList at once.
 *
 * @param page name of the page
 * @param titles the titles that were added
 * @param mediaTitles The names of the titles
 */
class AddAllToMyListEvent(page: String, titles: List<String>, mediaTitles: List<String>) :
    AnalyticsEvent(
        ADD_ALL_TO_MY_LIST,
        mapOf(
            PAGE.pairOf(page),
            TITLE.pairOf(titles),
            MEDIA_TITLE.pairOf(mediaTitles)
        )
    )
