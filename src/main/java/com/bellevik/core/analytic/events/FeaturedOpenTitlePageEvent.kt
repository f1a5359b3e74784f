/*
 * Records a featured title-page opening, with media title and media type as parameters.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class FeaturedOpenTitlePageEvent(
    mediaTitle: String,
    mediaType: String
) :
    BaseEvent(
        Analytic.Event.Type.FEATURED_OPEN_TITLE_PAGE_EVENT,
        mutableMapOf(
            Analytic.Parameter.MEDIA_TITLE to mediaTitle,
            Analytic.Parameter.MEDIA_TYPE to mediaType
        )
    )
