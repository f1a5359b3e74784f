/*
 * Records a cancelled search, with the query text as its only parameter.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class CancelSearchEvent(searchQuery: String) :                     BaseEvent(
    Analytic.Event.Type.CANCEL_SEARCH,
    mapOf(
        Analytic.Parameter.SEARCH_QUERY to searchQuery
    )
)
