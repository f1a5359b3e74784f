/*
 * Records a guest preview screen event that has no parameters.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class GuestPreviewScreenEvent : BaseEvent(Analytic.Event.Type.GUEST_PREVIEW_SCREEN)
