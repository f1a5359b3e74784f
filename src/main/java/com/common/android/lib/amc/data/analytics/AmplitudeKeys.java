/*
 * Holds the string constants used as analytics event names, property keys and property values,
 * along with a few int codes, all shared as static fields. The nested ClassNames enum links a
 * screen class's simple name to the page name reported for it, and its static lookup turns a name
 * into that page string by a case-insensitive scan. The ButtonPlacement enum pairs each placement
 * constant with the label it reports. Nothing here holds mutable state, so the constants can be
 * read from anywhere in any order.
 */
package com.common.android.lib.amc.data.analytics;

/**
 * Declared final and holds only static constants and nested enums, so callers use the members
 * directly and never need an instance.
 */
public final class AmplitudeKeys {

    // Page Keys
    public static final String PAGE = "Page";
    /**
     * These property keys and page values are plain labels with no category prefix, unlike the
     * bracketed event names further down.
     */
    public static final String USERNAME = "Username";
    public static final String SUB_GENRE = "Subpage";
    public static final String MEMBERSHIP_PLAN = "Membership Plan";
    public static final String PUSH_ENABLED = "Push Enabled";
    public static final String REVIEW_PAGE = "Review";
    public static final String HOME = "Home";
    public static final String SEARCH_PAGE = "Search";
    public static final String COLLECTIONS = "Collections";
    public static final String SHUDDER_TV = "Shudder.tv";
    public static final String MY_LIST = "My List";
    public static final String MY_HISTORY = "My History";
    public static final String BROWSE = "Browse";
    public static final String MY_ACCOUNT_ = "My Account";
    public static final String PAGE_ONBOARDING = "Guest Preview Screen";
    public static final String LOGIN_PAGE = "Mobile Login Screen";

    public static final String PAGE_WELCOME = "Welcome Page";
    public static final String CAROUSEL_TYPE = "Carousel Type";
    public static final String MEDIA_TITLE = "Media Title";
    public static final String SERIES_TITLE = "Series Title";
    public static final String EPISODE = "Episode";
    public static final String SERIES_ID = "Series ID";
    public static final String EPISODE_ID = "Episode ID";
    public static final String MEDIA_TYPE = "Media Type";
    public static final String DESCRIPTION_TYPE = "Description Type";
    public static final String GUEST_PREVIEW = "Viewed Guest Preview";
    public static final String ONBOARDING_SCREEN = "Onboarding Screen";
    public static final String COLLECTION_TITLE = "Collection Title";
    public static final String SEARCH_TERM = "Search Term";

    // Event Keys
    public static final String SEARCH_TAP = "[Engagement] Search";
    public static final String CHOOSE_SEARCH_RESULT = "[Engagement] Choose Search Result";
    public static final String CANCEL_SEARCH = "[Engagement] Cancel Search";
    public static final String PLAY_EVENT = "[Engagement] Play Video";
    public static final String EXPLORE_COLLECTION = "[Engagement] Explore Collection";
    public static final String HOME_ENG = "[Engagement] Home/Featured";
    public static final String SERIES_ENG = "[Engagement] Series";
    public static final String MOVIES_ENG = "[Engagement] Movies";
    public static final String DOCUMENTARY_ENG = "[Engagement] Documentaries";
    public static final String FILMS_ENG = "[Engagement] Films";
    public static final String COLLECTIONS_ENG = "[Engagement] Browse Collections";
    public static final String SHUDDER_TV_ENG = "[Engagement] Shudder.tv";
    public static final String MY_LIST_ENG = "[Engagement] My List";
    public static final String MY_HISTORY_ENGAGEMENT = "[Engagement] My History";
    public static final String BROWSE_ENG = "[Engagement] Browse";
    public static final String BROWSE_MOVIES_ENG = "[Engagement] Browse Movies";
    public static final String BROWSE_SERIES_ENG = "[Engagement] Browse Series";
    public static final String CAST_ENG = "[Engagement] Cast";
    public static final String POST_REVIEW = "[Engagement] Post Review";
    public static final String SELECT_SEASON_ENG = "[Engagement] Select Season";
    public static final String SHARE_ENG = "[Engagement] Share";
    public static final String EXPAND_DESCRIPTION_ENG = "[Engagement] Expand Description";
    public static final String DOWNLOAD_ENG = "[Engagement] Downloads";

    public static final String REMOVE_FROM_MY_LIST = "[Engagement] Remove from My List";
    public static final String ADD_TO_MY_LIST = "[Engagement] Add to My List";
    public static final String SKIP_MY_LIST = "[Engagement] Skip My List";

    // Acquisition Event Keys
    public static final String CREATED_ACCOUNT = "[Acquisition] Account Created";
    public static final String EXPLORE_APP = "[Acquisition] Explore the App";
    public static final String SUBSCRIPTION_COMPLETED = "[Acquisition] Subscription Complete";
    public static final String JOIN = "[Acquisition] Join";
    public static final String BILLING_INFORMATION = "[Acquisition] Billing Information";
    public static final String PLAN_SELECTION = "[Acquisition] Plan Selection";

    // Account/Membership Event Keys
    public static final String LOG_IN = "[Account] Login";
    public static final String LOG_OUT = "[Account] Log Out";
    public static final String MY_ACCOUNT = "[Account] My Account";
    public static final String HELP_ACCOUNT = "[Account] Help";
    public static final String FORGOT_PASSWORD_ACCOUNT = "[Account] Forgot Password";
    public static final String SEND_PASSWORD_RESET = "[Account] Send Password Reset";
    public static final String SEND_PASSWORD_WARNING = "[Account] Send Password Warning";
    public static final String FAILED_PAYMENT = "[Account] Failed Payment";

    // Platform Event Keys
    public static final String PLATFORM_APP_OPEN = "[Platform] App Open";
    public static final String PLATFORM_APP_CLOSED = "[Platform] App Close";



    /**
     * More property keys that sit outside the grouped sections above.
     */
    public static final String USER_EMAIL = "User Email";
    public static final String ACCOUNT_COUNTRY = "Account Country";

    public static final String EPISODE_DESCRIPTION = "Episode Description";
    /**
     * Tab events use the same Engagement prefix as the other event names.
     */
    public static final String EPISODES_TAB = "[Engagement] Episodes Tab";
    public static final String RELATED_CONTENT_TAB = "[Engagement] Related Tab";
    public static final String REVIEWS_TAB = "[Engagement] Reviews Tab";
    public static final String INFO_TAB = "[Engagement] Info Tab";
    public static final String OUR_TAKE_TAB = "[Engagement] Our Take Tab";


    /**
     * Tab indexes run 0 to 2 in the order Info, Reviews, Related; EPISODES_TAB and OUR_TAKE_TAB
     * have no matching position constant here.
     */
    public static final int INFO_TAB_POSITION = 0;
    public static final int REVIEWS_TAB_POSITION = 1;
    public static final int RELATED_TAB_POSITION = 2;
    /**
     * Lowercase with spaces, unlike the capitalized property keys above.
     */
    public static final String BROWSE_SELECTED_TAB = "browse selected tab";

    // Amplitude Button Placement Keys
    public static final String BUTTON_PLACEMENT = "Button Placement";
    public static final int BUTTON_MOVIE = 1;
    public static final int BUTTON_MASTHEAD = 2;
    public static final int BUTTON_EPISODE = 3;

    /**
     * Payment and plan property keys, each followed by the fixed values they can carry, such as
     * Google Play, Monthly and Annual.
     */
    public static final String PAYMENT_METHOD = "Payment Method";
    public static final String SUBSCRIPTION_STATUS = "Subscription Status";
    public static final String GOOGLE_PLAY = "Google Play";
    public static final String TRIAL = "Trial";
    public static final String PLAN_TYPE = "Plan Type";
    public static final String MONTHLY = "Monthly";
    public static final String ANNUAL = "Annual";

    /**
     * Lowercase like the other keys near BROWSE_SELECTED_TAB, setting it apart from the
     * capitalized property keys.
     */
    public static final String LAST_AMPLITUDE_EVENT = "last amplitude event";

    public static final String CONTINUE_WATCHING = "Continue Watching";
    public static final String RELATED_CONTENT = "Related Content";
    public static final String SERIES = "Series";
    public static final String SEASON = "Season";
    public static final String MOVIE = "Movie";
    public static final String TRAILER = "Trailer";
    public static final String MASTHEAD = "Masthead";
    public static final String RATING = "Rating";
    public static final String TITLE = "Title";

    public static final String MOVIES = "Movies";
    public static final String DOCUMENTARIES = "Documentaries";
    public static final String FILMS = "Films";
    public static final String CATEGORIES = "Categories";
    public static final String GENRES = "Genres";
    /**
     * These two values are lowercase, while the other values here are capitalized.
     */
    public static final String DISABLED = "disabled";
    public static final String ENABLED = "enabled";


    /**
     * Returned by ClassNames.getAmplitudeName when no entry matches, so an empty result cannot be
     * told apart from the four tab entries whose page name is also empty.
     */
    public static final String DUMMY_STRING = "";

    /**
     * A further set of lowercase snake_case keys, again a different style from the property keys
     * above.
     */
    public static final String IS_MONSTER_SELECTED = "is_monster_selected";
    public static final String CURRENT_FRAGMENT = "current_fragment";
    public static final String CURRENT_COLLECTION = "current_collection";
    public static final String CURRENT_FILM_GENRE = "current_film_genre";
    public static final String CURRENT_DOCS_GENRE = "current_doc_genre";
    public static final String CURRENT_GENRE = "current_genre";
    public static final String CURRENT_TITLE = "latest_title";
    public static final String MONSTER = "Monster";
    public static final String SEARCH_PARENT_PAGE = "search parent page";

    public static final String DEEP_LINKING = "Deep Linking";

    // Event keys:
    public static final String PLAY_FROM_START = "[Engagement] Play from Start";
    public static final String ADD_ALL_TO_MY_LIST = "[Engagement] Add All To List";
    public static final String OPEN_TITLE_PAGE = "[Engagement] Open Title Page";
    public static final String OPEN_NAVIGATION_BAR = "[Engagement] Open Sidebar Menu";

    /**
     * Each entry pairs a screen class's simple name (the first argument) with the page name
     * reported for it (the second); several entries share a page name, such as CollectionsFragment
     * and CollectionDetailFragment both reporting Collections.
     */
    public enum ClassNames {
        Home("FeaturedFragment", AmplitudeKeys.HOME),
        Collections("CollectionsFragment", AmplitudeKeys.COLLECTIONS),
        ShudderTv("TvIntroFragment", AmplitudeKeys.SHUDDER_TV),
        MyList("MyListFragment", AmplitudeKeys.MY_LIST),
        MyHistory("MyHistoryFragment", AmplitudeKeys.MY_HISTORY),
        /**
         * Some entries give the page name as a literal; Browse and Title are literals here, while
         * the other entries refer to the constants above.
         */
        BrowseDetail("BrowseDetailFragment", "Browse"),
        CollectionDetail("CollectionDetailFragment", AmplitudeKeys.COLLECTIONS),
        TitlePage("SeriesFragment", "Title"),
        RelatedContent("RelatedContentView", AmplitudeKeys.RELATED_CONTENT),
        MyAccount("SettingsFragment", AmplitudeKeys.MY_ACCOUNT_),
        ReviewsView("ReviewsView", "Review"),
        DocumentaryDetail("DocumentaryDetailFragment", "Title"),
        /**
         * Matching ignores case, so this lowercase entry also matches "Series".
         */
        SeriesPage("series", AmplitudeKeys.SERIES),
        /**
         * Here the lookup name and the page name are the same text, because both are
         * Documentaries.
         */
        DocumentariesPage("Documentaries", AmplitudeKeys.DOCUMENTARIES),
        FilmsPage("Films", AmplitudeKeys.FILMS),
        Browse("BrowseFragment", "Browse"),
        BrowseShudder("BrowseTitlesFragment", "Browse"),
        /**
         * These four tab entries map to an empty page name, so a lookup that hits them returns the
         * same value as a miss.
         */
        FilmsTabSundance("FilmsFragment", ""),
        FilmsTabShudder("BrowseMoviesFragment", ""),
        DocsTab("DocsFragment", ""),
        SeriesTab("BrowseSeriesFragment", ""),
        /**
         * Both onboarding activity names report the same page value, PAGE_ONBOARDING.
         */
        OnboardingPage("FirstTimeLaunchActivity", AmplitudeKeys.PAGE_ONBOARDING),
        OnboardingPageV2("FirstTimeLaunchActivityV2", AmplitudeKeys.PAGE_ONBOARDING);

        private final String fragmentName;
        private final String amplitudeName;

        /**
         * The only public accessor for the lookup name; amplitudeName is reachable only through
         * the static getAmplitudeName.
         */
        public String getFragmentName() {
            return fragmentName;
        }


        ClassNames(String fragmentName, String amplitudeName) {
            this.fragmentName = fragmentName;
            this.amplitudeName = amplitudeName;
        }

        /**
         * Scans values() in declaration order and returns the page name of the first entry whose
         * fragmentName equals fragName ignoring case. No two entries share a fragmentName, so
         * declaration order never changes the result. Example: "mylistfragment" matches MyList and
         * returns "My List", while an unknown name falls through to DUMMY_STRING. A null fragName
         * throws NullPointerException because equalsIgnoreCase is called on it.
         */
        public static String getAmplitudeName(String fragName) {
            for (ClassNames name : ClassNames.values()) {
                if (fragName.equalsIgnoreCase(name.fragmentName)) {
                    return name.amplitudeName;
                }
            }
            return AmplitudeKeys.DUMMY_STRING;
        }

    }


    /**
     * Each placement constant carries the label that getButtonPlacementName returns; SIGN_UP_MODAL
     * and LOG_IN_PAGE hold the same label, so the reported text cannot tell them apart.
     */
    public enum ButtonPlacement {
        SIGN_UP_MODAL("Sign Up Modal"),
        NAV("Nav"),
        ACTION_MODAL("Action Modal"),
        LOG_IN_PAGE("Sign Up Modal");

        /**
         * Assigned once in the constructor and never changed afterward, even though it is not
         * declared final.
         */
        private String buttonPlacement;

        ButtonPlacement(String buttonPlacement) {
            this.buttonPlacement = buttonPlacement;
        }

        public String getButtonPlacementName() {
            return buttonPlacement;
        }
    }

}
