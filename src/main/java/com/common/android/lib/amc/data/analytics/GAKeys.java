/*
 * Constant strings for analytics: action names, category names and view paths, grouped in nested
 * classes with no logic. View constants ending in _WITH_ARGS contain one %s to fill with
 * String.format. For example, PROGRAM_DETAIL_WITH_ARGS formatted with "42" gives
 * "/android_native/views/programs/42/".
 */
package com.common.android.lib.amc.data.analytics;

public final class GAKeys {
    /**
     * Action values are lowercase with underscores, while the nested notification actions use
     * readable phrases.
     */
    public static class Action {
        public static final String LOGIN = "login";
        public static final String FACEBOOK_LOGIN = "facebook_login";
        public static final String LOGOUT = "logout";
        public static final String REGISTER_ACCOUNT = "register_account";
        public static final String PREMIUM_GOOGLE = "go_premium_google";
        public static final String FORGOT = "forgot";
        public static final String TRAILER = "trailer";
        public static final String EXPLORE = "explore";
        public static final String INFO = "info";
        public static final String SHARE = "share";
        public static final String START_VIDEO = "start_video";
        public static final String START_TRAILER = "start_trailer";
        public static final String CHANGE_PASSWORD = "change_password";
        public static final String WRITE_REVIEW = "write_review";
        /**
         * A non-static inner class, but its fields are compile-time constants, so
         * GAKeys.Action.Notification.RECEIVED is read without any instance.
         */
        public class Notification {
            public static final String RECEIVED = "Received";
            public static final String UNPARSABLE_ACTION = "Action Unparsable";
            public static final String DISCARDED = "Discarded (bad data)";
            public static final String DISPLAYED = "Display Requested";
            public static final String DISMISSED = "Dismissed";
            public static final String FOLLOWED = "Followed";
        }
    }
    /**
     * Category values are title-case labels rather than the underscore style of actions.
     */
    public static class Category {
        public static final String AUTHENTICATION = "Authentication";
        public static final String PAYWALL_FREE_AUTH = "Authentication Freemium";
        public static final String VIDEO = "Video";
        public static final String PREMIUM = "Premium";
        public static final String DOCUMENTARY_ACTIONS = "Documentary Actions";
        public static final String NOTIFICATION = "Notification";
        public static final String SOCIAL = "Social";
    }
    public static class View {
        /**
         * Shares the programs prefix with PROGRAM_DETAIL_WITH_ARGS, which adds one id segment.
         */
        public static final String COLLECTIONS = "/android_native/views/programs/";
        public static final String PROGRAM_DETAIL_WITH_ARGS = "/android_native/views/programs/%s/";
        public static final String FEATURED = "/android_native/views/featured/";
        public static final String BROWSE = "/android_native/views/browse/";
        public static final String DOCUMENTARY_DETAIL_WITH_ARGS = "/android_native/views/documentary/%s/";
        public static final String SETTINGS = "/android_native/views/account/";
        /**
         * Aliases BROWSE, so both name the same path and changing BROWSE changes this one too.
         */
        public static final String BROWSE_ALL = View.BROWSE;
        /**
         * Formatted with a value, e.g. "horror", this gives
         * "/android_native/views/browse/horror/", one level below BROWSE.
         */
        public static final String BROWSE_DETAIL_WITH_ARGS = "/android_native/views/browse/%s/";
        public static final String TRAILER = "/android_native/views/trailer/";
        public static final String VIDEO = "/android_native/views/video/";
        public static final String UPGRADE_TO_PREMIUM = "/android_native/views/upgrade_to_premium/";
        public static final String HISTORY = "/android_native/views/history/";
        /**
         * Login, register and both forgot-password paths use the modal segment instead of views.
         */
        public static final String LOGIN = "/android_native/modal/login/";
        public static final String REGISTER = "/android_native/modal/register/";
        public static final String FORGOT = "/android_native/modal/forgot_password/";
        public static final String FORGOT_NEXT = "/android_native/modal/forgot_password_next/";
    }
}
