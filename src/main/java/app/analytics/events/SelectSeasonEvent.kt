package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.SELECT_SEASON
import app.analytics2.Analytics.ParamKey.SEASON
import app.analytics2.Analytics.ParamKey.SERIES_TITLE
import app.alverel.pairOf

/**
 * This event is triggered when the user selects a different season
 * @param season the season selected
 * @param seasonName the series name
 */
class SelectSeasonEvent(season: String, seasonName: String) :
    AnalyticsEvent(SELECT_SEASON, mapOf(
        SEASON.pairOf(season),
        SERIES_TITLE.pairOf(seasonName)
    ))
{
    /**
     * A numeric season is sent as its decimal string, so 2 becomes "2", the same form as the
     * String constructor.
     */
    constructor(season: Int, seasonName: String)
            : this(season.toString(), seasonName)
}
