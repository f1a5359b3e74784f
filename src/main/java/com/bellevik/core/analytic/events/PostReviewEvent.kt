/*
 * Builds the review posted event; mediaTitle is sent under both MEDIA_TITLE and TITLE, and the
 * rating can be given as text or as a Float.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic
import kotlin.math.roundToInt

class PostReviewEvent(
    mediaTitle: String,
    rating: String,
    page: String,
) : BaseEvent(
    Analytic.Event.Type.POST_REVIEW, mapOf(
        Analytic.Parameter.MEDIA_TITLE to mediaTitle,
        Analytic.Parameter.TITLE to mediaTitle,
        Analytic.Parameter.PAGE to page,
        Analytic.Parameter.RATING to rating,
    )
) {
    /**
     * roundToInt rounds ties toward positive infinity, so 3.5 becomes "4" and 4.4 becomes "4"; a
     * NaN rating throws IllegalArgumentException.
     */
    constructor(
        mediaTitle: String,
        rating: Float,
        page: String,
    ) : this(
        mediaTitle = mediaTitle,
        rating = rating.roundToInt().toString(),
        page = page,
    )
}
