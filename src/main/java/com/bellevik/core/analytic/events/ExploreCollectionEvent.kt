/*
 * Records a collection event whose only parameter is the collection title.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class ExploreCollectionEvent(collectionTitle: String) : BaseEvent(
    Analytic.Event.Type.EXPLORE_COLLECTION, mapOf(
        Analytic.Parameter.COLLECTION_TITLE to collectionTitle
    )
)
