/*
 * Turns each analytics event type into the key string used as the event name, implementing
 * Analytic.EventKeyConverter with one when expression. Most keys carry a bracketed category prefix
 * such as [Acquisition], [Account] or [Engagement], while a few screen and playback events use
 * bare labels. Types with no case reach a branch that logs a warning and returns the type's own
 * name, so an unmapped type still yields a string. The class is open, so a subclass can override
 * convert and delegate back here for the types it leaves out.
 */
package com.bellevik.core.analytic.amplitude

import com.bellevik.core.analytic.Analytic
import timber.log.Timber

open class AmplitudeEventKeyConverter : Analytic.EventKeyConverter {

    /**
     * The result depends only on item: the same type always yields the same string, and the
     * unmapped branch also logs on every call.
     */
    override fun convert(item : Analytic.Event.Type): String {

        return  when (item) {
            Analytic.Event.Type.INITIATE_PURCHASE -> "[Acquisition] Plan Selection"
            Analytic.Event.Type.COMPLETE_REGISTRATION -> "[Acquisition] Account Created"
            Analytic.Event.Type.FAILED_PURCHASE -> "[Account] Failed Payment"
            Analytic.Event.Type.GET_ACTIVATION_CODE_EVENT -> "Get Activation Code"
            Analytic.Event.Type.PLATFORM_APP_OPEN -> "[Platform] App Open"
            Analytic.Event.Type.PLATFORM_APP_CLOSE -> "[Platform] App Close"
            Analytic.Event.Type.SKIP_WELCOME_VIDEO_EVENT -> "Skip Welcome Video"
            Analytic.Event.Type.MANAGE_MY_LIST_SCREEN -> "Manage My List"
            // This is distinct from EXPLORE_COLLECTION below, which maps to "[Engagement] Explore
            // Collection", so the two types stay separate keys.
            Analytic.Event.Type.COLLECTION_DETAILS_SCREEN -> "Explore Collection"
            // Likewise, FEATURED_SCREEN gives a bare "Home", while the navigation and main
            // featured types give "[Engagement] Home/Featured".
            Analytic.Event.Type.FEATURED_SCREEN -> "Home"
            Analytic.Event.Type.SEARCH_SCREEN -> "Search"
            Analytic.Event.Type.LIVE_PLAYBACK_ERROR -> "Error"
            Analytic.Event.Type.GUEST_PREVIEW_SCREEN -> "Viewed Guest Preview"

            Analytic.Event.Type.ADD_ALL_TO_MY_LIST -> "[Engagement] Add All To List"
            Analytic.Event.Type.ADD_TO_MY_LIST -> "[Engagement] Add to My List"
            Analytic.Event.Type.REMOVE_FROM_MY_LIST -> "[Engagement] Remove from My List"
            Analytic.Event.Type.SKIP_MY_LIST -> "[Engagement] Skip My List"
            Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP,
            Analytic.Event.Type.LOGIN_JOIN,
            Analytic.Event.Type.NAVIGATION_JOIN,
            Analytic.Event.Type.MY_HISTORY_JOIN,
            Analytic.Event.Type.PAYWALL_JOIN,
            Analytic.Event.Type.SETTINGS_JOIN -> "[Acquisition] Join"
            Analytic.Event.Type.FORGOT_PASSWORD -> "[Account] Forgot Password"
            Analytic.Event.Type.LOGIN -> "[Account] Login"
            Analytic.Event.Type.LOGOUT -> "[Account] Log Out"
            Analytic.Event.Type.EXPLORE_COLLECTION -> "[Engagement] Explore Collection"
            Analytic.Event.Type.EXPAND_DESCRIPTION -> "[Engagement] Expand Description"
            Analytic.Event.Type.CAST -> "[Engagement] Cast"
            Analytic.Event.Type.SELECT_SEASON -> "[Engagement] Select Season"
            Analytic.Event.Type.NAVIGATION_OPEN_FEATURED,
            Analytic.Event.Type.MAIN_OPEN_FEATURED -> "[Engagement] Home/Featured"
            // Films and series each merge a navigation type with an open type. OPEN_MOVIES keeps
            // its own "[Engagement] Movies" key, separate from films.
            Analytic.Event.Type.NAVIGATION_OPEN_FILMS,
            Analytic.Event.Type.OPEN_FILMS -> "[Engagement] Films"
            Analytic.Event.Type.NAVIGATION_OPEN_DOCUMENTARIES,
            Analytic.Event.Type.OPEN_DOCUMENTARIES -> "[Engagement] Documentaries"
            Analytic.Event.Type.NAVIGATION_OPEN_SERIES,
            Analytic.Event.Type.OPEN_SERIES -> "[Engagement] Series"
            Analytic.Event.Type.OPEN_MOVIES -> "[Engagement] Movies"
            // Three different entry points into help or support share one key.
            Analytic.Event.Type.NAVIGATION_OPEN_FAQ,
            Analytic.Event.Type.NAVIGATION_OPEN_SUPPORT,
            Analytic.Event.Type.SETTINGS_OPEN_SUPPORT_SCREEN -> "[Account] Help"
            Analytic.Event.Type.POST_REVIEW -> "[Engagement] Post Review"
            Analytic.Event.Type.MAIN_OPEN_COLLECTIONS,
            Analytic.Event.Type.NAVIGATION_OPEN_COLLECTIONS -> "[Engagement] Browse Collections"
            Analytic.Event.Type.MAIN_SEARCH_TAP -> "[Engagement] Search"
            Analytic.Event.Type.CANCEL_SEARCH -> "[Engagement] Cancel Search"
            Analytic.Event.Type.BROWSE_SERIES_SCREEN,
            Analytic.Event.Type.MAIN_OPEN_BROWSE_SERIES -> "[Engagement] Browse Series"
            Analytic.Event.Type.BROWSE_MOVIES_SCREEN,
            Analytic.Event.Type.MAIN_OPEN_BROWSE_FILMS -> "[Engagement] Browse Movies"
            Analytic.Event.Type.NAVIGATION_OPEN_BROWSE -> "[Engagement] Browse"
            Analytic.Event.Type.NAVIGATION_OPEN_MY_HISTORY -> "[Engagement] My History"
            Analytic.Event.Type.OPEN_DOWNLOADS -> "[Engagement] Downloads"
            // This is one of the few bare keys without a bracketed prefix, like the playback keys
            // at the end.
            Analytic.Event.Type.NAVIGATION_OPEN_MY_TV -> "My.tv"
            Analytic.Event.Type.NAVIGATION_OPEN_MY_ACCOUNT, Analytic.Event.Type.MAIN_OPEN_SETTINGS -> "[Account] My Account"
            Analytic.Event.Type.OPEN_NAVIGATION_BAR -> "[Engagement] Open Sidebar Menu"
            Analytic.Event.Type.NAVIGATION_OPEN_MY_LIST -> "[Engagement] My List"
            Analytic.Event.Type.OPEN_TITLE_PAGE -> "[Engagement] Open Title Page"
            Analytic.Event.Type.TAP_ON_SEARCH_ITEM -> "[Engagement] Choose Search Result"
            Analytic.Event.Type.ONBOARDING_OPEN_EXPLORE -> "[Acquisition] Explore the App"
            Analytic.Event.Type.PLAY_VIDEO -> "Play Video"
            Analytic.Event.Type.PLAY_VIDEO_FROM_START -> "Play from Start"


            else -> {
                // Fallback for any type without a case, for example CREATE_ACCOUNT: a warning is
                // logged and "CREATE_ACCOUNT" is returned. The warning fires on each such call,
                // not once.
                Timber.w("Analytic: AmplitudeEventKeyConverter -> convert -> conversion for event $item is not available.")
                item.name
            }
        }
    }


}
