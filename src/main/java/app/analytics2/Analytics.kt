/*
 * Defines the analytics contracts. An event is a type plus a map of ParamKey to nullable values. A
 * provider receives events through trackEvent and is identified by a ProviderType. A tracker
 * routes each event to chosen providers, filtered by StreamingService. The converters turn the
 * enum keys and event types into the strings a provider sends.
 */
package app.analytics2

interface Analytics {

    interface AnalyticsEvent {
        /**
         * @return - map of parameters for the [AnalyticsEvent]
         */
        val parameters: Map<ParamKey, Any?>

        /**
         * @return - [EventType] of the [AnalyticsEvent]
         */
        val type: EventType

        /**
         * Constant order matters: isScreen compares ordinals, so moving a constant or inserting
         * one changes which events count as screens.
         */
        enum class EventType {

            BRAZE_CAMPAIGN,

            VIEW_ITEM,

            UPDATE_USER,

            UPDATE_SUBSCRIPTION_STATUS,

            UPDATE_MEMBERSHIP_PLAN,

            COMPLETE_REGISTRATION,

            PURCHASE_OPTIONS_ARE_SHOWN,

            CONTENT_VIEW,

            CONTENT_IS_FINISHED,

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

            /**
             * Enum comparison uses declaration order, so any constant declared between the two
             * bounds is a screen, whatever its name. Example: BROWSE_SCREEN lies inside the range
             * and gives true, while BILLING_ERROR comes after SETTINGS_SCREEN and gives false.
             */
            companion object {

                // Screen events are the ones declared from FORGOT_PASSWORD_SCREEN to SETTINGS_SCREEN
                val EventType.isScreen: Boolean
                    get() = FORGOT_PASSWORD_SCREEN <= this && this <= SETTINGS_SCREEN
            }

        }

    }

    /**
     * A tracker is built for one of these services, and reportEvent drops events whose non-empty
     * services list does not include it.
     */
    enum class StreamingService {
        SHUDDER,
        SUNDANCE,
        ACORN,
        ALLBLK
    }

    /**
     * Whether the analytics SDKs log verbosely; off until the app switches it on.
     */
    object AnalyticDebug {
        var isDebug: Boolean = false
    }

    interface ValueConverter<I, O> {

        fun convert(item: I): O

    }

    interface ParameterKeyConverter : ValueConverter<ParamKey, String>

    interface EventKeyConverter : ValueConverter<AnalyticsEvent.EventType, String>

    interface AnalyticsProvider {

        /**
         * Used as the registry key in the tracker, so each type can have only one provider at a
         * time.
         */
        enum class ProviderType {
            APPSFLYER,
            NEW_RELIC,
            BRAZE,
            FACEBOOK,
            YOUBORA,
            BRANCH,
            MPARTICLE
        }

        // Does nothing unless a provider overrides it
        fun setEnabled(enabled: Boolean) {}

        /**
         * params may hold null values, so implementations must accept them.
         */
        fun trackEvent(type: AnalyticsEvent.EventType, params: Map<ParamKey, Any?>)
    }

    /**
     * setEnabled is forwarded to every registered provider, and the default provider
     * implementation ignores it.
     */
    interface AnalyticsTracker {

        fun setEnabled(enabled: Boolean)

        /**
         * Both lists default to empty, and the tracker reads empty as no filter: all registered
         * providers and any service.
         */
        fun reportEvent(
            event: AnalyticsEvent,
            to: Collection<AnalyticsProvider.ProviderType> = listOf(),
            services: Collection<StreamingService> = listOf()
        )

        fun registerProvider(type: AnalyticsProvider.ProviderType, provider: AnalyticsProvider)

        fun getProvider(type: AnalyticsProvider.ProviderType): AnalyticsProvider?

    }

    /**
     * Keys of the event parameter map, turned into provider strings by a ParameterKeyConverter.
     */
    enum class ParamKey {
        SCREEN_NAME,
        SUBSCRIPTION_STATUS,
        MEMBERSHIP_PLAN,
        FRANCHISE_NAME,
        EPISODE_NAME,
        EPISODE_ID,
        FRANCHISE_ID,
        CONTENT_ID,
        SEASON_NAME,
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
        TITLE,
        DESCRIPTION,
        MEDIA_TYPE,
        MEDIA_TITLE,
        SERIES_TITLE,
        SEASON,
        EPISODE,
        BUTTON_PLACEMENT,
        INTENT_ACTION,
        PUSH_ENABLED,
        CHANNEL,
        TITLE_ID,
        RATING,
        COLLECTION_TITLE,
        DESCRIPTION_TYPE,
        CAROUSEL_TYPE,
        ERROR_MESSAGE,
        ERROR_CAUSE,
        TOKEN,
        CAMPAIGN,
        NETWORK,
        PLATFORM
    }

    /**
     * isEnabled reports the private enabled flag, which starts false.
     */
    companion object {

        private var enabled: Boolean = false

        fun isEnabled(): Boolean = enabled
    }
}
