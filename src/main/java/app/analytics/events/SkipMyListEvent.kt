package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.SKIP_MY_LIST
import app.analytics2.Analytics.ParamKey.PAGE
import app.alverel.pairOf

/**
 * This event is triggered when the user skips MyList
 * @param page name of the page
 */
class SkipMyListEvent(page: String) :
    AnalyticsEvent(
        SKIP_MY_LIST,
        mapOf(
            PAGE.pairOf(page)
        )
    )
