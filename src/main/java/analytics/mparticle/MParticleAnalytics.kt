/*
 * Forwards app analytics events to the mParticle SDK, adding page context and managing mParticle
 * user identity. trackEvent is the single entry point: screen events update the tracked page and
 * go out as screen views, while other event types are routed to identity calls, user-attribute
 * updates, or logEvent with page or button placement added. currentPage, pageBeforeSearch and
 * collectionTitle are shared navigation state that screen, search, collection and video events
 * write and title-page events read. Events that need a current user are cached and replayed
 * through trackEvent once identification succeeds or the user changes. initialize must run before
 * any tracking.
 */
package analytics.mparticle

import android.app.Application
import app.analytics2.Analytics
import app.analytics2.Analytics.AnalyticsEvent.EventType.Companion.isScreen
import app.analytics2.BaseAnalyticsProvider
import com.bellevik.core.analytic.mparticle.MParticleKeys.ButtonPlacement
import app.alverel.PairFactory
import logging.Logger2
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.mparticle.MParticleOptions
import com.mparticle.identity.AliasRequest
import com.mparticle.identity.BaseIdentityTask
import com.mparticle.identity.IdentityApiRequest
import com.mparticle.identity.IdentityApiResult
import com.mparticle.identity.IdentityHttpResponse
import com.mparticle.identity.MParticleUser
import java.util.Collections

/**
 * Analytics provider built through Builder, which calls initialize right after construction. The
 * converters turn event types and parameter keys into the names sent to mParticle. platform and
 * network are attached to every logged event and screen view.
 */
class MParticleAnalytics(
    parameterKeyConverter: Analytics.ParameterKeyConverter,
    eventKeyConverter: Analytics.EventKeyConverter,
    private val apiKey: String,
    private val apiSecret: String,
    private val production: Boolean,
    private val uploadInterval: Int,
    private val fireOs: Boolean,
    private val platform: String,
    private val network: String,
) : BaseAnalyticsProvider(parameterKeyConverter, eventKeyConverter) {

    /**
     * Page recorded when the search screen opens, so that CANCEL_SEARCH can restore it.
     */
    private var pageBeforeSearch: String? = null
    /**
     * Page shown when a title is opened from a screen with no fixed page. Screen views overwrite
     * it, and an unmapped screen sets it to null.
     */
    private var currentPage: String? = "Home"
    /**
     * Sent as SUB_PAGE with title-page events. Screen views set it to the screen name, and
     * collection and video events set it to the event's COLLECTION_TITLE.
     */
    private var collectionTitle: String? = null

    // events received before a current user exists; replayed once identity is known
    private val cachedEvents = Collections.synchronizedMap(mutableMapOf<Analytics.AnalyticsEvent.EventType, Map<Analytics.ParamKey, Any?>>())

    /**
     * Dispatches one event by type. Screen events are checked first and return early, so the when
     * below only ever sees non-screen events. Anything not listed there goes to logEvent
     * unchanged.
     */
    override fun trackEvent(event: Analytics.AnalyticsEvent.EventType, parameters: Map<Analytics.ParamKey, Any?>) {
        // The parameter dump is built only in debug mode, so release builds skip the string
        // joining.
        if (Analytics.AnalyticDebug.isDebug) {
            val parametersLog = parameters.entries.joinToString { it.toString() }
            Logger2.d("MParticle -> event = $event, parameters = ${parametersLog}")
        }

        // Screen views update currentPage and collectionTitle before they are logged, so later
        // events in the same screen read the new page.
        if (event.isScreen) {
            logScreenView(event, parameters)
            return
        }

        // Several entries pass fixed page names and ButtonPlacement values rather than forwarding
        // the caller's parameters.
        when (event) {
            Analytics.AnalyticsEvent.EventType.OPEN_TITLE_PAGE,
            Analytics.AnalyticsEvent.EventType.SERIES_LIBRARY_OPEN_TITLE_PAGE,
            Analytics.AnalyticsEvent.EventType.MOVIES_LIBRARY_OPEN_TITLE_PAGE,
            Analytics.AnalyticsEvent.EventType.FEATURED_OPEN_TITLE_PAGE_EVENT -> {
                
                // Library and featured entry points have a fixed page. A plain OPEN_TITLE_PAGE
                // takes whatever screen was last seen, and a null page is sent as an empty string.
                val page = when (event) {
                    Analytics.AnalyticsEvent.EventType.FEATURED_OPEN_TITLE_PAGE_EVENT -> "Home"
                    Analytics.AnalyticsEvent.EventType.MOVIES_LIBRARY_OPEN_TITLE_PAGE -> "Movies"
                    Analytics.AnalyticsEvent.EventType.SERIES_LIBRARY_OPEN_TITLE_PAGE -> "Series"
                    else -> currentPage
                }

                val videoId = parameters[Analytics.ParamKey.MEDIA_TITLE].toString()
                val videoType = parameters[Analytics.ParamKey.MEDIA_TYPE].toString()
                // Unlike the two values above, a missing carousel type stays null, and logEvent
                // then drops it.
                val carouselTitle = parameters[Analytics.ParamKey.CAROUSEL_TYPE]?.toString()

                // All four entry events are sent under the OPEN_TITLE_PAGE name. Only the page
                // value tells them apart.
                openTitlePage(
                    title = videoId,
                    page = page ?: "",
                    subPage = collectionTitle,
                    mediaType = videoType,
                    mediaTitle = videoId,
                    carouselType = carouselTitle,
                )
            }

            // Token updates are swallowed and never reach mParticle.
            Analytics.AnalyticsEvent.EventType.PUSH_NOTIFICATION_TOKEN_UPDATE -> {
                ignoreEvent(event, parameters)
            }

            Analytics.AnalyticsEvent.EventType.NOTIFICATION_SETTINGS -> {
                // The caller must put a Boolean under PUSH_ENABLED; the cast throws if the value
                // is missing or of another type.
                val enabled = parameters[Analytics.ParamKey.PUSH_ENABLED] as Boolean
                setPushEnabled(event, parameters, enabled)
            }

            // Only sets user attributes; no purchase event is logged.
            Analytics.AnalyticsEvent.EventType.PURCHASE ->
                updatePurchaseAttributes(event, parameters)

            Analytics.AnalyticsEvent.EventType.CREATE_ACCOUNT ->
                identifyUser(event, parameters)

            Analytics.AnalyticsEvent.EventType.LOGIN ->
                loginUser(event, parameters)

            Analytics.AnalyticsEvent.EventType.LOGOUT ->
                logoutUser(event, parameters)

            Analytics.AnalyticsEvent.EventType.UPDATE_USER ->
                updateUser(event, parameters)

            // Both event types copy every parameter onto the current user as attributes, or are
            // cached when no user exists yet.
            Analytics.AnalyticsEvent.EventType.UPDATE_MEMBERSHIP_PLAN,
            Analytics.AnalyticsEvent.EventType.UPDATE_SUBSCRIPTION_STATUS ->
                updateUserAttributes(event, parameters)

            // For example, NAVIGATION_JOIN is sent with PAGE "Home" and BUTTON_PLACEMENT set to
            // the NAV placement name, and the caller's parameters are ignored.
            Analytics.AnalyticsEvent.EventType.NAVIGATION_JOIN ->
                logPageWithPlacement(event, "Home", ButtonPlacement.NAV)

            Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_MY_HISTORY->
                logEvent(event, mapOf(PairFactory.pairOf(Analytics.ParamKey.BUTTON_PLACEMENT, ButtonPlacement.NAV)))

            Analytics.AnalyticsEvent.EventType.ONBOARDING_OPEN_SIGNUP ->
                logPageWithPlacement(event, "Onboarding Screen", ButtonPlacement.SIGN_UP_MODAL)

            Analytics.AnalyticsEvent.EventType.ONBOARDING_TOP_OPEN_SIGNUP ->
                logPageWithPlacement(event, "Guest Preview Screen", ButtonPlacement.SIGN_UP_TOP)

            Analytics.AnalyticsEvent.EventType.ONBOARDING_BOTTOM_OPEN_SIGNUP ->
                logPageWithPlacement(event, "Guest Preview Screen", ButtonPlacement.SIGN_UP_BOTTOM)

            // With no placement, BUTTON_PLACEMENT is null and logEvent drops it, so only PAGE "My
            // Account" is sent.
            Analytics.AnalyticsEvent.EventType.SETTINGS_JOIN ->
                logPageWithPlacement(event, "My Account", null as ButtonPlacement?)

            Analytics.AnalyticsEvent.EventType.PAYWALL_JOIN ->
                logPageWithPlacement(event, "Paywall", ButtonPlacement.ACTION_MODAL)

            Analytics.AnalyticsEvent.EventType.LOGIN_JOIN ->
                logPageWithPlacement(event, "Mobile Login Screen", ButtonPlacement.SIGN_UP_MODAL)

            Analytics.AnalyticsEvent.EventType.MY_HISTORY_JOIN ->
                logPageWithPlacement(event, "My History", ButtonPlacement.ACTION_MODAL)

            Analytics.AnalyticsEvent.EventType.EXPLORE_COLLECTION ->
                logExploreCollection(event, parameters)

            // The cancel event is logged before the page is restored, so it carries no page of its
            // own.
            Analytics.AnalyticsEvent.EventType.CANCEL_SEARCH ->
                restorePageBeforeSearch(event)

            Analytics.AnalyticsEvent.EventType.PLAY_VIDEO ->
                logSourcePage(event, parameters)

            else ->
                logEvent(event, parameters)
        }
    }

    /**
     * Starts the SDK and registers identity callbacks. Every other method calls requireMParticle,
     * which throws until MParticle.start has run here.
     */
    fun initialize(application: Application) {
        if (Analytics.AnalyticDebug.isDebug) {
            Logger2.d("MParticle -> initializeSDK}")
        }

        // Debug builds get verbose SDK logging; otherwise the SDK logs nothing.
        val environment = if (production) MParticle.Environment.Production else MParticle.Environment.Development
        val selectedLogLevel = if (Analytics.AnalyticDebug.isDebug) MParticle.LogLevel.DEBUG else MParticle.LogLevel.NONE
        // mParticle 5.11 (the served SDK) takes no operating system option, so fireOs is not
        // sent; the SDK reports the device as Android.
        val task = BaseIdentityTask()
            .addFailureListener { it -> logIdentifyFailure(it) }
            .addSuccessListener { it -> onIdentityTaskSuccess(it) }
        // The identify task's success listener replays cached events, and its failure listener
        // only logs in debug mode.
        val options = MParticleOptions.builder(application)
            .logLevel(selectedLogLevel)
            .credentials(apiKey, apiSecret)
            .uploadInterval(uploadInterval)
            .environment(environment)
            .identifyTask(task)
            .build()
        // MParticle.start must come before the Identity lookup below, because requireMParticle
        // throws until an instance exists.
        MParticle.start(options)

        // Fires on every user switch, including the one caused by login, logout or identify, so
        // cached events are also replayed after later identity changes.
        requireMParticle().Identity().addIdentityStateListener { currentUser, previousUser ->
            onUserChanged(currentUser, previousUser)
        }
    }

    /**
     * Sends a custom event. Each key is converted to its mParticle name and each value is sent as
     * text.
     */
    private fun logEvent(event: Analytics.AnalyticsEvent.EventType, parameters: Map<Analytics.ParamKey, Any?>){
        val updatedProperties = parameters.toMutableMap()
        // These two overwrite any PLATFORM or NETWORK value the caller supplied.
        updatedProperties[Analytics.ParamKey.PLATFORM] = platform
        updatedProperties[Analytics.ParamKey.NETWORK] = network

        val eventName = eventKeyConverter.convert(event)
        // Screen-type events are marked as Navigation; other events use the builder's default
        // type.
        val eventBuilder = if(event.isScreen) MPEvent.Builder(eventName, MParticle.EventType.Navigation) else MPEvent.Builder(eventName)

        val attributes = HashMap<String, String>()
        for (e in updatedProperties){
            val k = parameterKeyConverter.convert(e.key)
            val v = e.value?.toString()
            // Null values are left out and reported as errors. For example, {PAGE="Home",
            // BUTTON_PLACEMENT=null} sends only the converted PAGE, platform and network.
            if (v != null){
                attributes[k] = v
            }else{
                Logger2.e("MParticle -> value for ${e.key} is null!")
            }
        }
        // Because platform and network are always added, attributes are non-empty for every event
        // in practice.
        if(attributes.isNotEmpty()){
            eventBuilder.customAttributes(attributes)
        }
        requireMParticle().logEvent(eventBuilder.build())
    }

    /**
     * Single access point for the SDK, so a call made before initialize fails with a clear
     * message.
     */
    private fun requireMParticle(): MParticle {
        return MParticle.getInstance() ?: throw IllegalStateException("Unable to get MParticle instance before initialization.")
    }

    /**
     * Holds the map's lock for the whole replay and clear. The lock is reentrant, so a replayed
     * event that reaches withCurrentUserOrCache can still write to the map on this thread.
     */
    private fun flushCachedEvents() {
        synchronized(cachedEvents) {
            // Each cached entry goes back through trackEvent and is routed again by its type.
            for (cachedEvent in cachedEvents) {
                trackEvent(cachedEvent.key, cachedEvent.value)
            }
            cachedEvents.clear()
        }
    }

    /**
     * The identify result itself is not used; success only means a user is now available for
     * cached events.
     */
    private fun onIdentityTaskSuccess(identityApiResult: IdentityApiResult?) {
        flushCachedEvents()
    }

    /**
     * Intentionally empty: accepts the event and sends nothing.
     */
    private fun ignoreEvent(event: Analytics.AnalyticsEvent.EventType, parameters: Map<Analytics.ParamKey, Any?>){
    }

    /**
     * Sets the attribute on the current user, then sends a modify request built from that user.
     * With no user, the event is cached instead.
     */
    private fun setPushEnabled(event: Analytics.AnalyticsEvent.EventType, parameters: Map<Analytics.ParamKey, Any?>, enabled: Boolean){
        withCurrentUserOrCache(event, parameters) {
            it.setUserAttribute("Push Enabled", enabled)
            // The request is seeded from the current user, so the modify call carries that user's
            // identities.
            val identityApiRequest = IdentityApiRequest.withUser(it)
            requireMParticle().Identity().modify(identityApiRequest.build())
        }
    }

    /**
     * Every map entry becomes a user attribute under its converted key, with the values passed
     * through as given.
     */
    private fun updateUserAttributes(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        withCurrentUserOrCache(event, map) { currentUser ->
            val attributes = map.mapKeys { parameterKeyConverter.convert(it.key) }
            currentUser.setUserAttributes(attributes)
        }
    }

    /**
     * Runs the action at once when a current user exists. Otherwise it stores the event, and
     * flushCachedEvents later sends it back through trackEvent.
     */
    private fun withCurrentUserOrCache(event: Analytics.AnalyticsEvent.EventType, parameters: Map<Analytics.ParamKey, Any?>, function: (MParticleUser) -> Unit) {
        val currentUser = requireMParticle().Identity().getCurrentUser()
        if (currentUser != null) {
            function.invoke(currentUser)
        } else {
            // The cache is keyed by event type, so a second uncached event of the same type
            // replaces the first one's parameters.
            cachedEvents[event] = parameters
        }
    }

    /**
     * Links the previous user's history to the new user, then replays any events that were waiting
     * for a user.
     */
    private fun onUserChanged(currentUser: MParticleUser, previousUser: MParticleUser?) {
        // Aliasing needs a real switch. A first user (no previous one) or a callback for the same
        // ID sends no alias request.
        if (previousUser != null && previousUser.id != currentUser.id) {
            val builder = AliasRequest.builder(previousUser, currentUser)
            builder.sourceMpid(previousUser.id)
            builder.startTime(previousUser.firstSeenTime)
            builder.endTime(previousUser.lastSeenTime)
            requireMParticle().Identity().aliasUsers(builder.build())
        }
        if (Analytics.AnalyticDebug.isDebug) {
            Logger2.d("Analytic:  -> MParticleUserUpdate -> currentUser = ${currentUser}, previousUser = ${previousUser} ")
        }
        // Runs on every state change, so events cached while no user existed are sent as soon as
        // any user appears.
        flushCachedEvents()
    }

    /**
     * Handles account creation: it identifies a new user from the email and user ID, then logs the
     * event.
     */
    private fun identifyUser(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        val builder = IdentityApiRequest.withEmptyUser()

        // Set user identities if they exist
        map[Analytics.ParamKey.USER_EMAIL]?.let {
            builder.userIdentity(MParticle.IdentityType.Email, it.toString())
        }
        map[Analytics.ParamKey.USER_ID]?.let {
            builder.userIdentity(MParticle.IdentityType.CustomerId, it.toString())
        }

        // identify user
        requireMParticle().Identity().identify(builder.build())

        // log event
        val filteredMap = map.filter { it.value?.toString().orEmpty().isNotEmpty() }
        // Null and empty-string values were filtered out above, so logEvent logs no null errors
        // and sends no empty attributes.
        logEvent(event, filteredMap)
    }

    /**
     * Same as identifyUser but calls login, which sets email and customer ID through the request
     * builder's dedicated methods.
     */
    private fun loginUser(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        val builder = IdentityApiRequest.withEmptyUser()
        
        // Set user identities if they exist
        map[Analytics.ParamKey.USER_EMAIL]?.let {
            builder.email(it.toString())
        }
        map[Analytics.ParamKey.USER_ID]?.let {
            builder.customerId(it.toString())
        }

        // log in user
        requireMParticle().Identity().login(builder.build())
        
        // log event
        val filteredMap = map.filter { it.value?.toString().orEmpty().isNotEmpty() }
        logEvent(event, filteredMap)
    }

    /**
     * Logout is requested first. The event is then logged with the caller's map unfiltered, so
     * null values reach logEvent and are dropped there with an error log.
     */
    private fun logoutUser(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        requireMParticle().Identity().logout()
        logEvent(event, map)
    }

    /**
     * Brings the mParticle user in line with the app's user ID. The identity call depends on
     * whether the ID appears, disappears or changes.
     */
    private fun updateUser(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        withCurrentUserOrCache(event, map) { currentUser ->
            val mpEmail = map[Analytics.ParamKey.USER_EMAIL]?.toString()
            val mpId = map[Analytics.ParamKey.USER_ID]?.toString()

            // Compared with the incoming USER_ID to decide which identity call to make.
            val userId = currentUser.userIdentities[MParticle.IdentityType.CustomerId]
            val builder = IdentityApiRequest.withUser(currentUser)

            // skip if user ID hasn't changed
            if (mpId == userId) {
                return@withCurrentUserOrCache
            }

            // Add user identities if they exist
            mpId?.let {
                builder.userIdentity(MParticle.IdentityType.CustomerId, it)
            }
            mpEmail?.let {
                builder.userIdentity(MParticle.IdentityType.Email, it)
            }

            when {
                // For example, ID "42" arriving while the current user has no customer ID logs in.
                // ID "42" replacing "17" falls through to identify.
                mpId != null && userId == null -> requireMParticle().Identity().login(builder.build())
                // The ID was removed, so the user is logged out and the identities added to the
                // builder are not sent.
                mpId == null && userId != null -> requireMParticle().Identity().logout()
                else -> requireMParticle().Identity().identify(builder.build())
            }
        }
    }

    // screen view
    private fun logScreenView(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        // Maps screen events to page names; any other screen maps to null, which clears
        // currentPage.
        val screenName = when (event) {
            Analytics.AnalyticsEvent.EventType.FEATURED_SCREEN,
            Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_FEATURED -> "Home"
            Analytics.AnalyticsEvent.EventType.OPEN_MOVIES,
            Analytics.AnalyticsEvent.EventType.BROWSE_MOVIES_SCREEN -> "Movies"
            Analytics.AnalyticsEvent.EventType.OPEN_SERIES,
            Analytics.AnalyticsEvent.EventType.BROWSE_SERIES_SCREEN -> "Series"
            Analytics.AnalyticsEvent.EventType.MANAGE_MY_LIST_SCREEN -> "My List"
            Analytics.AnalyticsEvent.EventType.MY_TV_SCREEN,
            Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_MY_TV -> "Acme Live"
            Analytics.AnalyticsEvent.EventType.ACCOUNT_SCREEN -> "Account"
            Analytics.AnalyticsEvent.EventType.COLLECTIONS_SCREEN,
            Analytics.AnalyticsEvent.EventType.COLLECTION_DETAILS_SCREEN,
            Analytics.AnalyticsEvent.EventType.NAVIGATION_OPEN_COLLECTIONS -> "Collections"
            Analytics.AnalyticsEvent.EventType.ACCOUNT_DETAILS_SCREEN -> "Account Details"
            Analytics.AnalyticsEvent.EventType.ACCOUNT_SUPPORT_SCREEN -> "Support"
            // The previous page is saved before currentPage becomes "Search", so CANCEL_SEARCH can
            // go back to it.
            Analytics.AnalyticsEvent.EventType.SEARCH_SCREEN -> {
                pageBeforeSearch = currentPage
                "Search"
            }
            else -> null
        }
        // collectionTitle is reset to the screen name as well, so an earlier collection title does
        // not reach title pages opened on a new screen.
        currentPage = screenName
        collectionTitle = screenName
        // PAGE is added only when the screen is mapped; unmapped screens are sent without it.
        val updatedParams = map.toMutableMap().apply {
            currentPage?.let { put(Analytics.ParamKey.PAGE, it) }
        }
        logScreen(event, updatedParams)
    }

    // open title page
    private fun openTitlePage(
        title: String,
        page: String,
        subPage: String?,
        mediaType: String,
        mediaTitle: String,
        carouselType: String?,
    ) {
        // SUB_PAGE and CAROUSEL_TYPE may be null, and logEvent drops them in that case.
        val openTitleEventParameters = mapOf(
            PairFactory.pairOf(Analytics.ParamKey.PAGE, page),
            PairFactory.pairOf(Analytics.ParamKey.SUB_PAGE, subPage),
            PairFactory.pairOf(Analytics.ParamKey.TITLE, title),
            PairFactory.pairOf(Analytics.ParamKey.MEDIA_TITLE, mediaTitle),
            PairFactory.pairOf(Analytics.ParamKey.MEDIA_TYPE, mediaType),
            PairFactory.pairOf(Analytics.ParamKey.CAROUSEL_TYPE, carouselType)
        )
        // Logged under the OPEN_TITLE_PAGE name whatever entry point was tracked.
        logEvent(Analytics.AnalyticsEvent.EventType.OPEN_TITLE_PAGE, openTitleEventParameters)
    }

    /**
     * Sends an event whose only caller-visible values are a fixed page and the placement's name. A
     * null placement leaves only PAGE.
     */
    private fun logPageWithPlacement(event: Analytics.AnalyticsEvent.EventType, page: String, placement: ButtonPlacement?) {
        val map = mapOf(PairFactory.pairOf(Analytics.ParamKey.PAGE, page), PairFactory.pairOf(Analytics.ParamKey.BUTTON_PLACEMENT, placement?.buttonPlacementName))
        logEvent(event, map)
    }

    /**
     * Logs the collection event on the current page, then records the collection so later title
     * pages report it as SUB_PAGE.
     */
    private fun logExploreCollection(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        val updatedParams = map.toMutableMap().apply {
            currentPage?.let { put(Analytics.ParamKey.PAGE, it) }
        }
        logEvent(event, updatedParams)
        // This runs after logging, so the event itself keeps the previous collectionTitle state
        // untouched; an absent title clears it to null.
        collectionTitle = map[Analytics.ParamKey.COLLECTION_TITLE]?.toString()
    }

    /**
     * Restores the page that was current before search. If no search screen was seen,
     * pageBeforeSearch is null and both currentPage and collectionTitle become null.
     */
    private fun restorePageBeforeSearch(event: Analytics.AnalyticsEvent.EventType) {
        logEvent(event, emptyMap())
        currentPage = pageBeforeSearch
        collectionTitle = pageBeforeSearch
    }

    /**
     * PLAY_VIDEO carries the current page as SOURCE_PAGE. Afterwards the video's collection title,
     * or null, replaces collectionTitle.
     */
    private fun logSourcePage(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        val updatedParams = map.toMutableMap().apply {
            currentPage?.let { put(Analytics.ParamKey.SOURCE_PAGE, it) }
        }
        logEvent(event, updatedParams)
        collectionTitle = map[Analytics.ParamKey.COLLECTION_TITLE]?.toString()
    }

    /**
     * Copies SKU and product ID onto the current user. With no user they are skipped rather than
     * cached.
     */
    private fun updatePurchaseAttributes(event: Analytics.AnalyticsEvent.EventType, map: Map<Analytics.ParamKey, Any?>) {
        val currentUser = requireMParticle().Identity().getCurrentUser()
        map[Analytics.ParamKey.SKU_NAME]?.let {
            currentUser?.setUserAttribute(parameterKeyConverter.convert(Analytics.ParamKey.SKU_NAME), it.toString())
        }
        map[Analytics.ParamKey.PRODUCT_ID]?.let {
            currentUser?.setUserAttribute(parameterKeyConverter.convert(Analytics.ParamKey.PRODUCT_ID), it.toString())
        }
        // Matches only a Boolean true; a string "true" or a missing value leaves the subscription
        // status unchanged.
        if (map[Analytics.ParamKey.IS_START_TRIAL] == true) {
            currentUser?.setUserAttribute("Subscription Status", "Trial")
        }
    }

    /**
     * Sends a screen view through the SDK's logScreen as a Navigation event, with platform and
     * network added the same way logEvent adds them.
     */
    private fun logScreen(event: Analytics.AnalyticsEvent.EventType, parameters: Map<Analytics.ParamKey, Any?>) {
        val updatedParams = parameters.toMutableMap().apply {
            this[Analytics.ParamKey.PLATFORM] = platform
            this[Analytics.ParamKey.NETWORK] = network
        }

        val eventName = eventKeyConverter.convert(event)

        // Builds pairs ((ParamKey, convertedKey), value) and keeps convertedKey to value. If two
        // keys convert to the same name, the last one wins. Null values are dropped and the rest
        // sent as text, which is what the served SDK takes.
        val attributes = updatedParams.map { it.key to parameterKeyConverter.convert(it.key) to it.value }.associate { it.first.second to it.second }
            .filterValues { it != null }.mapValues { it.value.toString() }
        // customAttributes is always set, even though attributes always hold at least platform and
        // network.
        val eventBuilder = MPEvent.Builder(eventName, MParticle.EventType.Navigation).apply {
            customAttributes(attributes)
        }

        requireMParticle().logScreen(eventBuilder.build())
    }

    /**
     * Collects settings inside the block passed to build. Only production, network and platform
     * have setters; the converters, upload interval and fireOs keep their defaults.
     */
    class Builder {
        private var parameterKeyConverter: Analytics.ParameterKeyConverter = MParticlePropertyKeyConverter()
        private var eventKeyConverter: Analytics.EventKeyConverter = MParticleEventKeyConverter()
        private var production = false
        /**
         * Must be assigned inside the build block. Reading it uninitialized in build throws
         * UninitializedPropertyAccessException.
         */
        lateinit var apiKey: String
        lateinit var apiSecret: String
        /**
         * Passed to the SDK's uploadInterval option unchanged.
         */
        private var uploadInterval: Int = 60
        private var fireOs: Boolean = false
        private var platform: String = ""
        private var network: String = ""

        fun setProduction(production: Boolean) {
            this.production = production
        }

        fun setNetwork(network: String) {
            this.network = network
        }

        fun setPlatform(platform: String) {
            this.platform = platform
        }


        /**
         * Applies the block to this builder, constructs the provider and starts the SDK. The
         * returned instance is ready to track events.
         */
        fun build(application: Application, block: Builder.() -> Unit): MParticleAnalytics {
            block.invoke(this)
            val analytics = MParticleAnalytics(
                parameterKeyConverter,
                eventKeyConverter,
                apiKey,
                apiSecret,
                production,
                uploadInterval,
                fireOs,
                platform,
                network,
            )
            // Starts the SDK as part of building, so a built instance never reaches
            // requireMParticle without an instance.
            analytics.initialize(application)
            return analytics
        }
    }

    /**
     * Holds the identify failure handler passed to the task in initialize; it only logs, and only
     * in debug mode.
     */
    private companion object {
        private fun logIdentifyFailure(identityHttpResponse: IdentityHttpResponse?) {
            if (Analytics.AnalyticDebug.isDebug) {
                Logger2.e("Analytic:  -> unable to identify user. Response = $identityHttpResponse")
            }
        }

    }
}
