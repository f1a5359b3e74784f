/*
 * Reports a login join, giving BaseEvent only its event type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class LoginJoinEvent : BaseEvent(Analytic.Event.Type.LOGIN_JOIN)
