package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.REVIEW_STARTED
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.PAGE
import app.analytics2.Analytics.ParamKey.TITLE
import app.alverel.pairOf

/**
 * This event is triggered when the user opens the screen to post a comment
 * @param mediaTitle the title's name
 * @param page the page user was in
 */
class ReviewStartedEvent(mediaTitle: String, page: String) :
    AnalyticsEvent(
        REVIEW_STARTED,
        mapOf(
            MEDIA_TITLE.pairOf(mediaTitle),
            TITLE.pairOf(mediaTitle),
            PAGE.pairOf(page)
        )
    )
