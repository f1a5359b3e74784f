/*
 * Reports a my history join, giving BaseEvent only its type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class MyHistoryJoinEvent : BaseEvent(Analytic.Event.Type.MY_HISTORY_JOIN)
