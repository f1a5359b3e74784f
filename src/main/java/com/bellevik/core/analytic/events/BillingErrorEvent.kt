/*
 * Records a billing failure, with its cause and message as parameters.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class BillingErrorEvent(cause: String, message: String) :
    BaseEvent(
        Analytic.Event.Type.BILLING_ERROR, mapOf(
            Analytic.Parameter.ERROR_CAUSE to cause,
            Analytic.Parameter.ERROR_MESSAGE to message
        )
    )
