/*
 * Builds the play-from-start event, keeping title and then media type in insertion order; the
 * title goes under TITLE, not MEDIA_TITLE.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class PlayVideoFromStartEvent(title: String, mediaType: String) : BaseEvent(
    type = Analytic.Event.Type.PLAY_VIDEO_FROM_START,
    parameters = linkedMapOf(
        Analytic.Parameter.TITLE to title,
        Analytic.Parameter.MEDIA_TYPE to mediaType,
    ),
)
