package app.analytics.events

import app.analytics2.Analytics
import app.analytics2.Analytics.AnalyticsEvent.EventType.PLAY_VIDEO
import app.analytics2.Analytics.ParamKey.BUTTON_PLACEMENT
import app.analytics2.Analytics.ParamKey.EPISODE
import app.analytics2.Analytics.ParamKey.MASTER_TITLE
import app.analytics2.Analytics.ParamKey.MEDIA_TITLE
import app.analytics2.Analytics.ParamKey.MEDIA_TYPE
import app.analytics2.Analytics.ParamKey.SEASON
import app.analytics2.Analytics.ParamKey.SERIES_TITLE

/**
 * @param masterTitle the title description
 * @param mediaType type of media, from a list of options
 * @param mediaTitle the title's name
 * @param seriesTitle the series title
 * @param season valid for series episodes, the number of the season
 * @param episode valid for series episodes, the number of the episode
 * @param buttonPlacement where did the button to play selected for the the video
 */
class PlayVideoEvent(
    masterTitle: String,
    mediaType: String,
    mediaTitle: String,
    seriesTitle: String?,
    season: String?,
    episode: String?,
    buttonPlacement: String?,
) :
    AnalyticsEvent(
        PLAY_VIDEO,
        mutableMapOf<Analytics.ParamKey, Any?>().apply {
            // Send the required ones
            put(MASTER_TITLE, masterTitle)
            /**
             * Required values are always present as keys.
             */
            put(MEDIA_TYPE, mediaType)
            put(MEDIA_TITLE, mediaTitle)

            // Specifically treat the optional ones
            seriesTitle?.let { put(SERIES_TITLE, seriesTitle) }
            /**
             * Like the series title above, a null season, episode or button placement adds no key
             * at all, rather than a key with a null value.
             */
            season?.let { put(SEASON, season) }
            episode?.let { put(EPISODE, episode) }
            buttonPlacement?.let { put(BUTTON_PLACEMENT, buttonPlacement) }
        }
    )
