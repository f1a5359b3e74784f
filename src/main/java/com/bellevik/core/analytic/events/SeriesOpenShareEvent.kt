/*
 * Reports opening share for a series, sending its title under TITLE.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SeriesOpenShareEvent(
    title: String
): BaseEvent(Analytic.Event.Type.SERIES_OPEN_SHARE, mapOf(
        Analytic.Parameter.TITLE to title
    ))
