package com.bellevik.core.analytic.events.screen

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.events.BaseEvent

/**
 * Reports that a collection's page is shown, with the collection's id and title.
 */
class CollectionDetailsScreenEvent(
    collectionId: String,
    collectionTitle: String?
) : BaseEvent(
    type = Analytic.Event.Type.COLLECTION_DETAILS_SCREEN,
    parameters = mapOf(
        Analytic.Parameter.CONTENT_ID to collectionId,
        Analytic.Parameter.COLLECTION_TITLE to collectionTitle
    )
)
