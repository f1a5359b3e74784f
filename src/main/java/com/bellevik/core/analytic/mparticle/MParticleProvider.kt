/*
 * Forwards the app's analytics events to the mParticle SDK, turning each event type into a logged
 * event, a screen view, a user-attribute change or an identity call. reportEvent is the single
 * entry point. Screen events go through handleScreenEvent, which tracks the current, sub and
 * previous page. Other events go through a when block to helpers that mostly end in
 * reportRegularEvent or reportScreenEvent; both add platform and network and turn values into
 * text. User-scoped events pass through submitUserEvent, which holds them while mParticle has no
 * current user, and the identity listeners set up in initializeSDK replay them through
 * reportEvent. initializeSDK must run before any event, because the mParticle getter throws until
 * the SDK is started.
 */
package com.bellevik.core.analytic.mparticle

import android.app.Application
import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.BaseProvider
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.identity.AliasRequest
import com.mparticle.identity.BaseIdentityTask
import com.mparticle.identity.IdentityApiRequest
import com.mparticle.identity.MParticleUser
import timber.log.Timber
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The page fields are plain mutable state shared by every handler, so the page attached to an
 * event depends on the order in which earlier events were reported.
 */
class MParticleProvider(
    parameterKeyConverter: Analytic.ParameterKeyConverter,
    eventKeyConverter: Analytic.EventKeyConverter,
    private val apiKey: String,
    private val apiSecret: String,
    private val isProdEnvironment: Boolean,
    private val uploadIntervalSeconds: Int,
    private val isFireOS: Boolean,
    private val platform: String,
    private val network: String
) : BaseProvider(parameterKeyConverter, eventKeyConverter) {

    /**
     * Holds at most one parameter map per event type: caching the same type twice keeps the newer
     * parameters, while the linked map keeps replay in first-insertion order.
     */
    private val cachedEvents: MutableMap<Analytic.Event.Type, Map<Analytic.Parameter, Any?>> =
        Collections.synchronizedMap(LinkedHashMap())

    /**
     * Starts at "Home", so a title opened or a video played before any screen event is attributed
     * to Home.
     */
    private var currentPage: String? = "Home"
    private var currentSubPage: String? = null
    private var previousPage: String? = null

    /**
     * Looks the SDK up on every access instead of storing it, so any call made before
     * MParticle.start throws IllegalStateException.
     */
    private val mParticle: MParticle
        get() = MParticle.getInstance()
            ?: throw IllegalStateException("Unable to get MParticle instance before initialization.")

    /**
     * Builds the options, starts the SDK, then registers the identity state listener; the listener
     * is added after start because the getter it uses throws before start.
     */
    override fun initializeSDK(application: Application) {
        if (Analytic.isDebuggingEnabled) {
            Timber.d("MParticle -> initializeSDK}")
        }

        val environment = if (isProdEnvironment) {
            MParticle.Environment.Production
        } else {
            MParticle.Environment.Development
        }

        // Debug SDK logging follows the same global flag that gates the Timber output in this
        // class.
        val level = if (Analytic.isDebuggingEnabled) MParticle.LogLevel.DEBUG
        else MParticle.LogLevel.NONE

        // mParticle 5.11 (the served SDK) takes no operating system option, so isFireOS is not
        // sent; the SDK reports the device as Android.


        val identityTask: BaseIdentityTask =
            BaseIdentityTask()
                .addFailureListener { result ->
                    if (Analytic.isDebuggingEnabled) {
                        // A failed identify leaves cachedEvents untouched, so cached user events
                        // wait for a later identity change.
                        Timber.e("Analytic:  -> unable to identify user. Response = ${result?.toString()}")
                    }
                }
                .addSuccessListener {
                    // Replays events cached by submitUserEvent once the first identify succeeds
                    // and a current user exists.
                    postCachedUserEvents()
                }

        // The identify task passed here is the one the SDK runs at start-up, which is why its
        // listeners are built first.
        val options = MParticleOptions
            .builder(application)
            .logLevel(level)
            .credentials(
                apiKey,
                apiSecret
            )
            .uploadInterval(uploadIntervalSeconds)
            .environment(environment)
            .identifyTask(identityTask)
            .build()

        MParticle.start(options)

        // Alias the previous user to the current one whenever the MPID changes
        mParticle.Identity()
            .addIdentityStateListener { currentUser: MParticleUser, previousUser: MParticleUser? ->
                if (previousUser != null
                    && previousUser.id != currentUser.id
                ) {
                    // Links the old MPID's history to the new one, covering the span from the
                    // previous user's first to last seen time.
                    val aliasBuilder = AliasRequest.builder(previousUser, currentUser)
                    aliasBuilder.sourceMpid(previousUser.id)
                    aliasBuilder.startTime(previousUser.firstSeenTime)
                    aliasBuilder.endTime(previousUser.lastSeenTime)
                    val aliasRequest = aliasBuilder.build()
                    mParticle.Identity().aliasUsers(aliasRequest)
                }

                if (Analytic.isDebuggingEnabled) {
                    Timber.d(
                        "Analytic:  -> MParticleUserUpdate -> currentUser = $currentUser, " +
                                "previousUser = $previousUser "
                    )
                }

                // Runs on every identity change, not just MPID changes, so cached user events are
                // replayed as soon as any user becomes current.
                postCachedUserEvents()
            }
    }

    /**
     * Screen events are checked first and return early; the when block only sees non-screen types.
     */
    override fun reportEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        if (Analytic.isDebuggingEnabled) {
            Timber.d("MParticle -> event = $event, parameters = ${parameters.entries.joinToString()}")
        }
        if (Analytic.Event.Type.Helper.isScreenEvent(event)) {
            handleScreenEvent(event, parameters)
            return
        }

        when (event) {
            Analytic.Event.Type.OPEN_TITLE_PAGE,
            Analytic.Event.Type.FEATURED_OPEN_TITLE_PAGE_EVENT,
            Analytic.Event.Type.MOVIES_LIBRARY_OPEN_TITLE_PAGE,
            Analytic.Event.Type.SERIES_LIBRARY_OPEN_TITLE_PAGE
            -> {
                // Each library variant pins its own page, while the plain event uses the page from
                // the last screen event, e.g. after BROWSE_SERIES_SCREEN OPEN_TITLE_PAGE reports
                // page "Series".
                val page: String? = when (event) {
                    Analytic.Event.Type.FEATURED_OPEN_TITLE_PAGE_EVENT -> "Home"
                    Analytic.Event.Type.MOVIES_LIBRARY_OPEN_TITLE_PAGE -> "Movies"
                    Analytic.Event.Type.SERIES_LIBRARY_OPEN_TITLE_PAGE -> "Series"
                    else -> currentPage
                }

                // toString on a missing value gives the text "null", not a Kotlin null, so the
                // title and type are always non-null strings here.
                val mediaTitle =
                    parameters[Analytic.Parameter.MEDIA_TITLE].toString()
                val mediaType =
                    parameters[Analytic.Parameter.MEDIA_TYPE].toString()
                val collectionTitle =
                    parameters[Analytic.Parameter.CAROUSEL_TYPE]?.toString()
                // The media title fills both TITLE and MEDIA_TITLE; a null current page becomes an
                // empty string so PAGE is still sent.
                handleOpenTitle(mediaTitle, page ?: "", currentSubPage, mediaType, mediaTitle, collectionTitle)
            }
            Analytic.Event.Type.PLAY_VIDEO -> {
                // Copies the parameters so SOURCE_PAGE is added without changing the caller's map.
                val params = parameters.toMutableMap()
                if (currentPage != null) {
                    params[Analytic.Parameter.SOURCE_PAGE] = currentPage!!
                }

                reportRegularEvent(event, params)
                // Set after reporting, so the collection title becomes the sub page of later title
                // openings, not of this event.
                currentSubPage = parameters[Analytic.Parameter.COLLECTION_TITLE]?.toString()
            }
            Analytic.Event.Type.PUSH_NOTIFICATION_TOKEN_UPDATE -> {
                updatePushNotificationToken(event, parameters)
            }
            Analytic.Event.Type.UPDATE_USER -> {
                handleUpdateUser(event, parameters)
            }
            Analytic.Event.Type.LOGOUT -> {
                handleLogout(event, parameters)
            }
            Analytic.Event.Type.LOGIN -> {
                handleLogin(event, parameters)
            }
            Analytic.Event.Type.CREATE_ACCOUNT -> {
                handleCreateAccount(event, parameters)
            }
            Analytic.Event.Type.PURCHASE -> {
                handlePurchase(event, parameters)
            }
            Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP -> {
                // Each join entry point is reported under its own event type with a fixed page
                // name; SETTINGS_JOIN passes no placement, so BUTTON_PLACEMENT is null and is
                // dropped when attributes are built.
                handleJoinEvent(event, "Onboarding Screen", MParticleKeys.ButtonPlacement.SIGN_UP_MODAL)
            }
            Analytic.Event.Type.LOGIN_JOIN -> {
                handleJoinEvent(event, "Mobile Login Screen", MParticleKeys.ButtonPlacement.SIGN_UP_MODAL)
            }
            Analytic.Event.Type.PAYWALL_JOIN -> {
                handleJoinEvent(event, "Paywall", MParticleKeys.ButtonPlacement.ACTION_MODAL)
            }
            Analytic.Event.Type.SETTINGS_JOIN -> {
                handleJoinEvent(event, "My Account", null)
            }
            Analytic.Event.Type.MY_HISTORY_JOIN -> {
                handleJoinEvent(event, "My History", MParticleKeys.ButtonPlacement.ACTION_MODAL)
            }
            Analytic.Event.Type.NAVIGATION_JOIN -> {
                handleJoinEvent(event, "Home", MParticleKeys.ButtonPlacement.NAV)
            }
            Analytic.Event.Type.ONBOARDING_TOP_OPEN_SIGNUP -> {
                handleJoinEvent(event, "Guest Preview Screen", MParticleKeys.ButtonPlacement.SIGN_UP_TOP)
            }
            Analytic.Event.Type.ONBOARDING_BOTTOM_OPEN_SIGNUP -> {
                handleJoinEvent(event, "Guest Preview Screen", MParticleKeys.ButtonPlacement.SIGN_UP_BOTTOM)
            }
            Analytic.Event.Type.NAVIGATION_OPEN_MY_HISTORY -> {
                // Incoming parameters are ignored; only the nav placement is sent.
                reportRegularEvent(event, mapOf(Analytic.Parameter.BUTTON_PLACEMENT to MParticleKeys.ButtonPlacement.NAV))
            }
            Analytic.Event.Type.UPDATE_MEMBERSHIP_PLAN,
            Analytic.Event.Type.UPDATE_SUBSCRIPTION_STATUS -> {
                // Both types become user attributes on the current mParticle user, keyed by the
                // converted parameter names, not logged events.
                handleUserUpdateParams(event, parameters)
            }
            Analytic.Event.Type.NOTIFICATION_SETTINGS -> {
                // PUSH_ENABLED must be present and a Boolean; the hard cast throws otherwise.
                val isEnabled = parameters[Analytic.Parameter.PUSH_ENABLED] as Boolean
                updateNotificationsStatus(event, parameters, isEnabled)
            }
            Analytic.Event.Type.CANCEL_SEARCH -> {
                handleCancelSearchEvent(event)
            }
            Analytic.Event.Type.EXPLORE_COLLECTION -> {
                handleExploreCollectionEvent(event, parameters)
            }
            else -> {
                // Any type not matched above is logged as a plain event with its parameters
                // unchanged.
                reportRegularEvent(event, parameters)
            }
        }
    }

    /**
     * Like PLAY_VIDEO, but the current page goes under PAGE instead of SOURCE_PAGE.
     */
    private fun handleExploreCollectionEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        val params = parameters.toMutableMap()
        if (currentPage != null) {
            params[Analytic.Parameter.PAGE] = currentPage!!
        }

        reportRegularEvent(event, params)
        currentSubPage = parameters[Analytic.Parameter.COLLECTION_TITLE]?.toString()
    }

    private fun handleCancelSearchEvent(event: Analytic.Event.Type) {
        reportRegularEvent(event)
        // Restores the page saved when the search screen opened, e.g. Movies then Search then
        // cancel makes the current page "Movies" again.
        currentPage = previousPage
        currentSubPage = previousPage
    }

    private fun handleUserUpdateParams(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        submitUserEvent(event, parameters) { currentUser ->
            val attributes = parameters
                .mapKeys { entry -> parameterKeyConverter.convert(entry.key) }
            // Values are passed to the SDK as they are, not turned into text as in
            // reportRegularEvent.
            currentUser.setUserAttributes(attributes)
        }
    }

    private fun handleOpenTitle(title: String, page: String, subPage: String?, type: String, mediaTitle: String, carouselType: String?) {
        val params = mapOf(
            Analytic.Parameter.PAGE to page,
            Analytic.Parameter.SUB_PAGE to subPage,
            Analytic.Parameter.TITLE to title,
            Analytic.Parameter.MEDIA_TITLE to mediaTitle,
            Analytic.Parameter.MEDIA_TYPE to type,
            Analytic.Parameter.CAROUSEL_TYPE to carouselType
        )
        // Always reports under OPEN_TITLE_PAGE, so the three library variants are merged into one
        // event type.
        reportRegularEvent(Analytic.Event.Type.OPEN_TITLE_PAGE, params)
    }

    private fun handleScreenEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        // Types with no mapping give null, which clears the current and sub page and leaves PAGE
        // out of the screen event.
        val pageTitle: String? = when (event) {
            Analytic.Event.Type.OPEN_MOVIES,
            Analytic.Event.Type.BROWSE_MOVIES_SCREEN -> "Movies"

            Analytic.Event.Type.OPEN_SERIES,
            Analytic.Event.Type.BROWSE_SERIES_SCREEN -> "Series"

            Analytic.Event.Type.COLLECTIONS_SCREEN,
            Analytic.Event.Type.COLLECTION_DETAILS_SCREEN,
            Analytic.Event.Type.NAVIGATION_OPEN_COLLECTIONS -> "Collections"

            Analytic.Event.Type.FEATURED_SCREEN,
            Analytic.Event.Type.NAVIGATION_OPEN_FEATURED -> "Home"

            Analytic.Event.Type.SEARCH_SCREEN -> {
                // Saved before currentPage is overwritten below, so CANCEL_SEARCH can return to
                // the page shown before search.
                previousPage = currentPage
                "Search"
            }

            Analytic.Event.Type.ACCOUNT_SCREEN -> "Account"
            Analytic.Event.Type.ACCOUNT_DETAILS_SCREEN -> "Account Details"
            Analytic.Event.Type.ACCOUNT_SUPPORT_SCREEN -> "Support"

            Analytic.Event.Type.MANAGE_MY_LIST_SCREEN -> "My List"
            Analytic.Event.Type.MY_TV_SCREEN,
            Analytic.Event.Type.NAVIGATION_OPEN_MY_TV -> "Shudder TV"

            else -> null
        }

        currentPage = pageTitle
        // The sub page is reset to the page title, so a sub page from an earlier collection does
        // not carry over to a new screen.
        currentSubPage = pageTitle
        val params = parameters.toMutableMap()
        if (currentPage != null) { params[Analytic.Parameter.PAGE] = currentPage!! }

        reportScreenEvent(event, params)
    }

    private fun updatePushNotificationToken(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
    }

    /**
     * As with regular events, values are sent as text; null values are left out.
     */
    private fun reportScreenEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        // Platform and network are written after the caller's parameters, so they replace any
        // values the caller passed under those keys.
        val params = parameters.toMutableMap()
        params[Analytic.Parameter.PLATFORM] = platform
        params[Analytic.Parameter.NETWORK] = network

        // Null values are dropped before toString, so no attribute holds the text "null".
        val customAttributes = params
            .mapKeys { entry -> parameterKeyConverter.convert(entry.key) }
            .filterValues { it != null }
            .mapValues { entry -> entry.value.toString() }

        // Logged through logScreen with the Navigation type, unlike regular events.
        val builder = MPEvent.Builder(eventKeyConverter.convert(event), MParticle.EventType.Navigation)
        builder.customAttributes(customAttributes)
        mParticle.logScreen(builder.build())
    }

    /**
     * The empty default lets callers such as CANCEL_SEARCH log an event that carries only platform
     * and network.
     */
    private fun reportRegularEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?> = emptyMap()) {
        val params = parameters.toMutableMap()
        params[Analytic.Parameter.PLATFORM] = platform
        params[Analytic.Parameter.NETWORK] = network
        // Screen types reaching this method are still tagged Navigation; other types use the
        // builder's default event type.
        val builder = if (Analytic.Event.Type.Helper.isScreenEvent(event)) {
            MPEvent.Builder(eventKeyConverter.convert(event), MParticle.EventType.Navigation)
        } else {
            MPEvent.Builder(eventKeyConverter.convert(event))
        }

        val customAttributes = HashMap<String, String>()
        params.forEach { (key, value) ->
            val attrKey = parameterKeyConverter.convert(key)
            if (value != null) {
                customAttributes[attrKey] = value.toString()
            } else {
                // Null values are skipped but logged as errors, unlike reportScreenEvent, which
                // drops them silently.
                Timber.e("MParticle -> value for $key is null!")
            }
        }

        if (customAttributes.isNotEmpty()) {
            builder.customAttributes(customAttributes)
        }

        mParticle.logEvent(builder.build())
    }

    private fun handleJoinEvent(
        event: Analytic.Event.Type,
        screen: String,
        buttonPlacement: MParticleKeys.ButtonPlacement?
    ) {
        reportRegularEvent(
            event, mapOf(
                Analytic.Parameter.PAGE to screen,
                Analytic.Parameter.BUTTON_PLACEMENT to buttonPlacement?.buttonPlacementName
            )
        )
    }

    /**
     * Only sets user attributes and never logs the event itself; without a current user the
     * attributes are skipped, not cached.
     */
    private fun handlePurchase(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>
    ) {
        val currentUser = mParticle.Identity().currentUser

        parameters[Analytic.Parameter.SKU_NAME]?.toString()?.let { skuName ->
            val key = parameterKeyConverter.convert(Analytic.Parameter.SKU_NAME)
            currentUser?.setUserAttribute(key, skuName)
        }

        parameters[Analytic.Parameter.PRODUCT_ID]?.toString()?.let { productId ->
            val key = parameterKeyConverter.convert(Analytic.Parameter.PRODUCT_ID)
            currentUser?.setUserAttribute(key, productId)
        }

        // Trial start
        val isStartTrial = parameters[Analytic.Parameter.IS_START_TRIAL] as? Boolean
        // Only an explicit true marks a trial; a missing or non-Boolean value leaves the status as
        // it is.
        if (isStartTrial == true && currentUser != null) {
            currentUser.setUserAttribute("Subscription Status", "Trial")
        }
    }

    private fun handleCreateAccount(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>
    ) {
        // Starts from an empty user and adds email and customer id only when present, then
        // identifies, not logs in.
        val builder = IdentityApiRequest.withEmptyUser()

        parameters[Analytic.Parameter.USER_EMAIL]?.toString()?.let {
            builder.userIdentity(MParticle.IdentityType.Email, it)
        }

        parameters[Analytic.Parameter.USER_ID]?.toString()?.let {
            builder.userIdentity(MParticle.IdentityType.CustomerId, it)
        }

        mParticle.Identity().identify(builder.build())

        // Drops null and empty-text values before logging, so the null-value error in
        // reportRegularEvent does not fire for them.
        val filtered = parameters
            .filter { (_, value) -> value?.toString()?.isNotEmpty() == true }

        reportRegularEvent(event, filtered)
    }

    private fun handleLogin(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>
    ) {
        val builder = IdentityApiRequest.withEmptyUser()

        parameters[Analytic.Parameter.USER_EMAIL]?.toString()?.let {
            builder.email(it)
        }

        parameters[Analytic.Parameter.USER_ID]?.toString()?.let {
            builder.customerId(it)
        }

        // login switches mParticle to the user matched by these identities, which can change the
        // MPID and trigger the alias and replay logic in initializeSDK.
        mParticle.Identity().login(builder.build())

        val filtered = parameters
            .filter { (_, value) -> value?.toString()?.isNotEmpty() == true }

        reportRegularEvent(event, filtered)
    }

    private fun handleLogout(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>
    ) {
        // Logout is requested before the event is logged, and the logged event keeps all
        // parameters, nulls included.
        mParticle.Identity().logout()
        reportRegularEvent(event, parameters)
    }

    private fun updateNotificationsStatus(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>,
        isEnabled: Boolean
    ) {
        submitUserEvent(event, parameters) { currentUser ->
            currentUser.setUserAttribute("Push Enabled", isEnabled)
            // The identity request is built from the same user after the attribute is set.
            val builder = IdentityApiRequest.withUser(currentUser)
            mParticle.Identity().modify(builder.build())
        }
    }

    private fun handleUpdateUser(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>
    ) {
        submitUserEvent(event, parameters) { currentUser ->
            val newUserId = parameters[Analytic.Parameter.USER_ID]?.toString()
            val newUserEmail = parameters[Analytic.Parameter.USER_EMAIL]?.toString()
            // Reads the customer id already known to mParticle to decide between login, logout and
            // identify.
            val currentUserId = currentUser.userIdentities[MParticle.IdentityType.CustomerId] as String?

            val builder = IdentityApiRequest.withUser(currentUser)

            // Nothing is sent when the ids match, including when both are null, so an email change
            // alone with no id change is not sent.
            if (newUserId == currentUserId) {
                return@submitUserEvent
            }

            if (newUserId != null) builder.userIdentity(MParticle.IdentityType.CustomerId, newUserId)
            if (newUserEmail != null) builder.userIdentity(MParticle.IdentityType.Email, newUserEmail)

            // Example: new id "42" with no stored id logs in; no new id with stored "42" logs out;
            // "42" replacing "7" calls identify.
            if (newUserId != null && currentUserId == null) {
                mParticle.Identity().login(builder.build())
            } else if (newUserId == null && currentUserId != null) {
                mParticle.Identity().logout()
            } else {
                mParticle.Identity().identify(builder.build())
            }
        }
    }

    /**
     * Runs the action at once when a current user exists; otherwise keeps the event for
     * postCachedUserEvents, which later replays it through reportEvent.
     */
    private fun submitUserEvent(
        event: Analytic.Event.Type,
        parameters: Map<Analytic.Parameter, Any?>,
        action: (MParticleUser) -> Unit
    ) {
        // Without a current user the event is cached until one is identified
        val currentUser = mParticle.Identity().currentUser
        if (currentUser != null) {
            action(currentUser)
        } else {
            cachedEvents[event] = parameters
        }
    }

    private fun postCachedUserEvents() {
        // Iterating a synchronized map requires holding its lock, which also stops another thread
        // from caching events mid-replay.
        synchronized(cachedEvents) {
            cachedEvents.forEach { (event, params) ->
                reportEvent(event, params)
            }
            // Cleared only after every cached event has been replayed.
            cachedEvents.clear()
        }
    }


    /**
     * Collects settings through a configuration block, then constructs the provider and starts the
     * SDK in one call.
     */
    class Builder {
        /**
         * Must be set in the block; reading an unset lateinit property in build throws
         * UninitializedPropertyAccessException.
         */
        lateinit var apiKey: String
        lateinit var apiSecret: String
        var isProdEnvironment: Boolean = false
        var eventKeyConverter: MParticleEventKeyConverter = MParticleEventKeyConverter()
        var parameterKeyConverter: MParticlePropertyKeyConverter = MParticlePropertyKeyConverter()
        /**
         * Passed to MParticleOptions.uploadInterval in initializeSDK.
         */
        var uploadIntervalSeconds: Int = 60
        var isFireOS = false
        var platform: String = ""
        var network: String = ""


        fun build(application: Application, block: Builder.() -> Unit): MParticleProvider {
            block(this) // Assign the properties in the builder configuration
            return MParticleProvider(
                eventKeyConverter = this.eventKeyConverter,
                parameterKeyConverter = this.parameterKeyConverter,
                apiKey = this.apiKey,
                apiSecret = this.apiSecret,
                isProdEnvironment = this.isProdEnvironment,
                uploadIntervalSeconds = this.uploadIntervalSeconds,
                isFireOS = this.isFireOS,
                platform = this.platform,
                network = this.network,
            ).apply {
                // Each build call starts the SDK, so events can be reported as soon as build
                // returns.
                initializeSDK(application)
            }
        }
    }
}
