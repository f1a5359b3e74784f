/*
 * Maps analytics event types to the names New Relic uses for interactions. A fixed set of screen
 * types gets hand-written labels, and every other type falls back to its enum constant name, so
 * each type always yields a string.
 */
package com.bellevik.core.analytic.newrelic

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Event

/**
 * The class is open, so it can be subclassed. NewRelicProvider.Builder types its eventKeyConverter
 * field as this class, so a subclass can be assigned there.
 */
open class NewRelicEventKeyConverter : Analytic.EventKeyConverter {
    /**
     * For example, VIDEO_SCREEN gives "Video Playing Screen", while an unlisted type such as
     * UPDATE_USER reaches the else branch and gives "UPDATE_USER".
     */
    override fun convert(item: Event.Type): String {
        return when (item) {
            Event.Type.FORGOT_PASSWORD_SCREEN -> "Forgot Password Screen"
            Event.Type.FORGOT_PASSWORD_NEXT_SCREEN -> "Forgot Password Screen Next"
            Event.Type.FORGOT_PASSWORD_AGREE_SCREEN -> "Forgot Password Screen Warning"
            Event.Type.HISTORY_SCREEN -> "History Screen"
            Event.Type.FEATURED_SCREEN -> "Featured Screen"
            Event.Type.SETTINGS_SCREEN -> "Setting Screen"
            Event.Type.LOGIN_SCREEN -> "Login Screen"
            Event.Type.REGISTER_SCREEN -> "Register Screen"
            Event.Type.UPDATE_USER_NAME_SCREEN -> "Update username screen"
            Event.Type.DO_NOT_SELL_MY_INFORMATION_SCREEN -> "Do Not Sell Information Screen"
            Event.Type.COLLECTIONS_SCREEN -> "Collections Screen"
            Event.Type.BROWSE_SERIES_SCREEN -> "Browse Series"
            Event.Type.BROWSE_MOVIES_SCREEN -> "Browse Movies"
            Event.Type.UNSUPPORTED_REGION_SCREEN -> "Unsupported Region Screen"
            Event.Type.MANAGE_SUBSCRIPTIONS_SCREEN -> "Manage Subscription Screen"
            Event.Type.BILLING_SCREEN -> "Billing Screen"
            Event.Type.MY_TV_SCREEN -> "MyTV Screen"
            Event.Type.VIDEO_SCREEN -> "Video Playing Screen"
            else -> item.name
        }
    }
}
