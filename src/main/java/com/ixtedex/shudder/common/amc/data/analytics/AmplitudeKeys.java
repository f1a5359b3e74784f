/*
 * Holds fixed string constants used as analytics keys and values. The first four are lowercase
 * underscore keys for the current title, fragment and genres. The rest are capitalized labels for
 * content types, screens, store, trial, plan and user attributes.
 */
package com.ixtedex.shudder.common.amc.data.analytics;

public final class AmplitudeKeys {
    public static final String CURRENT_TITLE = "latest_title";
    public static final String CURRENT_FRAGMENT = "current_fragment";
    public static final String CURRENT_GENRE = "current_genre";
    public static final String CURRENT_FILM_GENRE = "current_film_genre";

    public static final String TITLE = "Title";
    public static final String TRAILER = "Trailer";
    public static final String EPISODE = "Episode";
    public static final String MOVIE = "Movie";
    public static final String SERIES = "Series";
    public static final String MY_LIST = "My List";
    public static final String MY_HISTORY = "My History";
    public static final String HOME = "Home";
    public static final String PAYMENT_METHOD = "Payment Method";
    public static final String PAGE_WELCOME = "Welcome Page";
    public static final String MASTHEAD = "Masthead";

    public static final String GOOGLE_PLAY = "Google Play";

    public static final String TRIAL = "Trial";

    /**
     * AppboyHelper.logUserId sends this as a custom user attribute name, with the value "True" or
     * "False".
     */
    public static final String PUSH_ENABLED = "Push Enabled";
    public static final String SUBSCRIPTION_STATUS = "Subscription Status";
    public static final String MEMBERSHIP_PLAN = "Membership Plan";
}
