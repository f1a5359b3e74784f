package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.POST_REVIEW
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.PAGE
import app.analytics2.Analytics.ParamKey.RATING
import app.analytics2.Analytics.ParamKey.TITLE
import app.alverel.pairOf
import app.math.rounded

/**
 * This event is logged when a user post a comment
 * @param mediaTitle the title's name
 * @param rating the given rating score
 * @param page the page user was in
 */
class PostReviewEvent(mediaTitle: String, rating: String, page: String) :
    AnalyticsEvent(
        POST_REVIEW,
        mapOf(
            MEDIA_TITLE.pairOf(mediaTitle),
            TITLE.pairOf(mediaTitle),
            PAGE.pairOf(page),
            RATING.pairOf(rating)
        )
    ) {
    /**
     * The same mediaTitle is sent under both MEDIA_TITLE and TITLE. A Float rating is passed
     * through rounded() and then sent as a string.
     */
    constructor(mediaTitle: String, rating: Float, page: String)
        : this(mediaTitle, rating.rounded().toString(), page)
}
