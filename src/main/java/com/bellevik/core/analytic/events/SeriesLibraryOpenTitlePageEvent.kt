/*
 * Reports opening a series library title page with media title and type, passed to BaseEvent as a
 * mutable map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SeriesLibraryOpenTitlePageEvent(
    mediaTitle: String,
    mediaType: String
) : BaseEvent(Analytic.Event.Type.SERIES_LIBRARY_OPEN_TITLE_PAGE, mutableMapOf(
        Analytic.Parameter.MEDIA_TITLE to mediaTitle,
        Analytic.Parameter.MEDIA_TYPE to mediaType
    ))
