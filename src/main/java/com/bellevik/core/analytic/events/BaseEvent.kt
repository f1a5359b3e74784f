/*
 * Holds an event's type and its parameter map, which is empty unless one is given.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

abstract class BaseEvent(
    override val type: Analytic.Event.Type,
    override val parameters: Map<Analytic.Parameter, Any?> = emptyMap()
) : Analytic.Event
