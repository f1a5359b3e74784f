/*
 * Records that a collection's details screen was shown, carrying the content id and collection
 * title as parameters keyed by Analytics.ParamKey.
 */
package app.analytics.collections

import app.analytics.events.AnalyticsEvent
import app.analytics2.Analytics
import app.alverel.PairFactory

class CollectionDetailsEvent(
    contentId: String,
    collectionTitle: String) : AnalyticsEvent(
    Analytics.AnalyticsEvent.EventType.COLLECTION_DETAILS_SCREEN, mapOf(
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.CONTENT_ID, contentId),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.COLLECTION_TITLE, collectionTitle)
    )
)
