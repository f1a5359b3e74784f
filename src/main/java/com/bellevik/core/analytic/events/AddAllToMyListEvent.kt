/*
 * Records adding a page's titles to My List, keeping the title and media-title lists as parameter
 * values in the order given.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class AddAllToMyListEvent(
    page: String,
    titles: List<String>,
    mediaTitles: List<String>
) : BaseEvent(
    Analytic.Event.Type.ADD_ALL_TO_MY_LIST,
    mapOf(
        Analytic.Parameter.PAGE to page,
        Analytic.Parameter.TITLE to titles,
        Analytic.Parameter.MEDIA_TITLE to mediaTitles
    )
)
