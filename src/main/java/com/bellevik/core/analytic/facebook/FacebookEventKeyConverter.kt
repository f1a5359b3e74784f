/*
 * Maps analytic event types to Facebook App Events names, mostly standard fb_mobile_ ones plus
 * custom names; unmapped types log a warning and return the enum constant's name.
 */
package com.bellevik.core.analytic.facebook

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Event.Type.*
import timber.log.Timber

open class FacebookEventKeyConverter : Analytic.EventKeyConverter {
    override fun convert(item: Analytic.Event.Type): String {
        return when (item) {
            INITIATE_PURCHASE -> "fb_mobile_initiated_checkout"
            SHARE -> "Contact"
            // LOGIN is reported as an achievement unlock, not as a login event.
            LOGIN -> "fb_mobile_achievement_unlocked"
            SEARCH -> "fb_mobile_search"
            CONTENT_VIEW -> "fb_mobile_content_view"
            START_TRIAL -> "StartTrial"
            else -> {
                Timber.w("Analytic: FacebookEventKeyConverter -> convert -> conversion for event $item is not available.")
                item.name
            }
        }
    }
}
