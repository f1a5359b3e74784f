/*
 * Reports subscription status, passing the activeSubscription string as the SUBSCRIPTION_STATUS
 * value.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class UpdateSubscriptionStatusEvent(
    activeSubscription: String
): BaseEvent(Analytic.Event.Type.UPDATE_SUBSCRIPTION_STATUS, mapOf(
        Analytic.Parameter.SUBSCRIPTION_STATUS to activeSubscription
    ))
