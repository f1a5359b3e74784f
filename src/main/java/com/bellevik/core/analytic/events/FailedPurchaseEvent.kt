/*
 * Records a failed purchase event that has no parameters.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class FailedPurchaseEvent : BaseEvent(Analytic.Event.Type.FAILED_PURCHASE)
