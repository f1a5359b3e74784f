/*
 * Maps analytics event types to a second set of plain labels by overriding the base converter's
 * convert. None of these labels has a category prefix. Any type not matched here goes to the base
 * class, so it gets the base label or, failing that, the base fallback. Several types share one
 * label, so those events merge under a single key.
 */
package com.bellevik.core.analytic.amplitude

import com.bellevik.core.analytic.Analytic

open class AMCAmplitudeEventKeyConverter : AmplitudeEventKeyConverter () {

    /**
     * A match here shadows the base mapping: LOGIN becomes "Login" rather than the base "[Account]
     * Login".
     */
    override fun convert(item : Analytic.Event.Type): String {

        return  when (item) {
            Analytic.Event.Type.CREATE_ACCOUNT -> "Create Account"
            Analytic.Event.Type.INITIATE_PURCHASE -> "Select Plan"
            // PURCHASE and CREATE_ACCOUNT have no case in the base class, so without these lines
            // they would reach its warning branch and return their raw names.
            Analytic.Event.Type.PURCHASE -> "Complete Sign Up"
            Analytic.Event.Type.LOGIN -> "Login"
            Analytic.Event.Type.LOGOUT -> "Log Out"
            Analytic.Event.Type.ADD_TO_MY_LIST -> "Add to My List"
            Analytic.Event.Type.REMOVE_FROM_MY_LIST -> "Remove from My List"
            // Four distinct types collapse into the same key, so their events cannot be told apart
            // by key alone.
            Analytic.Event.Type.BROWSE_MOVIES_SCREEN,
            Analytic.Event.Type.OPEN_FILMS,
            Analytic.Event.Type.NAVIGATION_OPEN_FILMS,
            Analytic.Event.Type.MAIN_OPEN_BROWSE_FILMS -> "Browse Movies"
            Analytic.Event.Type.BROWSE_SERIES_SCREEN,
            Analytic.Event.Type.OPEN_SERIES,
            Analytic.Event.Type.NAVIGATION_OPEN_SERIES,
            Analytic.Event.Type.MAIN_OPEN_BROWSE_SERIES -> "Browse Series"
            Analytic.Event.Type.NAVIGATION_OPEN_FEATURED,
            Analytic.Event.Type.MAIN_OPEN_FEATURED -> "Home"
            Analytic.Event.Type.NAVIGATION_OPEN_MY_TV -> "Shudder TV"
            Analytic.Event.Type.MAIN_OPEN_COLLECTIONS,
            Analytic.Event.Type.NAVIGATION_OPEN_COLLECTIONS -> "Browse Collections"
            Analytic.Event.Type.OPEN_TITLE_PAGE -> "Open Title Page"
            Analytic.Event.Type.SELECT_SEASON -> "Select Season"
            Analytic.Event.Type.PLATFORM_APP_OPEN -> "App Open"
            Analytic.Event.Type.PLATFORM_APP_CLOSE -> "App Close"
            Analytic.Event.Type.ONBOARDING_OPEN_EXPLORE -> "Start Exploring"
            Analytic.Event.Type.POST_REVIEW -> "Post Review"
            Analytic.Event.Type.MAIN_OPEN_SETTINGS,
            Analytic.Event.Type.NAVIGATION_OPEN_MY_ACCOUNT -> "My Account"
            Analytic.Event.Type.EXPLORE_COLLECTION -> "Explore Collection"
            Analytic.Event.Type.EXPAND_DESCRIPTION -> "Expand Description"
            Analytic.Event.Type.TAP_ON_SEARCH_ITEM -> "Choose Search Result"
            Analytic.Event.Type.FORGOT_PASSWORD -> "Forgot Password"
            Analytic.Event.Type.CANCEL_SEARCH -> "Cancel Search"

            // These are the same six join types that the base class groups together, but they are
            // emitted without its "[Acquisition] " prefix.
            Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP,
            Analytic.Event.Type.LOGIN_JOIN,
            Analytic.Event.Type.NAVIGATION_JOIN,
            Analytic.Event.Type.MY_HISTORY_JOIN,
            Analytic.Event.Type.PAYWALL_JOIN,
            Analytic.Event.Type.SETTINGS_JOIN -> "Join"

            else -> super.convert(item)
        }
    }
}
