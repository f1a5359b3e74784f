/*
 * Reports that a piece of content was viewed, attaching franchise, episode, season and type
 * details as parameters keyed by Analytics.ParamKey.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

/**
 * franchiseId is the only nullable argument. contentType is stored under TYPE, which the Facebook
 * property converter turns into fb_content_type, the same key as CONTENT_TYPE.
 */
class ContentViewEvent(
    franchiseName: String,
    episodeName: String,
    episodeID: String,
    seasonName: String,
    contentType: String,
    franchiseId: String?
) : AnalyticsEvent(
    Analytics.AnalyticsEvent.EventType.CONTENT_VIEW,
    mapOf(
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.FRANCHISE_NAME, franchiseName),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.EPISODE_NAME, episodeName),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.EPISODE_ID, episodeID),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.EPISODE_ID, episodeID),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.FRANCHISE_ID, franchiseId),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.SEASON_NAME, seasonName),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.TYPE, contentType)
    )
)
