/*
 * Reports opening support from navigation, with an explicit empty map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class NavigationOpenSupportEvent : BaseEvent(Analytic.Event.Type.NAVIGATION_OPEN_SUPPORT, emptyMap())
