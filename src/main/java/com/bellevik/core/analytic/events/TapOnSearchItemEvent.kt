/*
 * Reports a tap on a search result, pairing the query with the tapped item's title sent as
 * MEDIA_TITLE.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class TapOnSearchItemEvent(
    searchQuery: String,
    itemTitle: String
): BaseEvent(Analytic.Event.Type.TAP_ON_SEARCH_ITEM, mapOf(
        Analytic.Parameter.SEARCH_QUERY to searchQuery,
        Analytic.Parameter.MEDIA_TITLE to itemTitle
    ))
