/*
 * Turns each analytic event type into the event name sent to Appsflyer, using one when with a
 * fallback branch. Callers reach it through the Analytic.EventKeyConverter interface, so
 * downstream code sees only the returned string. The class is open, and
 * AMCAppsflyerEventKeyConverter extends it without overriding anything, so that subclass returns
 * these same names. Some types map to "af_" names and others to plain readable labels.
 */
package com.bellevik.core.analytic.appsflyer

import com.bellevik.core.analytic.Analytic
import timber.log.Timber

/**
 * Maps analytic event types to Appsflyer event names.
 */
open class AppsflyerEventKeyConverter: Analytic.EventKeyConverter {

    /**
     * This is a stateless lookup: the same type always gives the same string, and every type gets
     * a result because the fallback covers any type not listed.
     */
    override fun convert(item: Analytic.Event.Type): String {
        return when (item) {

            Analytic.Event.Type.PLATFORM_APP_OPEN ->  "app open"

            Analytic.Event.Type.SHARE ->  "af_share"

            Analytic.Event.Type.OPENED_FROM_PUSH_NOTIFICATION ->  "af_opened_from_push_notification"

            Analytic.Event.Type.LOGIN -> "af_login"

            Analytic.Event.Type.SEARCH -> "af_search"

            Analytic.Event.Type.START_TRIAL -> "af_start_trial"

            Analytic.Event.Type.COMPLETE_REGISTRATION -> "af_complete_registration"

            Analytic.Event.Type.CONTENT_VIEW -> "af_content_view"

            Analytic.Event.Type.INITIATE_PURCHASE -> "af_initiated_checkout"

            // VIEW_ITEM and many screen types below share "af_achievement_unlocked". Once
            // converted, LOGIN_SCREEN and HISTORY_SCREEN, for example, give the same name and
            // can't be told apart by name alone.
            Analytic.Event.Type.VIEW_ITEM -> "af_achievement_unlocked"

            Analytic.Event.Type.GUEST_PREVIEW_SCREEN -> "Guest Preview"

            Analytic.Event.Type.LOGIN_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.FORGOT_PASSWORD_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.FORGOT_PASSWORD_NEXT_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.REGISTER_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.UPDATE_USER_NAME_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.FEATURED_SCREEN -> "Featured/Home"

            Analytic.Event.Type.SEARCH_SCREEN -> "Search"

            Analytic.Event.Type.VIDEO_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.COLLECTIONS_SCREEN -> "Category Detail"

            Analytic.Event.Type.COLLECTION_DETAILS_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.MY_TV_SCREEN -> "My TV"

            Analytic.Event.Type.SETTINGS_SCREEN -> "Settings"

            Analytic.Event.Type.BILLING_SCREEN -> "Billing"

            Analytic.Event.Type.BROWSE_MOVIES_SCREEN -> "Browse Movies"

            Analytic.Event.Type.BROWSE_SERIES_SCREEN -> "Browse Series"

            Analytic.Event.Type.BROWSE_ALL_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.BROWSE_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.DETAILS_SCREEN -> "Content Detail"

            Analytic.Event.Type.TRAILER_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.UPGRADE_TO_PREMIUM_SCREEN -> "af_achievement_unlocked"

            Analytic.Event.Type.HISTORY_SCREEN -> "af_achievement_unlocked"

            else -> {
                // An unmapped type is not dropped. A warning is logged and the constant's own name
                // is returned, so a type named FOO would be sent as "FOO".
                Timber.w("Analytic: AppsflyerEventKeyConverter -> convert -> conversion for event ${item} is not available.")
                item.name
            }
        }
    }
}
