/*
 * Reports a logout, giving BaseEvent only its event type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class LogoutEvent : BaseEvent(Analytic.Event.Type.LOGOUT)
