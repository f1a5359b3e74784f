/*
 * Reports opening browse films from main, passing just the type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class MainOpenBrowseFilmsEvent : BaseEvent(Analytic.Event.Type.MAIN_OPEN_BROWSE_FILMS)
