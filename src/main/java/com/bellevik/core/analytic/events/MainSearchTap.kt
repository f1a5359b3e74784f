/*
 * Reports a search tap on main, giving BaseEvent only the type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class MainSearchTap : BaseEvent(Analytic.Event.Type.MAIN_SEARCH_TAP)
