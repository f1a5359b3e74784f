/*
 * Reports that My List was skipped, recording the page where it happened.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SkipMyListEvent(
    page: String
): BaseEvent(Analytic.Event.Type.SKIP_MY_LIST, mapOf(
        Analytic.Parameter.PAGE to page
    ))
