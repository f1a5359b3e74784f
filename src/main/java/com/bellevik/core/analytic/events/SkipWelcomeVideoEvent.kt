/*
 * Signals that the welcome video was skipped, passing only the event type to BaseEvent.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SkipWelcomeVideoEvent:
    BaseEvent(Analytic.Event.Type.SKIP_WELCOME_VIDEO_EVENT)
