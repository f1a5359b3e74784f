/*
 * Translates each app-level analytics event type into the event name string that gets reported,
 * taking most of those strings from MParticleKeys. It implements Analytic.EventKeyConverter, so a
 * caller passes an Analytic.Event.Type and gets back a String; the class holds no state. Many
 * types fold into one shared name, and a type with no branch falls back to its own name after a
 * warning log.
 */
package com.bellevik.core.analytic.mparticle

import com.bellevik.core.analytic.Analytic
import timber.log.Timber

class MParticleEventKeyConverter : Analytic.EventKeyConverter {

    /**
     * A pure lookup: the result depends only on item, so the same type always yields the same
     * string.
     */
    override fun convert(item: Analytic.Event.Type): String {

        return when (item) {

            // Six entry points share the key JOIN. For example, PAYWALL_JOIN and SETTINGS_JOIN
            // both report "[Acquisition] Join", so the name alone cannot tell them apart.
            // Separating them needs a new constant and a new branch.
            Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP,
            Analytic.Event.Type.LOGIN_JOIN,
            Analytic.Event.Type.NAVIGATION_JOIN,
            Analytic.Event.Type.MY_HISTORY_JOIN,
            Analytic.Event.Type.PAYWALL_JOIN,
            Analytic.Event.Type.SETTINGS_JOIN -> MParticleKeys.JOIN

            Analytic.Event.Type.CREATE_ACCOUNT -> MParticleKeys.CREATE_ACCOUNT

            // Purchase names differ from the type names: INITIATE_PURCHASE reports "Select Plan"
            // and PURCHASE reports "Complete Sign Up".
            Analytic.Event.Type.INITIATE_PURCHASE -> MParticleKeys.SELECT_PLAN
            Analytic.Event.Type.PURCHASE -> MParticleKeys.COMPLETE_SIGN_UP
            Analytic.Event.Type.LOGIN -> MParticleKeys.LOG_IN
            Analytic.Event.Type.LOGOUT -> MParticleKeys.LOG_OUT
            Analytic.Event.Type.ADD_TO_MY_LIST -> MParticleKeys.ADD_TO_MY_LIST
            Analytic.Event.Type.REMOVE_FROM_MY_LIST -> MParticleKeys.REMOVE_FROM_MY_LIST
            // Navigation, tab and screen variants of the movies view all collapse to "Browse
            // Movies". The series, featured, TV and collections groups below follow the same
            // pattern.
            Analytic.Event.Type.NAVIGATION_OPEN_FILMS,
            Analytic.Event.Type.OPEN_FILMS,
            Analytic.Event.Type.MAIN_OPEN_BROWSE_FILMS,
            Analytic.Event.Type.BROWSE_MOVIES_SCREEN -> MParticleKeys.BROWSE_MOVIES

            Analytic.Event.Type.NAVIGATION_OPEN_SERIES,
            Analytic.Event.Type.OPEN_SERIES,
            Analytic.Event.Type.MAIN_OPEN_BROWSE_SERIES,
            Analytic.Event.Type.BROWSE_SERIES_SCREEN -> MParticleKeys.BROWSE_SERIES

            Analytic.Event.Type.MAIN_OPEN_FEATURED,
            Analytic.Event.Type.NAVIGATION_OPEN_FEATURED -> MParticleKeys.HOME

            Analytic.Event.Type.NAVIGATION_OPEN_MY_TV,
            Analytic.Event.Type.MY_TV_SCREEN -> MParticleKeys.SHUDDER_TV

            Analytic.Event.Type.MAIN_OPEN_COLLECTIONS,
            Analytic.Event.Type.NAVIGATION_OPEN_COLLECTIONS,
            Analytic.Event.Type.COLLECTIONS_SCREEN -> MParticleKeys.BROWSE_COLLECTIONS

            Analytic.Event.Type.ACCOUNT_SCREEN -> MParticleKeys.BROWSE_ACCOUNT_SCREEN
            Analytic.Event.Type.ACCOUNT_DETAILS_SCREEN -> MParticleKeys.BROWSE_ACCOUNT_DETAILS
            Analytic.Event.Type.ACCOUNT_SUPPORT_SCREEN -> MParticleKeys.BROWSE_ACCOUNT_SUPPORT

            Analytic.Event.Type.OPEN_TITLE_PAGE -> MParticleKeys.OPEN_TITLE_PAGE
            Analytic.Event.Type.SELECT_SEASON -> MParticleKeys.SELECT_SEASON
            Analytic.Event.Type.PLATFORM_APP_OPEN -> MParticleKeys.PLATFORM_APP_OPEN
            Analytic.Event.Type.PLATFORM_APP_CLOSE -> MParticleKeys.PLATFORM_APP_CLOSED
            Analytic.Event.Type.ONBOARDING_OPEN_EXPLORE -> MParticleKeys.START_EXPLORING
            Analytic.Event.Type.POST_REVIEW -> MParticleKeys.POST_REVIEW
            Analytic.Event.Type.REVIEW_STARTED -> MParticleKeys.REVIEW_STARTED
            // UPDATE_USER is reported as "Username Added".
            Analytic.Event.Type.UPDATE_USER -> MParticleKeys.USERNAME_ADDED
            Analytic.Event.Type.CANCEL_SEARCH -> MParticleKeys.CANCEL_SEARCH
            // Returns MY_ACCOUNT ("[Account] My Account"), not the unprefixed MY_ACCOUNT_ ("My
            // Account").
            Analytic.Event.Type.MAIN_OPEN_SETTINGS,
            Analytic.Event.Type.NAVIGATION_OPEN_MY_ACCOUNT -> MParticleKeys.MY_ACCOUNT

            Analytic.Event.Type.EXPLORE_COLLECTION -> MParticleKeys.EXPLORE_COLLECTION
            Analytic.Event.Type.EXPAND_DESCRIPTION -> MParticleKeys.EXPAND_DESCRIPTION

            Analytic.Event.Type.TAP_ON_SEARCH_ITEM -> MParticleKeys.CHOOSE_SEARCH_RESULT

            Analytic.Event.Type.FORGOT_PASSWORD -> MParticleKeys.FORGOT_PASSWORD
            Analytic.Event.Type.GUEST_PREVIEW_SCREEN -> MParticleKeys.GUEST_PREVIEW_SCREEN

            Analytic.Event.Type.PLAY_VIDEO -> MParticleKeys.PLAY_VIDEO

            Analytic.Event.Type.BILLING_SCREEN -> MParticleKeys.BILLING_SCREEN

            Analytic.Event.Type.SEARCH_SCREEN -> MParticleKeys.BROWSE_SEARCH
            // FEATURED_SCREEN reports "Browse Home", while MAIN_OPEN_FEATURED and
            // NAVIGATION_OPEN_FEATURED above report "Home".
            Analytic.Event.Type.FEATURED_SCREEN -> MParticleKeys.BROWSE_FEATURED_SCREEN

            else -> {
                // Because of this else branch, a type added to Analytic.Event.Type compiles
                // without any change here. It is then sent under its own name, so a type named FOO
                // is reported as "FOO", and this warning is the only sign.
                Timber.w("Analytic: MParticleEventKeyConverter -> convert -> conversion for event $item is not available.")
                item.name
            }
        }
    }
}
