/*
 * Signals that purchase options were displayed, passing only the event type to BaseEvent.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class PurchaseOptionsAreShownEvent:
    BaseEvent(Analytic.Event.Type.PURCHASE_OPTIONS_ARE_SHOWN)
