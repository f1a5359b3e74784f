/*
 * Builds a PLAY_VIDEO_FROM_START analytics event whose parameter map always holds both TITLE and
 * MEDIA_TYPE, because neither argument can be null.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.analytics2.Analytics.AnalyticsEvent.EventType.PLAY_VIDEO_FROM_START
import app.analytics2.Analytics.ParamKey.MEDIA_TYPE
import app.analytics2.Analytics.ParamKey.TITLE

class PlayVideoFromStartEvent(title: String, mediaType: String) :
    AnalyticsEvent(
        PLAY_VIDEO_FROM_START,
        mutableMapOf<Analytics.ParamKey, Any?>().apply {
            put(TITLE, title)
            put(MEDIA_TYPE, mediaType)
        }
    )
