/*
 * Reports a paywall join, giving BaseEvent only its event type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class PaywallJoinEvent : BaseEvent(Analytic.Event.Type.PAYWALL_JOIN)
