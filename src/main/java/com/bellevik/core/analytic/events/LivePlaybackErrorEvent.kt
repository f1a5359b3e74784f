/*
 * Builds the live playback error analytics event, passing three string parameters to BaseEvent;
 * errorType goes under the general TYPE key.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class LivePlaybackErrorEvent(
    errorType: String,
    channel: String,
    titleId: String,
) : BaseEvent(
    Analytic.Event.Type.LIVE_PLAYBACK_ERROR,
    mapOf(
        Analytic.Parameter.TYPE to errorType,
        Analytic.Parameter.CHANNEL to channel,
        Analytic.Parameter.TITLE_ID to titleId,
    ),
)
