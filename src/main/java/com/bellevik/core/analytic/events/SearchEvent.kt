/*
 * Reports a search, carrying the query text under SEARCH_QUERY.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SearchEvent(
    searchQuery: String
) : BaseEvent(Analytic.Event.Type.SEARCH, mapOf(
        Analytic.Parameter.SEARCH_QUERY to searchQuery
    ))
