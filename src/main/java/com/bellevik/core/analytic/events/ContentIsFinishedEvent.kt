/*
 * Records finished content with franchise, episode, season and type parameters. The season name
 * defaults to an empty string, but a caller can still pass null, which is stored as is.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class ContentIsFinishedEvent(
    franchiseName: String, episodeName: String, episodeID: String, seasonName: String? = "", type:String
) :BaseEvent(
        Analytic.Event.Type.CONTENT_IS_FINISHED,
        mapOf(
            Analytic.Parameter.FRANCHISE_NAME to franchiseName,
            Analytic.Parameter.EPISODE_NAME to episodeName,
            Analytic.Parameter.EPISODE_ID to episodeID,
            Analytic.Parameter.SEASON_NAME to seasonName,
            Analytic.Parameter.TYPE to type
        )
    )
