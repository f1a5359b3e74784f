/*
 * Builds the movies library title page event; mutableMapOf keeps the entries in insertion order,
 * title first and then type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class MoviesLibraryOpenTitlePageEvent(
    mediaTitle: String,
    mediaType: String,
) : BaseEvent(
    Analytic.Event.Type.MOVIES_LIBRARY_OPEN_TITLE_PAGE, mutableMapOf(
        Analytic.Parameter.MEDIA_TITLE to mediaTitle,
        Analytic.Parameter.MEDIA_TYPE to mediaType,
    )
)
