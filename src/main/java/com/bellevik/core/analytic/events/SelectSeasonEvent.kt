/*
 * Reports a season choice, with the season as text and the name stored under SERIES_TITLE.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SelectSeasonEvent(
    season: String,
    seasonName: String
    ): BaseEvent(Analytic.Event.Type.SELECT_SEASON, mapOf(
        Analytic.Parameter.SEASON to season,
        Analytic.Parameter.SERIES_TITLE to seasonName
    ))
{
    /**
     * Numeric form that converts the season to text, so season 2 is sent as "2".
     */
    constructor(season: Int, seasonName: String): this(season.toString(), seasonName)
}
