/*
 * Holds the strings used as analytics event names, property keys and property values, plus a few
 * Int codes and the ButtonPlacement enum. The two converters read from it:
 * MParticleEventKeyConverter returns event-name constants such as JOIN or BROWSE_MOVIES, and
 * MParticlePropertyKeyConverter returns key constants such as PAGE or USER_ID. Every member is a
 * const val, so its value is inlined at compile time into the code that uses it. A changed string
 * therefore reaches a dependent module only after that module is rebuilt.
 */
package com.bellevik.core.analytic.mparticle

object MParticleKeys {

    /**
     * Pairs each placement with display text in buttonPlacementName that differs from the
     * constant's own name. For example, SIGN_UP_TOP carries "Sign Up Top".
     */
    enum class ButtonPlacement(val buttonPlacementName: String) {
        SIGN_UP_MODAL("Sign Up Modal"),
        NAV("Nav"),
        ACTION_MODAL("Action Modal"),
        SIGN_UP_TOP("Sign Up Top"),
        SIGN_UP_BOTTOM("Sign Up Bottom"),
        LOG_IN_PAGE("Sign Up Modal")
    }

    /**
     * USER_EMAIL, USER_ID, USERNAME and ACCOUNT_COUNTRY are the property keys
     * MParticlePropertyKeyConverter returns for the matching Analytic.Parameter user fields.
     */
    const val USER_EMAIL = "User Email"

    const val ACCOUNT_DETAILS = "Account Details"
    const val ACCOUNT_SUPPORT = "Support"

    /**
     * Event names returned for ACCOUNT_SCREEN, ACCOUNT_DETAILS_SCREEN and ACCOUNT_SUPPORT_SCREEN.
     * Unlike the names further down, they carry no bracketed category prefix.
     */
    const val BROWSE_ACCOUNT_SCREEN = "Browse Account"
    const val BROWSE_ACCOUNT_DETAILS = "Browse Account Details"
    const val BROWSE_ACCOUNT_SUPPORT = "Browse Support"

    const val USER_ID = "User ID"
    const val USERNAME = "Username"
    const val ACCOUNT_COUNTRY = "Account Country"

    const val DUMMY_STRING = ""

    const val SEARCH_TAP = "[Engagement] Search"

    const val START_EXPLORING = "Start Exploring"

    const val ENABLED = "enabled"
    const val DISABLED = "disabled"

    const val PUSH_ENABLED = "Push Enabled"

    // Primary
    const val ACCOUNT = "Account"
    const val BROWSE = "Browse"
    /**
     * BROWSE_COLLECTIONS, BROWSE_MOVIES, BROWSE_SERIES and HOME are the single event names the
     * event converter returns for whole groups of navigation and screen types.
     */
    const val BROWSE_COLLECTIONS = "Browse Collections"
    const val BROWSE_MOVIES = "Browse Movies"
    const val BROWSE_SERIES = "Browse Series"
    const val HOME = "Home"
    /**
     * Plain "My Account". The event converter returns MY_ACCOUNT further down instead, which holds
     * "[Account] My Account".
     */
    const val MY_ACCOUNT_ = "My Account"
    const val COLLECTIONS = "Collections"
    const val SHUDDER_TV = "Shudder TV"
    const val DOCUMENTARIES = "Documentaries"
    const val FILMS = "Films"
    const val MOVIES = "Movies"
    const val MY_LIST = "My List"
    const val SERIES = "Series"
    /**
     * These values are snake_case, unlike the display-style strings around them.
     */
    const val CURRENT_FILM_GENRE = "current_film_genre"
    const val CURRENT_DOCS_GENRE = "current_doc_genre"

    // Engagement
    const val BROWSE_ENG = "[Engagement] Browse"
    /**
     * Each value here starts with "[Engagement]". OPEN_TITLE_PAGE, ADD_TO_MY_LIST and
     * REMOVE_FROM_MY_LIST from this group are event names the event converter returns.
     */
    const val BROWSE_MOVIES_ENG = "[Engagement] Browse Movies"
    const val BROWSE_SERIES_ENG = "[Engagement] Browse Series"
    const val HOME_ENG = "[Engagement] Home/Featured"
    const val SHUDDER_TV_ENG = "[Engagement] Shudder.tv"
    const val COLLECTIONS_ENG = "[Engagement] Browse Collections"
    const val CAST_ENG = "[Engagement] Cast"
    const val DOCUMENTARY_ENG = "[Engagement] Documentaries"
    /**
     * Holds the bracketed form; the event converter returns the unprefixed EXPAND_DESCRIPTION
     * ("Expand Description") instead.
     */
    const val EXPAND_DESCRIPTION_ENG = "[Engagement] Expand Description"
    const val FILMS_ENG = "[Engagement] Films"
    const val MOVIES_ENG = "[Engagement] Movies"
    const val MY_LIST_ENG = "[Engagement] My List"
    const val DOWNLOAD_ENG = "[Engagement] Downloads"
    const val SERIES_ENG = "[Engagement] Series"
    const val SHARE_ENG = "[Engagement] Share"
    const val OPEN_TITLE_PAGE = "[Engagement] Open Title Page"
    const val MY_HISTORY_ENGAGEMENT = "[Engagement] My History"
    const val INFO_TAB = "[Engagement] Info Tab"
    const val OUR_TAKE_TAB = "[Engagement] Our Take Tab"
    const val RELATED_CONTENT_TAB = "[Engagement] Related Tab"
    const val EPISODES_TAB = "[Engagement] Episodes Tab"
    const val REVIEWS_TAB = "[Engagement] Reviews Tab"
    const val ADD_TO_MY_LIST = "[Engagement] Add to My List"
    const val REMOVE_FROM_MY_LIST = "[Engagement] Remove from My List"
    const val OPEN_NAVIGATION_BAR = "[Engagement] Open Sidebar Menu"

    // Account
    const val MY_ACCOUNT = "[Account] My Account"
    /**
     * MY_ACCOUNT above, LOG_OUT and LOG_IN are returned for MAIN_OPEN_SETTINGS or
     * NAVIGATION_OPEN_MY_ACCOUNT, LOGOUT and LOGIN.
     */
    const val HELP_ACCOUNT = "[Account] Help"
    const val SEND_PASSWORD_RESET = "[Account] Send Password Reset"
    const val SEND_PASSWORD_WARNING = "[Account] Send Password Warning"
    const val LOG_OUT = "[Account] Log Out"
    const val LOG_IN = "[Account] Login"
    /**
     * FORGOT_PASSWORD further down ("Forgot Password") is the one returned for the FORGOT_PASSWORD
     * event type, not this prefixed form.
     */
    const val FORGOT_PASSWORD_ACCOUNT = "[Account] Forgot Password"
    const val FAILED_PAYMENT = "[Account] Failed Payment"

    // Events
    const val SEARCH_TERM = "Search Term"

    // Acquisition
    const val JOIN = "[Acquisition] Join"
    /**
     * Of this group, the event converter returns JOIN and CREATE_ACCOUNT. CREATE_ACCOUNT has no
     * prefix and a different text from CREATED_ACCOUNT.
     */
    const val BILLING_INFORMATION = "[Acquisition] Billing Information"
    const val PLAN_SELECTION = "[Acquisition] Plan Selection"
    const val CREATED_ACCOUNT = "[Acquisition] Account Created"
    const val SUBSCRIPTION_COMPLETED = "[Acquisition] Subscription Complete"
    const val EXPLORE_APP = "[Acquisition] Explore the App"
    const val CREATE_ACCOUNT = "Create Account"

    // Event Keys
    const val PAGE = "Page"
    /**
     * PAGE and TITLE above are the keys the property converter returns for Analytic.Parameter.PAGE
     * and TITLE.
     */
    const val SUB_GENRE = "Subpage"
    const val TITLE = "Title"
    /**
     * Event name returned for UPDATE_USER.
     */
    const val USERNAME_ADDED = "Username Added"

    const val GUEST_PREVIEW = "Viewed Guest Preview"

    const val MY_HISTORY = "My History"

    const val CONTINUE_WATCHING = "Continue Watching"

    const val ONBOARDING_SCREEN = "Onboarding Screen"

    // Content Type
    const val MOVIE = "Movie"
    const val MONSTER = "Monster"
    const val TRAILER = "Trailer"
    /**
     * Also serves as the property key "Episode" returned for Analytic.Parameter.EPISODE.
     */
    const val EPISODE = "Episode"

    // Pages
    const val PAGE_ONBOARDING = "Guest Preview Screen"
    const val PAGE_WELCOME = "Welcome Page"
    const val COLLECTION_TITLE = "Collection Title"

    const val GENRES = "Genres"
    const val CATEGORIES = "Categories"

    // Payment
    const val PAYMENT_METHOD = "Payment Method"

    const val PLAY_FROM_START = "Play from Start"

    // Subscription Status
    const val SUBSCRIPTION_STATUS = "Subscription Status"
    /**
     * Event name returned for the FORGOT_PASSWORD event type.
     */
    const val FORGOT_PASSWORD = "Forgot Password"

    // Subscription Status Values
    const val TRIAL = "Trial"

    /**
     * Key for both the MEMBERSHIP_PLAN and PRODUCT_ID parameters.
     */
    const val MEMBERSHIP_PLAN = "Membership Plan"
    const val ANNUAL = "Annual"
    const val MONTHLY = "Monthly"
    const val MASTHEAD = "Masthead"
    const val RELATED_CONTENT = "Related Content"

    const val DEEP_LINKING = "Deep Linking"
    const val CURRENT_FRAGMENT = "current_fragment"
    const val CURRENT_COLLECTION = "current_collection"
    const val CURRENT_GENRE = "current_genre"

    const val SEASON = "Season"
    /**
     * SEASON above is the key for Analytic.Parameter.SEASON; SEASON_NAME is sent under a separate
     * literal, "Season name".
     */
    const val EPISODE_ID = "Episode ID"
    const val SERIES_ID = "Series ID"
    const val SERIES_TITLE = "Series Title"

    const val CURRENT_TITLE: String = "latest_title"
    const val IS_MONSTER_SELECTED: String = "is_monster_selected"

    /**
     * MEDIA_TYPE, MEDIA_TITLE and RATING are returned unchanged as property keys.
     */
    const val MEDIA_TYPE = "Media Type"
    const val MEDIA_TITLE = "Media Title"
    const val RATING = "Rating"

    const val BUTTON_PLACEMENT = "Button Placement"

    const val SKIP_MY_LIST = "[Engagement] Skip My List"
    const val ADD_ALL_TO_MY_LIST = "[Engagement] Add All To List"
    /**
     * Key returned for Analytic.Parameter.SKU_NAME rather than for a parameter named PLAN_TYPE.
     */
    const val PLAN_TYPE = "Plan Type"

    const val EPISODE_DESCRIPTION = "Episode Description"
    /**
     * These are Int codes, not strings. The values 1, 2 and 3 have to stay distinct, or a
     * comparison on them cannot tell the three cases apart.
     */
    const val BUTTON_MOVIE = 1
    const val BUTTON_MASTHEAD = 2
    const val BUTTON_EPISODE = 3

    // Carousel Type
    const val CAROUSEL_TYPE = "Carousel Type"

    const val DESCRIPTION_TYPE = "Description Type"
    const val INFO_TAB_POSITION: Int = 0
    /**
     * The event converter returns this unprefixed "Select Season", not SELECT_SEASON_ENG.
     */
    const val SELECT_SEASON = "Select Season"
    const val SELECT_SEASON_ENG = "[Engagement] Select Season"
    const val PLATFORM_APP_OPEN = "[Platform] App Open"
    /**
     * The event type PLATFORM_APP_CLOSE maps to this constant, whose name ends in CLOSED.
     */
    const val PLATFORM_APP_CLOSED = "[Platform] App Close"
    const val REVIEWS_TAB_POSITION = 1
    const val RELATED_TAB_POSITION = 2

    // Guest Preview
    const val GUEST_PREVIEW_SCREEN = "Guest Preview Screen"


    const val POST_REVIEW = "[Engagement] Post Review"
    const val REVIEW_STARTED = "[Engagement] Review Started"

    const val DISPLAY_PAYWALL = "Display Paywall"

    const val LOGIN_PAGE = "Mobile Login Screen"
    /**
     * PLAY_VIDEO ("Play Video") is the event name for PLAY_VIDEO; PLAY_EVENT below holds
     * "[Engagement] Play Video" instead.
     */
    const val PLAY_VIDEO = "Play Video"
    const val BILLING_SCREEN = "Purchase screen"

    const val GOOGLE_PLAY = "Google Play"

    const val CANCEL_SEARCH = "[Engagement] Cancel Search"
    /**
     * CANCEL_SEARCH and CHOOSE_SEARCH_RESULT are returned for the CANCEL_SEARCH and
     * TAP_ON_SEARCH_ITEM types.
     */
    const val CHOOSE_SEARCH_RESULT = "[Engagement] Choose Search Result"
    const val PLAY_EVENT = "[Engagement] Play Video"

    // Select Plan
    const val SELECT_PLAN = "Select Plan"
    const val EXPLORE_COLLECTION = "[Engagement] Explore Collection"
    const val COMPLETE_SIGN_UP = "Complete Sign Up"
    const val EXPAND_DESCRIPTION = "Expand Description"
    const val BROWSE_SELECTED_TAB = "browse selected tab"

    const val SEARCH_PAGE = "Search"
    const val REVIEW_PAGE = "Review"
    const val SEARCH_PARENT_PAGE = "search parent page"
    /**
     * Returned for SEARCH_SCREEN and FEATURED_SCREEN. Note that BROWSE_FEATURED_SCREEN holds
     * "Browse Home".
     */
    const val BROWSE_SEARCH = "Browse Search"
    const val BROWSE_FEATURED_SCREEN = "Browse Home"

}
