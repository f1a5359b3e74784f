/*
 * Records a cast event that has no parameters.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class CastEvent : BaseEvent(Analytic.Event.Type.CAST)
