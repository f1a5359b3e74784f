package com.bellevik.core.analytic.events.screen

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.events.BaseEvent

/**
 * Reports that the screen is shown; the event type alone is sent.
 */
class ManageMyListScreenEvent : BaseEvent(Analytic.Event.Type.MANAGE_MY_LIST_SCREEN)
