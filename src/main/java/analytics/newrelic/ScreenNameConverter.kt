/*
 * Turns analytics event types into the readable names that New Relic uses as interaction names. A
 * fixed set of screen events gets hand-written labels. Every other event falls back to its enum
 * constant name. The class is open, so a subclass can override convert to change the mapping while
 * screenName keeps the base table.
 */
package analytics.newrelic

import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.EventKeyConverter

open class ScreenNameConverter : EventKeyConverter {

    /**
     * The labels do not always echo the constant. For example, SETTINGS_SCREEN maps to "Setting
     * Screen" and VIDEO_SCREEN maps to "Video Playing Screen". An unlisted event such as
     * UPDATE_USER returns "UPDATE_USER" unchanged.
     */
    fun screenName(item: EventType): String {
        return when (item) {
            EventType.FORGOT_PASSWORD_SCREEN -> "Forgot Password Screen"
            EventType.FORGOT_PASSWORD_NEXT_SCREEN -> "Forgot Password Screen Next"
            EventType.FORGOT_PASSWORD_AGREE_SCREEN -> "Forgot Password Screen Warning"
            EventType.HISTORY_SCREEN -> "History Screen"
            EventType.FEATURED_SCREEN -> "Featured Screen"
            EventType.SETTINGS_SCREEN -> "Setting Screen"
            EventType.LOGIN_SCREEN -> "Login Screen"
            EventType.REGISTER_SCREEN -> "Register Screen"
            EventType.UPDATE_USER_NAME_SCREEN -> "Update username screen"
            EventType.DO_NOT_SELL_MY_INFORMATION_SCREEN -> "Do Not Sell Information Screen"
            EventType.COLLECTIONS_SCREEN -> "Collections Screen"
            EventType.BROWSE_SERIES_SCREEN -> "Browse Series"
            EventType.BROWSE_MOVIES_SCREEN -> "Browse Movies"
            EventType.UNSUPPORTED_REGION_SCREEN -> "Unsupported Region Screen"
            EventType.MANAGE_SUBSCRIPTIONS_SCREEN -> "Manage Subscription Screen"
            EventType.BILLING_SCREEN -> "Billing Screen"
            EventType.MY_TV_SCREEN -> "MyTV Screen"
            EventType.VIDEO_SCREEN -> "Video Playing Screen"
            else -> item.name
        }
    }

    /**
     * Delegating here means callers through EventKeyConverter and direct callers of screenName get
     * the same string unless a subclass overrides convert.
     */
    override fun convert(item: EventType): String {
        return screenName(item)
    }
}
