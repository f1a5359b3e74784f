/*
 * Maps each analytics event type to the event name reported for mParticle, using one when
 * expression behind convert. Several event types share one name, so that name no longer shows
 * which screen or entry point fired. Types without a branch are logged and fall back to their enum
 * constant name.
 */
package analytics.mparticle

import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.EventKeyConverter
import logging.Logger

class MParticleEventKeyConverter : EventKeyConverter {

    override fun convert(item: EventType): String {
        return item.toEventName()
    }

    private fun EventType.toEventName() = when (this) {
        EventType.ACCOUNT_SCREEN -> "Browse Account"
        EventType.ACCOUNT_DETAILS_SCREEN -> "Browse Account Details"
        EventType.ACCOUNT_SUPPORT_SCREEN -> "Browse Support"
        // Six separate join entry points all report as the same join event; a new join source must
        // be listed here or it falls through to the enum-name default.
        EventType.LOGIN_JOIN, EventType.SETTINGS_JOIN, EventType.ONBOARDING_OPEN_SIGNUP,
        EventType.MY_HISTORY_JOIN, EventType.PAYWALL_JOIN, EventType.NAVIGATION_JOIN -> "[Acquisition] Join"
        EventType.CREATE_ACCOUNT -> "Create Account"
        EventType.INITIATE_PURCHASE -> "Select Plan"
        EventType.PURCHASE -> "Complete Sign Up"
        EventType.LOGIN -> "[Account] Login"
        EventType.LOGOUT -> "[Account] Log Out"
        EventType.ADD_TO_MY_LIST -> "[Engagement] Add to My List"
        EventType.REMOVE_FROM_MY_LIST -> "[Engagement] Remove from My List"
        EventType.MAIN_OPEN_BROWSE_FILMS, EventType.NAVIGATION_OPEN_FILMS, EventType.OPEN_FILMS,
        EventType.BROWSE_MOVIES_SCREEN -> "Browse Movies"
        EventType.NAVIGATION_OPEN_SERIES, EventType.MAIN_OPEN_BROWSE_SERIES, EventType.OPEN_SERIES,
        EventType.BROWSE_SERIES_SCREEN -> "Browse Series"
        EventType.NAVIGATION_OPEN_COLLECTIONS, EventType.MAIN_OPEN_COLLECTIONS,
        EventType.COLLECTIONS_SCREEN -> "Browse Collections"
        // Featured navigation reports as "Home", while FEATURED_SCREEN below uses the different
        // name "Browse Home".
        EventType.NAVIGATION_OPEN_FEATURED, EventType.MAIN_OPEN_FEATURED -> "Home"
        EventType.NAVIGATION_OPEN_MY_TV, EventType.MY_TV_SCREEN -> "Nightfall TV"
        EventType.OPEN_TITLE_PAGE -> "[Engagement] Open Title Page"
        EventType.SELECT_SEASON -> "Select Season"
        EventType.PLATFORM_APP_OPEN -> "[Platform] App Open"
        EventType.PLATFORM_APP_CLOSE -> "[Platform] App Close"
        EventType.ONBOARDING_OPEN_EXPLORE -> "Start Exploring"
        EventType.POST_REVIEW -> "[Engagement] Post Review"
        EventType.REVIEW_STARTED -> "[Engagement] Review Started"
        EventType.UPDATE_USER -> "Username Added"
        EventType.CANCEL_SEARCH -> "[Engagement] Cancel Search"
        EventType.NAVIGATION_OPEN_MY_ACCOUNT, EventType.MAIN_OPEN_SETTINGS -> "[Account] My Account"
        EventType.EXPLORE_COLLECTION -> "[Engagement] Explore Collection"
        EventType.EXPAND_DESCRIPTION -> "Expand Description"
        EventType.TAP_ON_SEARCH_ITEM -> "[Engagement] Choose Search Result"
        EventType.FORGOT_PASSWORD -> "Forgot Password"
        EventType.GUEST_PREVIEW_SCREEN -> "Guest Preview Screen"
        EventType.PLAY_VIDEO -> "Play Video"
        EventType.BILLING_SCREEN -> "Purchase screen"
        EventType.SEARCH_SCREEN -> "Browse Search"
        EventType.FEATURED_SCREEN -> "Browse Home"
        else -> {
            // This is logged on every conversion of an unmapped type, not once, and the returned
            // name is the constant's uppercase identifier.
            Logger.log("Analytic: MParticleEventKeyConverter -> convert -> conversion for event $this is not available.")
            this.name
        }
    }
}
