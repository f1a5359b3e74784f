/*
 * Records a content view with franchise, episode, season and content-type parameters, plus an
 * optional franchise ID.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class ContentViewEvent
    (
    franchiseName: String,
    episodeName: String,
    episodeID: String,
    seasonName: String,
    contentType: String,
    franchiseID: String?
) : BaseEvent(
    Analytic.Event.Type.CONTENT_VIEW,
    mapOf(
        Analytic.Parameter.FRANCHISE_NAME to franchiseName,
        Analytic.Parameter.EPISODE_NAME to episodeName,
        Analytic.Parameter.EPISODE_ID to episodeID,
        Analytic.Parameter.EPISODE_ID to episodeID,
        Analytic.Parameter.FRANCHISE_ID to franchiseID,
        Analytic.Parameter.SEASON_NAME to seasonName,
        Analytic.Parameter.TYPE to contentType
    ),
) {
    // For callers without a franchise ID. It passes null, so the FRANCHISE_ID key stays in the map
    // with a null value.
    constructor(
        franchiseName: String,
        episodeName: String,
        episodeID: String,
        seasonName: String,
        contentType: String
    ):
        this(franchiseName, episodeName, episodeID, seasonName, contentType, null)
}
