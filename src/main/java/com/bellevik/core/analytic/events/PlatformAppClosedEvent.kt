/*
 * Reports that the app was closed, passing only the event type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class PlatformAppClosedEvent : BaseEvent(Analytic.Event.Type.PLATFORM_APP_CLOSE)
