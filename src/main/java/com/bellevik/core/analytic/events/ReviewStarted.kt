/*
 * Reports that a review was started. The one media title is sent under both MEDIA_TITLE and TITLE,
 * along with the page.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class ReviewStarted(
    mediaTitle: String,
    page: String
): BaseEvent(Analytic.Event.Type.REVIEW_STARTED, mapOf(
        Analytic.Parameter.MEDIA_TITLE to mediaTitle,
        Analytic.Parameter.TITLE to mediaTitle,
        Analytic.Parameter.PAGE to page
    ))
