/*
 * Sends app analytics to the Amplitude SDK by turning each Analytic.Event.Type into a logged
 * event, a user-property update through Identify, or a revenue record. Three mutable fields
 * (currentPage, currentSubPage, previousPage) are written by screen, search, play and collection
 * events and read by later title, play and collection events. The order in which events are
 * reported therefore changes the page values attached to them. Plain events go through
 * logRegularEvent, which converts keys with the converters from BaseProvider. Builder collects
 * settings, constructs the provider and calls initializeSDK before returning it.
 */
package com.bellevik.core.analytic.amplitude

import android.app.Application
import android.util.Log
import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.BaseProvider
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.amplitude.api.Revenue
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.math.BigDecimal

/**
 * userId and platformCode reach the SDK only in initializeSDK; later user changes go through
 * handleUpdateUser instead.
 */
class AmplitudeAnalyticProvider(
    private val key: String,
    eventKeyConverter: Analytic.EventKeyConverter,
    parameterKeyConverter: Analytic.ParameterKeyConverter,
    private val isNeedToFlushEventsOnClose: Boolean,
    private val isNeedToEnableLogging: Boolean,
    private val logLevel: Int,
    private var userId: String?,
    private var platformCode: String?
) : BaseProvider(parameterKeyConverter, eventKeyConverter) {

    /**
     * Starts as "Home" and is replaced on every screen event, becoming null for screen types that
     * handleScreenEvent does not map.
     */
    private var currentPage: String? = "Home"
    /**
     * Set to the page name by screen events and to a collection title by play and explore events;
     * read when a title page is opened.
     */
    private var currentSubPage: String? = null
    /**
     * Captured when the search screen opens so that cancelling search can restore the page shown
     * before it.
     */
    private var previousPage: String? = null

    override fun initializeSDK(application: Application) {
        // All SDK settings below are applied to the same shared instance that initialize
        // configures.
        val amplitude = amplitudeClient
        amplitude.initialize(application, key, userId, platformCode, false)

        amplitude.setFlushEventsOnClose(isNeedToFlushEventsOnClose)
        amplitude.enableLogging(isNeedToEnableLogging)
        amplitude.setLogLevel(logLevel)
    }

    /**
     * Not cached: each access calls Amplitude.getInstance(), so every method works on the default
     * shared client.
     */
    private val amplitudeClient: AmplitudeClient
        get() = Amplitude.getInstance()

    override fun reportEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {

        // Screen events are checked before the when, so a screen type is never handled by any
        // branch below.
        if (Analytic.Event.Type.Helper.isScreenEvent(event)) {
            handleScreenEvent(event, parameters)
            return
        }

        when (event) {
            Analytic.Event.Type.UPDATE_USER -> handleUpdateUser(event, parameters)
            Analytic.Event.Type.LOGOUT -> handleLogout(event, parameters)
            Analytic.Event.Type.LOGIN -> handleLogin(event, parameters)
            Analytic.Event.Type.CREATE_ACCOUNT -> handleCreateAccount(event, parameters)
            Analytic.Event.Type.PURCHASE -> handlePurchase(event, parameters)
            // PUSH_ENABLED must hold a non-null Boolean; the cast throws otherwise.
            Analytic.Event.Type.NOTIFICATION_SETTINGS -> updateNotificationsStatus(parameters[Analytic.Parameter.PUSH_ENABLED] as Boolean)
            // The caller's parameters are dropped and replaced by the nav button placement only.
            Analytic.Event.Type.NAVIGATION_OPEN_MY_HISTORY -> logRegularEvent(event, mapOf(Analytic.Parameter.BUTTON_PLACEMENT to AmplitudeKeys.ButtonPlacement.NAV.buttonPlacementName))

            Analytic.Event.Type.FEATURED_OPEN_TITLE_PAGE_EVENT,
            Analytic.Event.Type.MOVIES_LIBRARY_OPEN_TITLE_PAGE,
            Analytic.Event.Type.SERIES_LIBRARY_OPEN_TITLE_PAGE,
            Analytic.Event.Type.OPEN_TITLE_PAGE -> {
                // The library variants fix the page, e.g. MOVIES_LIBRARY_OPEN_TITLE_PAGE always
                // gives "Movies"; plain OPEN_TITLE_PAGE uses currentPage, and a null there becomes
                // "" below.
                val page = when (event) {
                    Analytic.Event.Type.SERIES_LIBRARY_OPEN_TITLE_PAGE -> "Series"
                    Analytic.Event.Type.MOVIES_LIBRARY_OPEN_TITLE_PAGE -> "Movies"
                    Analytic.Event.Type.FEATURED_OPEN_TITLE_PAGE_EVENT -> "Home"
                    else -> currentPage
                }
                // The string templates turn a missing MEDIA_TITLE or MEDIA_TYPE into the text
                // "null", while a missing CAROUSEL_TYPE stays null.
                handleOpenTitle(
                    title = "${parameters[Analytic.Parameter.MEDIA_TITLE]}",
                    page = page ?: "",
                    subPage = currentSubPage,
                    mediaType = "${parameters[Analytic.Parameter.MEDIA_TYPE]}",
                    mediaTitle = "${parameters[Analytic.Parameter.MEDIA_TITLE]}",
                    carouselType = parameters[Analytic.Parameter.CAROUSEL_TYPE]?.toString()
                )
            }

            // Join events ignore the incoming parameters; page and button placement are fixed per
            // event type, and SETTINGS_JOIN sends no placement.
            Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP -> handleJoinEvent(event, "Onboarding Screen", AmplitudeKeys.ButtonPlacement.SIGN_UP_MODAL)
            Analytic.Event.Type.LOGIN_JOIN -> handleJoinEvent(event, "Mobile Login Screen", AmplitudeKeys.ButtonPlacement.SIGN_UP_MODAL)
            Analytic.Event.Type.PAYWALL_JOIN -> handleJoinEvent(event, "Paywall", AmplitudeKeys.ButtonPlacement.ACTION_MODAL)
            Analytic.Event.Type.SETTINGS_JOIN -> handleJoinEvent(event, "My Account", null)
            Analytic.Event.Type.MY_HISTORY_JOIN -> handleJoinEvent(event, "My History", AmplitudeKeys.ButtonPlacement.ACTION_MODAL)
            Analytic.Event.Type.NAVIGATION_JOIN -> handleJoinEvent(event, "Home", AmplitudeKeys.ButtonPlacement.NAV)
            Analytic.Event.Type.ONBOARDING_TOP_OPEN_SIGNUP -> handleJoinEvent(event, "Guest Preview Screen", AmplitudeKeys.ButtonPlacement.SIGN_UP_TOP)
            Analytic.Event.Type.ONBOARDING_BOTTOM_OPEN_SIGNUP -> handleJoinEvent(event, "Guest Preview Screen", AmplitudeKeys.ButtonPlacement.SIGN_UP_BOTTOM)

            // These types update user properties and log no event.
            Analytic.Event.Type.UPDATE_MEMBERSHIP_PLAN,
            Analytic.Event.Type.UPDATE_SUBSCRIPTION_STATUS -> updateUserProperties(parameters)
            Analytic.Event.Type.EXPLORE_COLLECTION -> handleExploreCollectionEvent(event, parameters)
            Analytic.Event.Type.CANCEL_SEARCH -> handleCancelSearchEvent(event)
            Analytic.Event.Type.PLAY_VIDEO -> handlePlayEvent(event, parameters)
            else -> logRegularEvent(event, parameters)
        }
    }

    /**
     * Tags the play with the current page as SOURCE_PAGE, then records the collection title as the
     * sub page for later title opens.
     */
    private fun handlePlayEvent(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>
    ) {
        val mutableParameters = parameters.toMutableMap()

        if (currentPage != null) {
            mutableParameters[Analytic.Parameter.SOURCE_PAGE] = currentPage!!
        }

        logRegularEvent(event, mutableParameters)
        // Set after logging, so it affects later events, not this one; a missing COLLECTION_TITLE
        // clears any earlier sub page.
        currentSubPage = parameters[Analytic.Parameter.COLLECTION_TITLE]?.toString()
    }

    /**
     * Same flow as handlePlayEvent, but the current page goes under PAGE rather than SOURCE_PAGE.
     */
    private fun handleExploreCollectionEvent(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>
    ) {
        val mutableParameters = parameters.toMutableMap()

        if (currentPage != null) {
            mutableParameters[Analytic.Parameter.PAGE] = currentPage!!
        }

        logRegularEvent(event, mutableParameters)
        currentSubPage = parameters[Analytic.Parameter.COLLECTION_TITLE]?.toString()
    }

    /**
     * Restores the page saved when the search screen opened; the sub page takes the page name,
     * matching handleScreenEvent. With no earlier search screen both become null.
     */
    private fun handleCancelSearchEvent(event: Analytic.Event.Type) {
        logRegularEvent(event, mapOf())
        currentPage = previousPage
        currentSubPage = previousPage
    }

    /**
     * Parameter keys are converted and values stored as given, then sent as one user-properties
     * object.
     */
    private fun updateUserProperties(parameters: Map<Analytic.Parameter, Any?>) {
        val jsonParams = JSONObject()
        parameters.entries.forEach {
            jsonParams.put(parameterKeyConverter.convert(it.key), it.value)
        }

        amplitudeClient.setUserProperties(jsonParams)
    }

    private fun handleOpenTitle(
        title: String,
        page: String,
        subPage: String?,
        mediaType: String,
        mediaTitle: String,
        carouselType: String?
    ) {
        // Always logged under OPEN_TITLE_PAGE, so the featured and library variants share one
        // event name.
        logRegularEvent(
            Analytic.Event.Type.OPEN_TITLE_PAGE,
            mapOf(
                Analytic.Parameter.PAGE to page,
                Analytic.Parameter.SUB_PAGE to subPage,
                Analytic.Parameter.TITLE to title,
                Analytic.Parameter.MEDIA_TITLE to mediaTitle,
                Analytic.Parameter.MEDIA_TYPE to mediaType,
                Analytic.Parameter.CAROUSEL_TYPE to carouselType
            )
        )
    }

    private fun handleScreenEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        val screenName = when (event) {
            Analytic.Event.Type.SEARCH_SCREEN -> {
                // Saved here, before currentPage is overwritten below, so cancelling search can
                // return to it.
                previousPage = currentPage
                "Search"
            }
            Analytic.Event.Type.FEATURED_SCREEN, Analytic.Event.Type.NAVIGATION_OPEN_FEATURED -> "Home"
            Analytic.Event.Type.NAVIGATION_OPEN_COLLECTIONS, Analytic.Event.Type.COLLECTIONS_SCREEN, Analytic.Event.Type.COLLECTION_DETAILS_SCREEN -> "Collections"
            Analytic.Event.Type.MANAGE_MY_LIST_SCREEN -> "My List"
            Analytic.Event.Type.MY_TV_SCREEN, Analytic.Event.Type.NAVIGATION_OPEN_MY_TV -> "Shudder TV"
            Analytic.Event.Type.OPEN_SERIES, Analytic.Event.Type.BROWSE_SERIES_SCREEN -> "Series"
            Analytic.Event.Type.OPEN_MOVIES, Analytic.Event.Type.BROWSE_MOVIES_SCREEN -> "Movies"
            else -> null
        }

        // An unmapped screen type yields null here, which clears the page and leaves PAGE out of
        // the parameters.
        currentPage = screenName
        currentSubPage = screenName

        val mutableParameters = parameters.toMutableMap()

        if (currentPage != null) {
            mutableParameters[Analytic.Parameter.PAGE] = currentPage!!
        }

        logRegularEvent(event, mutableParameters)
    }

    /**
     * Stored as the strings "enabled" or "disabled", not as a boolean.
     */
    private fun updateNotificationsStatus(isEnabled: Boolean) {
        val identify = Identify().set("Push Enabled", if (isEnabled) "enabled" else "disabled")
        amplitudeClient.identify(identify)
        Timber.d("##@ Push Enabled? %s", isEnabled)
    }

    /**
     * Only email and name values that are present are set; the user ID is passed on even when
     * USER_ID is missing.
     */
    private fun handleUpdateUser(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        val identify = Identify()

        parameters[Analytic.Parameter.USER_EMAIL]?.toString()?.let {
            identify.set(USER_EMAIL, it)
        }

        parameters[Analytic.Parameter.USER_NAME]?.toString()?.let {
            identify.set(USERNAME, it)
        }

        val client = amplitudeClient
        client.setUserId(parameters[Analytic.Parameter.USER_ID]?.toString())
        client.identify(identify)
    }


    /**
     * The logout event is logged before the user properties are cleared.
     */
    private fun handleLogout(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        logRegularEvent(event, parameters)
        amplitudeClient.clearUserProperties()
    }

    private fun handleLogin(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        logRegularEvent(event, parameters)
    }

    /**
     * User properties are sent first; the event follows without the incoming parameters.
     */
    private fun handleCreateAccount(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        val identify = Identify()

        parameters[Analytic.Parameter.USER_EMAIL]?.toString()?.let {
            identify.set(USER_EMAIL, it)
        }

        parameters[Analytic.Parameter.USER_NAME]?.toString()?.let {
            identify.set(USERNAME, it)
        }

        parameters[Analytic.Parameter.USER_COUNTRY]?.toString()?.let {
            identify.set(ACCOUNT_COUNTRY, it)
        }

        amplitudeClient.identify(identify)

        logRegularEvent(event)
    }

    /**
     * SKU_NAME becomes the revenue product ID, while PRODUCT_ID is both the membership plan
     * property and the revenue's plan type property.
     */
    private fun handlePurchase(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        val identify = Identify()
        val revenue = Revenue()

        parameters[Analytic.Parameter.SKU_NAME]?.toString()?.let {
            revenue.setProductId(it)
        }

        parameters[Analytic.Parameter.PRODUCT_ID]?.toString()?.let {
            identify.set(MEMBERSHIP_PLAN, it)

            try {
                revenue.setEventProperties(JSONObject().put(PLAN_TYPE, it))
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }

        // Every purchase marks the subscription status as Trial, whatever the parameters say.
        identify.set(SUBSCRIPTION_STATUS, TRIAL)

        val receiptData = parameters[Analytic.Parameter.RECEIPT_DATA]?.toString()
        val receiptSignature = parameters[Analytic.Parameter.RECEIPT_SIGNATURE]?.toString()
        // The receipt is attached only when both data and signature are present.
        if (receiptData != null && receiptSignature != null)
            revenue.setReceipt(receiptData, receiptSignature)

        (parameters[Analytic.Parameter.PRICE] as? BigDecimal)?.let {
            // PRICE is used only if it is a BigDecimal, e.g. 4.99 becomes the double 4.99; any
            // other type is skipped and the revenue has no price.
            revenue.setPrice(it.toDouble())
        }

        identify.set(PAYMENT_METHOD, GOOGLE_PLAY)

        // Revenue is logged first, then the user properties, then the purchase event without
        // parameters.
        amplitudeClient.logRevenueV2(revenue)
        amplitudeClient.identify(identify)

        logRegularEvent(event)
    }

    private fun handleJoinEvent(event: Analytic.Event.Type, screen: String, buttonPlacement: AmplitudeKeys.ButtonPlacement?) {
        logRegularEvent(
            event,
            mapOf(
                Analytic.Parameter.PAGE to screen,
                Analytic.Parameter.BUTTON_PLACEMENT to buttonPlacement?.buttonPlacementName
            )
        )
    }

    /**
     * An empty map logs the bare event. A map whose values are all null is not empty; Android's
     * JSONObject.put drops null values, so it sends an empty object. If building the JSON fails,
     * the event is dropped and only the error is logged.
     */
    private fun logRegularEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?> = mapOf()) {
        val eventName = eventKeyConverter.convert(event)
        Timber.d("##@ logRegularEvent(): %s", "$eventName ${amplitudeClient.userId}")

        if (parameters.isEmpty())
            amplitudeClient.logEvent(eventName)
        else {
            try {
                val jsonParams = JSONObject()
                parameters.entries.forEach {
                    jsonParams.put(parameterKeyConverter.convert(it.key), it.value)
                }

                amplitudeClient.logEvent(eventName, jsonParams)
            } catch (e: JSONException) {
                Timber.e(e, "## error creating JSON")
            }
        }
    }

    /**
     * Only the API key is required; every other setting has a default that the build block may
     * override.
     */
    class Builder(val apiKey: String) {
        var parameterKeyConverter: Analytic.ParameterKeyConverter = AmplitudeParameterKeyConverter()
        var eventKeyConverter: Analytic.EventKeyConverter = AmplitudeEventKeyConverter()
        var isNeedToFlushEventsOnClose = true
        /**
         * Read once when the Builder is created, not when build runs.
         */
        var isNeedToEnableLogging = Analytic.isDebuggingEnabled
        var logLevel = Log.VERBOSE
        var userId: String? = null
        var platformCode: String? = null

        /**
         * The block runs before construction, so its changes reach the provider, which is
         * initialized before it is returned.
         */
        fun build(application: Application, block: Builder.() -> Unit): AmplitudeAnalyticProvider {
            block.invoke(this)

            return AmplitudeAnalyticProvider(
                apiKey,
                eventKeyConverter,
                parameterKeyConverter,
                isNeedToFlushEventsOnClose,
                isNeedToEnableLogging,
                logLevel,
                userId,
                platformCode
            ).also {
                it.initializeSDK(application)
            }
        }

        fun build(application: Application): AmplitudeAnalyticProvider = build(application) {}
    }

    /**
     * User-property names and fixed values used in Identify calls and revenue event properties.
     */
    companion object {
        const val USER_EMAIL = "User Email"
        const val USERNAME = "Username"
        const val ACCOUNT_COUNTRY = "Account Country"
        const val MEMBERSHIP_PLAN = "Membership Plan"
        const val PLAN_TYPE = "Plan Type"
        const val SUBSCRIPTION_STATUS = "Subscription Status"
        const val PAYMENT_METHOD = "Payment Method"

        const val GOOGLE_PLAY = "Google Play"
        const val TRIAL = "Trial"
    }
}
