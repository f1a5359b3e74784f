/*
 * Reports opening series from navigation, passing only the event type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class NavigationOpenSeriesEvent : BaseEvent(Analytic.Event.Type.NAVIGATION_OPEN_SERIES)
