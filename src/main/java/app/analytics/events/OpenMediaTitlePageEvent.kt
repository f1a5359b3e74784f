package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.OPEN_TITLE_PAGE
import app.analytics2.Analytics.ParamKey.CAROUSEL_TYPE
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.MEDIA_TYPE
import app.alverel.pairOf

/**
 * This event is triggered when the user opens a video page
 * @param mediaType describes the type of media filtered by the user
 * @param mediaTitle the title's name
 * @param carouselType describes the type of carousel of the media previously selected by the user
 */
class OpenMediaTitlePageEvent(mediaType: String, mediaTitle: String, carouselType: String?) :
    AnalyticsEvent(
        OPEN_TITLE_PAGE,
        mapOf(
            MEDIA_TYPE.pairOf(mediaType),
            MEDIA_TITLE.pairOf(mediaTitle),
            CAROUSEL_TYPE.pairOf(carouselType),
        )
    )
