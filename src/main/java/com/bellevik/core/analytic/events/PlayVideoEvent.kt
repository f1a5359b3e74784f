/*
 * Builds the play video event: the three required fields always go first into an insertion-ordered
 * map, and each optional field is appended after them only when it is non-null.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class PlayVideoEvent(
    masterTitle: String,
    mediaType: String,
    mediaTitle: String,
    seriesTitle: String?,
    seasonNumber: String?,
    episodeNumber: String?,
    buttonPlacement: String?,
) : BaseEvent(
    type = Analytic.Event.Type.PLAY_VIDEO,
    parameters = linkedMapOf(
        Analytic.Parameter.MASTER_TITLE to masterTitle,
        Analytic.Parameter.MEDIA_TYPE to mediaType,
        Analytic.Parameter.MEDIA_TITLE to mediaTitle,
    ).apply {
        /**
         * Null optional values are left out rather than stored as null, so a film with only
         * buttonPlacement set ends up with four entries.
         */
        seriesTitle?.let { put(Analytic.Parameter.SERIES_TITLE, it) }
        seasonNumber?.let { put(Analytic.Parameter.SEASON, it) }
        episodeNumber?.let { put(Analytic.Parameter.EPISODE, it) }
        buttonPlacement?.let { put(Analytic.Parameter.BUTTON_PLACEMENT, it) }
    }
)
