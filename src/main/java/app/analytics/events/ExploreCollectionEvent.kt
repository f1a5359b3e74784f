/*
 * Reports an explore-collection action, identifying the collection only by its title.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

class ExploreCollectionEvent(collectionTitle: String) : AnalyticsEvent(
    Analytics.AnalyticsEvent.EventType.EXPLORE_COLLECTION, mapOf(
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.COLLECTION_TITLE, collectionTitle)
    )
)
