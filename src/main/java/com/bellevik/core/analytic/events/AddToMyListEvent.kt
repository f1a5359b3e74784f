/*
 * Records adding to My List with lists of titles and media titles.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class AddToMyListEvent(
    page: String, titles: List<String>, mediaTitles: List<String>
) :         BaseEvent(
    Analytic.Event.Type.ADD_TO_MY_LIST,
    mapOf(
        Analytic.Parameter.PAGE to page,
        Analytic.Parameter.TITLE to titles,
        Analytic.Parameter.MEDIA_TITLE to mediaTitles
    )
) {
    /**
     * Wraps each single value in a one-element list, so the parameter shape matches the list form.
     */
    constructor(page: String, title: String, mediaTitle: String) : this(page, listOf(title), listOf(mediaTitle))
}
