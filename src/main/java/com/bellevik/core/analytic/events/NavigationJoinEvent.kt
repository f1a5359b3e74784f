/*
 * Reports a navigation join, giving BaseEvent only its event type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class NavigationJoinEvent : BaseEvent(Analytic.Event.Type.NAVIGATION_JOIN)
