/*
 * Defines the analytics contract. Callers hand an Event (a type plus a parameter map) to a
 * Manager. The Manager checks the event against its Service and forwards the event's type and
 * parameters to the Providers registered under Provider.Type keys. Each provider sends them to its
 * own SDK. Converters turn the Parameter and Event.Type enums into string keys. The companion
 * holds a shared debug flag and the prefix used in log messages.
 */
package com.bellevik.core.analytic

import android.app.Application

interface Analytic {

    /**
     * Generic one-way mapping from T to F. The two subinterfaces below fix it to string output for
     * parameter keys and event keys.
     */
    interface Converter<T, F> {
        fun convert(item: T): F
    }

    /**
     * Maps each Parameter constant to the String key that a provider sends for it.
     */
    interface ParameterKeyConverter: Converter<Parameter, String>

    interface EventKeyConverter: Converter<Event.Type, String>

    /**
     * One analytics backend. It receives an event already split into its type and parameter map,
     * not the Event object itself.
     */
    interface Provider {

        /**
         * Initializes the provider so that events can be logged.
         */
        fun initializeSDK(application: Application)

        /**
         * Keys under which a Manager stores providers. The same keys are passed in the `to`
         * argument of Manager.reportEvent to pick which providers get an event.
         */
        enum class Type {
            /**
             * Appsflyer analytic provider
             */
            APPSFLYER,
            /**
             * NewRelic analytic provider
             */
            NEW_RELIC,
            /**
             * Braze provider
             */
            BRAZE,
            /**
             * Facebook SDK provider
             */
            FACEBOOK,
            /**
             * Youbora SDK provider
             */
            YOUBORA,
            /**
             * Branch IO Deep links provider
             */
            BRANCH,
            /**
             * Mparticle SDK
             */
            MPARTICLE,
            /**
             * Amplitude SDK
             */
            AMPLITUDE
        }

        /**
         * Parameters default to an empty map, and values are nullable, so implementations must
         * accept null values.
         */
        fun reportEvent(event: Event.Type, parameters: Map<Parameter, Any?> = emptyMap())

        /**
         * The default body does nothing, so a provider that does not override it ignores opt-out
         * requests.
         */
        fun optOutUserInformationSharing(isNeedToOptOutUserInformation: Boolean) {}
    }

    /**
     * Keys of an event's parameter map. The line comments only group them by area; providers turn
     * them into strings through a ParameterKeyConverter.
     */
    enum class Parameter {
        SCREEN_NAME,
        SUBSCRIPTION_STATUS,
        MEMBERSHIP_PLAN,
        FRANCHISE_NAME,
        EPISODE_NAME,
        EPISODE_ID,
        FRANCHISE_ID,
        CONTENT_ID,
        SEASON_NAME,

        //Common
        TYPE,
        USER_ID,
        USER_EMAIL,
        USER_NAME,
        USER_COUNTRY,
        PAGE,
        SOURCE_PAGE,
        MASTER_TITLE,
        SUB_PAGE,
        SKU_NAME,
        TRANSACTION_DATE,
        TRANSACTION_ID,
        SUBS_PERIOD,
        TRIAL_PERIOD,
        IS_START_TRIAL,
        HAS_FREE_TRIAL,
        PRICE,
        CURRENCY,
        SEARCH_QUERY,
        PRODUCT_ID,
        CONTENT_TYPE,
        RECEIPT_DATA,
        RECEIPT_SIGNATURE,
        PAYLOAD,

        //Media
        TITLE,
        DESCRIPTION,
        MEDIA_TYPE,
        MEDIA_TITLE,
        SERIES_TITLE,
        SEASON,
        EPISODE,

        //Notify
        BUTTON_PLACEMENT,
        INTENT_ACTION,
        PUSH_ENABLED,
        CHANNEL,

        //Search
        TITLE_ID,
        RATING,

        //Platform
        COLLECTION_TITLE,

        //TVE
        DESCRIPTION_TYPE,

        ///Featured && Browse
        CAROUSEL_TYPE,

        //Error
        ERROR_MESSAGE,
        ERROR_CAUSE,

        //Common
        TOKEN,
        CAMPAIGN,
        NETWORK,
        PLATFORM
    }

    /**
     * An event carries its type and parameters, and BaseAnalyticManager passes both unchanged to
     * each target provider.
     */
    interface Event {

        val parameters: Map<Parameter, Any?>

        val type: Type

        /**
         * Declaration order matters: isScreenEvent tests an ordinal range, so every constant from
         * FORGOT_PASSWORD_SCREEN through SETTINGS_SCREEN counts as a screen event. Inserting a
         * constant inside that block, or moving one out of it, changes its result.
         */
        enum class  Type {
            BRAZE_CAMPAIGN,
            VIEW_ITEM,
            UPDATE_USER,
            UPDATE_SUBSCRIPTION_STATUS,
            UPDATE_MEMBERSHIP_PLAN,

            COMPLETE_REGISTRATION,
            PURCHASE_OPTIONS_ARE_SHOWN,
            CONTENT_VIEW,
            CONTENT_IS_FINISHED,

            //User actions
            LOGIN,
            TAP_LOGIN_ON_LOGIN_SCREEN,
            SETTINGS_OPEN_SUPPORT_SCREEN,
            NAVIGATION_OPEN_SUPPORT,
            CREATE_ACCOUNT,
            SHARE,
            START_TRIAL,

            SEARCH,
            MAIN_SEARCH_TAP,
            CANCEL_SEARCH,
            TAP_ON_SEARCH_ITEM,
            LOGOUT,
            INITIATE_PURCHASE,
            FAILED_PURCHASE,

            OPENED_FROM_PUSH_NOTIFICATION,
            NOTIFICATION_SETTINGS,
            PURCHASE,
            PLAY_VIDEO,
            PLAY_VIDEO_FROM_START,

            PLATFORM_APP_OPEN,
            GET_ACTIVATION_CODE_EVENT,
            SKIP_WELCOME_VIDEO_EVENT,
            PLATFORM_APP_CLOSE,
            ADD_TO_MY_LIST,
            REMOVE_FROM_MY_LIST,
            ADD_ALL_TO_MY_LIST,
            SKIP_MY_LIST,
            NAVIGATION_OPEN_MY_HISTORY,
            FORGOT_PASSWORD,
            FORGOT_PASSWORD_AGREE,
            EXPLORE_COLLECTION,
            EXPAND_DESCRIPTION,
            CAST,
            LIVE_PLAYBACK_ERROR,
            OPEN_TITLE_PAGE,
            MOVIES_LIBRARY_OPEN_TITLE_PAGE,
            SERIES_LIBRARY_OPEN_TITLE_PAGE,
            FEATURED_OPEN_TITLE_PAGE_EVENT,
            SELECT_SEASON,
            NAVIGATION_OPEN_BROWSE,
            NAVIGATION_OPEN_FILMS,
            OPEN_DOWNLOADS,
            NAVIGATION_OPEN_MY_ACCOUNT,
            NAVIGATION_OPEN_FAQ,
            NAVIGATION_OPEN_MY_LIST,
            NAVIGATION_OPEN_DOCUMENTARIES,
            NAVIGATION_OPEN_SERIES,
            MAIN_OPEN_FEATURED,
            MAIN_OPEN_COLLECTIONS,
            MAIN_OPEN_BROWSE_FILMS,
            MAIN_OPEN_BROWSE_SERIES,
            MAIN_OPEN_SETTINGS,
            PAYWALL_JOIN,
            SETTINGS_JOIN,
            MY_HISTORY_JOIN,
            LOGIN_JOIN,
            NAVIGATION_JOIN,
            ONBOARDING_OPEN_SIGNUP,
            ONBOARDING_TOP_OPEN_SIGNUP,
            ONBOARDING_BOTTOM_OPEN_SIGNUP,
            ONBOARDING_OPEN_LOGIN,
            ONBOARDING_OPEN_EXPLORE,

            //screen events
            FORGOT_PASSWORD_SCREEN,
            FORGOT_PASSWORD_NEXT_SCREEN,
            FORGOT_PASSWORD_AGREE_SCREEN,
            COLLECTIONS_SCREEN,
            BROWSE_SERIES_SCREEN,
            BROWSE_MOVIES_SCREEN,
            HISTORY_SCREEN,
            FEATURED_SCREEN,
            UPGRADE_TO_PREMIUM_SCREEN,
            VIDEO_SCREEN,
            MANAGE_MY_LIST_SCREEN,
            TRAILER_SCREEN,
            LOGIN_SCREEN,
            REGISTER_SCREEN,
            SEARCH_SCREEN,
            UPDATE_USER_NAME_SCREEN,
            BROWSE_SCREEN,
            BROWSE_ALL_SCREEN,
            DETAILS_SCREEN,
            COLLECTION_DETAILS_SCREEN,
            DO_NOT_SELL_MY_INFORMATION_SCREEN,
            UNSUPPORTED_REGION_SCREEN,
            MANAGE_SUBSCRIPTIONS_SCREEN,
            TV_INTRO_SCREEN,
            BILLING_SCREEN,
            MY_TV_SCREEN,
            GUEST_PREVIEW_SCREEN,
            NAVIGATION_OPEN_MY_TV,
            NAVIGATION_OPEN_FEATURED,
            NAVIGATION_OPEN_COLLECTIONS,
            OPEN_FILMS,
            OPEN_MOVIES,
            OPEN_DOCUMENTARIES,
            OPEN_SERIES,
            ACCOUNT_SCREEN,
            ACCOUNT_DETAILS_SCREEN,
            ACCOUNT_SUPPORT_SCREEN,
            SETTINGS_SCREEN,

            OPEN_NAVIGATION_BAR,

            POST_REVIEW,
            REVIEW_STARTED,
            SERIES_OPEN_WRITE_REVIEW,
            SERIES_OPEN_SHARE,
            MY_HISTORY_ENGAGEMENT,
            SETTINGS_LOGOUT,
            PUSH_NOTIFICATION_TOKEN_UPDATE,
            BILLING_ERROR;

            companion object Helper {
                /**
                 * For example, LOGIN_SCREEN lies inside the range and gives true.
                 * OPEN_NAVIGATION_BAR comes after SETTINGS_SCREEN and gives false.
                 * NAVIGATION_OPEN_MY_TV and OPEN_FILMS give true because they sit inside the
                 * range.
                 */
                fun isScreenEvent(type: Type) =
                    type.ordinal >= FORGOT_PASSWORD_SCREEN.ordinal && type.ordinal <= SETTINGS_SCREEN.ordinal
            }
        }
    }

    /**
     * Each manager is built for one Service. The `services` argument of reportEvent is matched
     * against it to decide whether that manager delivers the event.
     */
    enum class Service {
        SHUDDER,
        SUNDANCE,
        ACORN,
        ALLBLK
    }

    /**
     * Routes events to registered providers and fans out opt-out requests to them.
     */
    interface Manager {

        fun getProvider(type: Provider.Type): Provider?

        fun setProvider(type: Provider.Type, provider: Provider) {}

        /**
         * In BaseAnalyticManager, an empty `to` sends the event to every registered provider, and
         * an empty `services` matches any service.
         */
        fun reportEvent(
            event: Event,
            to: Collection<Provider.Type> = emptySet(),
            services: Collection<Service> = emptySet()
        )

        /**
         * Calls the single-event overload once per event in iteration order, so the same `to` and
         * `services` filters apply to each event separately.
         */
        fun reportEvent(
            events: Collection<Event>,
            to: Collection<Provider.Type> = emptySet(),
            services: Collection<Service> = emptySet()
        ) {
            events.forEach { reportEvent(it, to, services) }
        }

        fun optOutUserInformationSharing(isNeedToOptOutUserInformation: Boolean)
    }

    /**
     * TAG is prepended to the log messages written by BaseAnalyticManager.
     */
    companion object {
        /**
         * A single mutable flag on the interface's companion, shared by every implementation in
         * the process.
         */
        var isDebuggingEnabled = false
        const val TAG = "Analytic: "
    }
}
