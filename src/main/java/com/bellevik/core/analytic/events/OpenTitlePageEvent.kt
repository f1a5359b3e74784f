/*
 * Builds the title page event from media type, title and carousel type; a null carouselType is
 * still stored as an entry, unlike the optional fields in PlayVideoEvent.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class OpenTitlePageEvent(
    mediaType: String,
    mediaTitle: String,
    carouselType: String?,
) : BaseEvent(
    Analytic.Event.Type.OPEN_TITLE_PAGE, mutableMapOf(
        Analytic.Parameter.MEDIA_TYPE to mediaType,
        Analytic.Parameter.MEDIA_TITLE to mediaTitle,
        Analytic.Parameter.CAROUSEL_TYPE to carouselType,
    )
)
