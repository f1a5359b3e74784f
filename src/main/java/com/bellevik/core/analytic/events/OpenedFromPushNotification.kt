/*
 * Builds the event for an app open from a push notification, storing the Bundle payload itself and
 * the intent action as parameter values.
 */
package com.bellevik.core.analytic.events

import android.os.Bundle
import com.bellevik.core.analytic.Analytic

internal class OpenedFromPushNotification(
    payload: Bundle,
    intentAction: String,
) : BaseEvent(
    type = Analytic.Event.Type.OPENED_FROM_PUSH_NOTIFICATION,
    parameters = mapOf(
        Analytic.Parameter.PAYLOAD to payload,
        Analytic.Parameter.INTENT_ACTION to intentAction,
    ),
)
