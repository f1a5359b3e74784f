/*
 * Signals that write-review was opened for a series, passing only the event type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SeriesOpenWriteReviewEvent:
    BaseEvent(Analytic.Event.Type.SERIES_OPEN_WRITE_REVIEW)
