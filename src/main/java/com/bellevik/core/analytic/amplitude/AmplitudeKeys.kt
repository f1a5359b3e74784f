/*
 * Holds the fixed text that the Amplitude analytics layer sends as event names, property keys and
 * property values, plus a few integer codes and one enum of button placements. Event names carry a
 * bracketed area prefix such as "[Account]" or "[Engagement]", while property keys and values are
 * plain Title Case text. AmplitudeParameterKeyConverter turns generic Analytic parameters into
 * several of these keys, so the strings here are what appears in Amplitude. Every member is a
 * compile-time constant or enum entry, and nothing here holds state.
 */
package com.bellevik.core.analytic.amplitude

object AmplitudeKeys {

    /**
     * ENABLED and DISABLED are lowercase values, not key names, so they never collide with the
     * Title Case keys around them.
     */
    const val SUBSCRIPTION_STATUS = "Subscription Status"
    const val ENABLED = "enabled"
    const val DISABLED = "disabled"
    const val PUSH_ENABLED = "Push Enabled"

    /**
     * The bracketed prefix groups events by area, for example "[Acquisition]" for sign-up steps
     * and "[Account]" for account actions, so renaming the text here also changes the event's name
     * in reports.
     */
    const val CREATED_ACCOUNT = "[Acquisition] Account Created"
    const val BILLING_INFORMATION = "[Acquisition] Billing Information"
    const val MY_ACCOUNT = "[Account] My Account"
    /**
     * MY_ACCOUNT_ is the same words as MY_ACCOUNT without the "[Account]" prefix, so pick
     * MY_ACCOUNT for the event name and MY_ACCOUNT_ for plain text.
     */
    const val MY_ACCOUNT_ = "My Account"
    const val COMPLETE_SIGN_UP = "Complete Sign Up"
    const val FAILED_PAYMENT = "[Account] Failed Payment"
    const val LOG_OUT = "[Account] Log Out"
    const val PLAN_SELECTION = "[Acquisition] Plan Selection"
    const val JOIN = "[Acquisition] Join"
    const val EXPLORE_APP = "[Acquisition] Explore the App"
    const val SUBSCRIPTION_COMPLETED = "[Acquisition] Subscription Complete"
    const val LOG_IN = "[Account] Login"
    const val FORGOT_PASSWORD_ACCOUNT = "[Account] Forgot Password"
    const val SEND_PASSWORD_RESET = "[Account] Send Password Reset"
    const val SEND_PASSWORD_WARNING = "[Account] Send Password Warning"
    const val HELP_ACCOUNT = "[Account] Help"
    const val PLATFORM_APP_OPEN = "[Platform] App Open"
    const val PLATFORM_APP_CLOSED = "[Platform] App Close"

    /**
     * These are Int codes, not text: 1, 2 and 3 must stay distinct for any comparison against them
     * to tell movie, masthead and episode apart.
     */
    const val BUTTON_MOVIE = 1
    const val BUTTON_MASTHEAD = 2
    const val BUTTON_EPISODE = 3

    /**
     * Screen, page and plan names used as property values rather than as event names.
     */
    const val ONBOARDING_SCREEN = "Onboarding Screen"
    const val CREATE_ACCOUNT = "Create Account"
    const val SELECT_PLAN = "Select Plan"
    const val MEMBERSHIP_PLAN = "Membership Plan"
    const val PAYMENT_METHOD = "Payment Method"
    const val START_EXPLORING = "Start Exploring"
    const val FORGOT_PASSWORD = "Forgot Password"
    const val DEEP_LINKING = "Deep Linking"
    const val PAGE_ONBOARDING = "Guest Preview Screen"
    const val PAGE_WELCOME = "Welcome Page"
    const val MONTHLY = "Monthly"
    const val ANNUAL = "Annual"
    const val TRIAL = "Trial"
    const val GOOGLE_PLAY = "Google Play"
    const val LOGIN_PAGE = "Mobile Login Screen"
    const val GUEST_PREVIEW_SCREEN = "Guest Preview Screen"
    const val GUEST_PREVIEW = "Viewed Guest Preview"

    /**
     * AmplitudeParameterKeyConverter emits several keys from here, for example
     * Analytic.Parameter.SKU_NAME becomes PLAN_TYPE, which is "Plan Type".
     */
    const val PLAN_TYPE = "Plan Type"
    const val PAGE = "Page"
    /**
     * SUB_GENRE holds "Subpage", while the converter writes its own literal "Sub Page" for
     * SUB_PAGE, so editing this value does not change that converter output.
     */
    const val SUB_GENRE = "Subpage"
    const val SEARCH_PAGE = "Search"
    const val SEARCH_PARENT_PAGE = "search parent page"
    const val SEARCH_TAP = "[Engagement] Search"
    const val CANCEL_SEARCH = "[Engagement] Cancel Search"
    const val CHOOSE_SEARCH_RESULT = "[Engagement] Choose Search Result"
    const val SEARCH_TERM = "Search Term"
    const val TITLE = "Title"
    const val MEDIA_TITLE = "Media Title"
    const val MEDIA_TYPE = "Media Type"
    const val MOVIE = "Movie"
    const val EPISODE = "Episode"
    const val CONTINUE_WATCHING = "Continue Watching"
    const val MY_LIST = "My List"
    const val MY_HISTORY = "My History"
    const val MY_HISTORY_ENGAGEMENT = "[Engagement] My History"
    const val USERNAME = "Username"
    const val REVIEW_PAGE = "Review"
    const val BROWSE = "Browse"
    const val FILMS = "Films"
    const val SERIES = "Series"
    const val MOVIES = "Movies"
    const val COLLECTIONS = "Collections"
    const val GENRES = "Genres"
    const val CATEGORIES = "Categories"
    const val SELECT_SEASON = "Select Season"
    const val RELATED_CONTENT = "Related Content"
    const val EPISODE_ID = "Episode ID"
    const val SERIES_ID = "Series ID"
    const val HOME = "Home"
    /**
     * The "_ENG" names share the "[Engagement]" prefix with the other interaction events that
     * follow.
     */
    const val HOME_ENG = "[Engagement] Home/Featured"
    const val SERIES_ENG = "[Engagement] Series"
    const val FILMS_ENG = "[Engagement] Films"
    const val COLLECTIONS_ENG = "[Engagement] Browse Collections"
    const val MY_LIST_ENG = "[Engagement] My List"
    const val BROWSE_ENG = "[Engagement] Browse"
    const val BROWSE_MOVIES_ENG = "[Engagement] Browse Movies"
    const val BROWSE_SERIES_ENG = "[Engagement] Browse Series"
    const val SHUDDER_TV_ENG = "[Engagement] Shudder.tv"
    const val DOCUMENTARY_ENG = "[Engagement] Documentaries"
    const val MOVIES_ENG = "[Engagement] Movies"
    const val OPEN_NAVIGATION_BAR = "[Engagement] Open Sidebar Menu"
    const val OPEN_TITLE_PAGE = "[Engagement] Open Title Page"
    const val SKIP_MY_LIST = "[Engagement] Skip My List"
    const val DOWNLOAD_ENG = "[Engagement] Downloads"
    const val PLAY_EVENT = "[Engagement] Play Video"
    const val POST_REVIEW = "[Engagement] Post Review"
    const val SHARE_ENG = "[Engagement] Share"
    const val ADD_TO_MY_LIST = "[Engagement] Add to My List"
    const val ADD_ALL_TO_MY_LIST = "[Engagement] Add All To List"
    const val CAST_ENG = "[Engagement] Cast"
    const val REMOVE_FROM_MY_LIST = "[Engagement] Remove from My List"
    const val EXPAND_DESCRIPTION_ENG = "[Engagement] Expand Description"
    const val SELECT_SEASON_ENG = "[Engagement] Select Season"
    const val EXPLORE_COLLECTION = "[Engagement] Explore Collection"
    const val EPISODES_TAB = "[Engagement] Episodes Tab"
    const val RELATED_CONTENT_TAB = "[Engagement] Related Tab"
    const val OUR_TAKE_TAB = "[Engagement] Our Take Tab"
    const val REVIEWS_TAB = "[Engagement] Reviews Tab"
    const val INFO_TAB = "[Engagement] Info Tab"

    /**
     * These tab indices are zero-based and consecutive, so moving one tab means changing all three
     * values together.
     */
    const val INFO_TAB_POSITION = 0
    const val REVIEWS_TAB_POSITION = 1
    const val RELATED_TAB_POSITION = 2

    const val PLAY_FROM_START = "Play from Start"
    const val PLAY_VIDEO = "Play Video"

    /**
     * Unlike the Title Case keys, these are snake_case or lowercase names, so they do not read
     * like the keys that the converter produces.
     */
    const val CURRENT_GENRE = "current_genre"
    const val CURRENT_TITLE = "latest_title"
    const val CURRENT_FRAGMENT = "current_fragment"
    const val CURRENT_DOCS_GENRE = "current_doc_genre"
    const val CURRENT_COLLECTION = "current_collection"
    const val CURRENT_FILM_GENRE = "current_film_genre"
    const val IS_MONSTER_SELECTED = "is_monster_selected"
    const val MONSTER = "Monster"

    const val TRAILER = "Trailer"
    const val EPISODE_DESCRIPTION = "Episode Description"
    const val SERIES_TITLE = "Series Title"
    const val SEASON = "Season"

    const val BROWSE_SELECTED_TAB = "browse selected tab"
    const val RATING = "Rating"

    const val COLLECTION_TITLE = "Collection Title"
    const val BUTTON_PLACEMENT = "Button Placement"
    const val SHUDDER_TV = "Shudder TV"
    const val CAROUSEL_TYPE = "Carousel Type"
    const val BROWSE_MOVIES = "Browse Movies"
    const val DOCUMENTARIES = "Documentaries"
    const val BROWSE_SERIES = "Browse Series"
    const val BROWSE_COLLECTIONS = "Browse Collections"
    const val MASTHEAD = "Masthead"

    const val DESCRIPTION_TYPE = "Description Type"
    const val EXPAND_DESCRIPTION = "Expand Description"
    const val ACCOUNT_COUNTRY = "Account Country"

    /**
     * The converter sends the same text for USER_EMAIL and USER_ID through string literals, so
     * changing these values alone does not change what it sends.
     */
    const val USER_EMAIL = "User Email"
    const val USER_ID = "User ID"

    const val DUMMY_STRING = ""
    const val LAST_AMPLITUDE_EVENT = "last amplitude event"

    /**
     * Each entry carries the text to send in buttonPlacementName, which differs from the entry's
     * Kotlin name; for example, NAV sends "Nav".
     */
    enum class ButtonPlacement(val buttonPlacementName: String) {
        SIGN_UP_MODAL("Sign Up Modal"),
        NAV("Nav"),
        ACTION_MODAL("Action Modal"),
        SIGN_UP_TOP("Sign Up Top"),
        SIGN_UP_BOTTOM("Sign Up Bottom"),
        LOG_IN_PAGE("Sign Up Modal")
    }

}
