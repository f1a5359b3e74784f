/*
 * Reports items removed from My List, keyed by page, with lists of titles and media titles.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class RemoveFromMyListEvent(
    page: String,
    titles: List<String>,
    mediaTitles: List<String>
): BaseEvent(Analytic.Event.Type.REMOVE_FROM_MY_LIST, mapOf(
        Analytic.Parameter.PAGE to page,
        Analytic.Parameter.TITLE to titles,
        Analytic.Parameter.MEDIA_TITLE to mediaTitles
    ))
{
    /**
     * Single-item form that wraps each title in a one-element list, so both constructors send
     * lists.
     */
    constructor(
        page: String,
        title: String,
        mediaTitle: String
    ): this(page, listOf(title), listOf(mediaTitle))
}
