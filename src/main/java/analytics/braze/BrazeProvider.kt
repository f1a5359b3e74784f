/*
 * Adapts analytics events to the Braze SDK and configures that SDK. A Builder collects settings,
 * runs the caller's block, passes the settings positionally to the BrazeProvider constructor and
 * then calls initialize. initialize builds a BrazeConfig, stores the Braze instance and registers
 * activity lifecycle callbacks. trackEvent turns user, notification and push-token events into SDK
 * calls on that instance and logs most other events as custom events named by the event key
 * converter. trackEvent needs initialize to have run first, because braze is lateinit.
 */
package analytics.braze

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.util.Log
import app.analytics2.Analytics.AnalyticDebug
import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.EventKeyConverter
import app.analytics2.Analytics.ParamKey
import app.analytics2.Analytics.ParameterKeyConverter
import app.analytics2.BaseAnalyticsProvider
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.braze.support.BrazeLogger
import logging.Logger
import app.tracking.mapping.EventNameMapper

open class BrazeProvider(
    private val apiKey: String,
    private val sessionStartEnabled: Boolean,
    private val inAppMessageAutoShowEnabled: Boolean,
    private val handlePushDeepLinksAutomatically: Boolean,
    private val pushDeepLinkBackStackActivityEnabled: Boolean,
    private val smallNotificationIcon: String?,
    private val largeNotificationIcon: String?,
    private val defaultNotificationAccentColor: Int,
    private val firebaseRegistrationEnabled: Boolean,
    private val sessionTimeout: Int,
    private val newsfeedVisualIndicatorOn: Boolean,
    private val locationCollectionEnabled: Boolean,
    private val triggerActionMinimumTimeIntervalSeconds: Int,
    private val admMessagingRegistrationEnabled: Boolean,
    private val badNetworkDataFlushInterval: Int,
    private val goodNetworkDataFlushInterval: Int,
    private val greatNetworkDataFlushInterval: Int,
    private val pushHtmlRenderingEnabled: Boolean,
    private val senderId: String,
    parameterKeyConverter: ParameterKeyConverter,
    eventKeyConverter: EventKeyConverter
) : BaseAnalyticsProvider(parameterKeyConverter, eventKeyConverter) {

    /**
     * Assigned in initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var braze: Braze

    /**
     * Four event types get their own handling and LOGOUT is dropped; every other type becomes a
     * custom event.
     */
    override fun trackEvent(event: EventType, parameters: Map<ParamKey, Any?>) {
        when (event) {
            EventType.UPDATE_USER -> {
                val key = ParamKey.USER_ID

                // A USER_ID that is absent or null skips changeUser and only logs a warning.
                parameters[key]?.also { value ->
                    braze.changeUser(value as String)
                } ?: run {
                    Logger.warn("Analytic: BrazeProvider -> report event -> event $event doesn't contain parameter $key")
                }
            }
            EventType.LOGOUT -> {
                // Logout is not reported to Braze
            }
            EventType.BRAZE_CAMPAIGN -> {
                // The campaign name is logged as a custom event
                (parameters[ParamKey.CAMPAIGN] as? String)?.also { value ->
                    braze.logCustomEvent(value)
                }
            }
            EventType.NOTIFICATION_SETTINGS -> {
                val user = braze.currentUser
                val pushEnabled = parameters[ParamKey.PUSH_ENABLED]

                // With no current user or no PUSH_ENABLED entry nothing changes. Only a Boolean
                // true counts as enabled, so on Android 12 both false and the String "true"
                // unsubscribe, while on Android 13 any present value subscribes.
                if (user != null && pushEnabled != null) {
                    // Below Android 13 a disabled push setting unsubscribes the user, otherwise the user stays subscribed
                    val subscriptionState = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && pushEnabled != true) {
                        NotificationSubscriptionType.UNSUBSCRIBED
                    } else {
                        NotificationSubscriptionType.SUBSCRIBED
                    }

                    user.setPushNotificationSubscriptionType(subscriptionState)
                }
            }
            EventType.PUSH_NOTIFICATION_TOKEN_UPDATE -> {
                (parameters[ParamKey.TOKEN] as? String)?.also { token ->
                    braze.registeredPushToken = token
                }
            }
            else -> {
                // Only the converted name is logged; the parameters are not sent with the custom
                // event.
                braze.logCustomEvent(eventKeyConverter.convert(event))
            }
        }
    }

    open fun initialize(application: Application) {
        // Every setting comes from constructor values; the two icons are set only when non-null,
        // so otherwise the SDK keeps its own choice.
        val brazeConfig = BrazeConfig.Builder()
            .setApiKey(apiKey)
            .setFirebaseCloudMessagingSenderIdKey(senderId)
            .setSessionTimeout(sessionTimeout)
            .setNewsfeedVisualIndicatorOn(newsfeedVisualIndicatorOn)
            .setIsLocationCollectionEnabled(locationCollectionEnabled)
            .setTriggerActionMinimumTimeIntervalSeconds(triggerActionMinimumTimeIntervalSeconds)
            .setHandlePushDeepLinksAutomatically(handlePushDeepLinksAutomatically)
            .setPushDeepLinkBackStackActivityEnabled(pushDeepLinkBackStackActivityEnabled)
            .also { builder ->
                if (smallNotificationIcon != null) {
                    builder.setSmallNotificationIcon(smallNotificationIcon)
                }
            }
            .also { builder ->
                if (largeNotificationIcon != null) {
                    builder.setLargeNotificationIcon(largeNotificationIcon)
                }
            }
            .setDefaultNotificationAccentColor(defaultNotificationAccentColor)
            .setIsFirebaseCloudMessagingRegistrationEnabled(firebaseRegistrationEnabled)
            .setAdmMessagingRegistrationEnabled(admMessagingRegistrationEnabled)
            .setBadNetworkDataFlushInterval(badNetworkDataFlushInterval)
            .setGoodNetworkDataFlushInterval(goodNetworkDataFlushInterval)
            .setGreatNetworkDataFlushInterval(greatNetworkDataFlushInterval)
            .setPushHtmlRenderingEnabled(pushHtmlRenderingEnabled)
            .build()

        // run discards the result of configure, and getInstance is called only after the
        // configuration has been applied.
        braze = Braze.configure(application.applicationContext, brazeConfig).run {
            Braze.getInstance(application)
        }

        // Each call to initialize registers one more listener on the application.
        application.registerActivityLifecycleCallbacks(
            BrazeActivityLifecycleCallbackListener(
                sessionStartEnabled,
                inAppMessageAutoShowEnabled
            )
        )

        // SDK debug logging follows the shared AnalyticDebug flag, which is read only once, here
        // at initialization.
        if (AnalyticDebug.isDebug) {
            BrazeLogger.logLevel = Log.DEBUG
        }
    }

    /**
     * Holds defaults for every provider setting. The setters return Unit, so callers change values
     * inside the block given to create rather than chaining calls. Fields with no setter here are
     * private and keep their defaults in every provider this builder makes.
     */
    open class Builder(private val apiKey: String, private val firebaseSenderId: String) {
        private var parameterKeyConverter: ParameterKeyConverter = EventNameMapper()
        private var eventKeyConverter: EventKeyConverter = BrazeEventKeyConverter()

        private var sessionTimeout: Int = 10
        private var newsfeedVisualIndicatorOn = true
        private var locationCollectionEnabled = true
        private var triggerActionMinimumTimeIntervalSeconds = 5

        private var handlePushDeepLinksAutomatically = true
        private var pushDeepLinkBackStackActivityEnabled = true
        private var smallNotificationIcon: String? = null
        private var largeNotificationIcon: String? = null
        /**
         * White is the accent colour unless setDefaultAccentColor changes it.
         */
        private var defaultNotificationAccentColor = Color.WHITE
        private var firebaseRegistrationEnabled = true
        private var admMessagingRegistrationEnabled = false

        /**
         * Passed to the three flush interval setters, so the default flushes most often on a great
         * network (10) and least often on a bad one (30).
         */
        private var badNetworkDataFlushInterval = 30
        private var goodNetworkDataFlushInterval = 15
        private var greatNetworkDataFlushInterval = 10

        private var pushHtmlRenderingEnabled = true
        /**
         * Both go to BrazeActivityLifecycleCallbackListener in initialize rather than into
         * BrazeConfig, and both are off by default.
         */
        private var inAppMessageAutoShowEnabled = false
        private var sessionStartEnabled = false

        fun setLargeNotificationIcon(largeNotificationIcon: String?) {
            this.largeNotificationIcon = largeNotificationIcon
        }

        fun setDefaultAccentColor(defaultNotificationAccentColor: Int) {
            this.defaultNotificationAccentColor = defaultNotificationAccentColor
        }

        fun setFirebaseRegistrationEnabled(firebaseRegistrationEnabled: Boolean) {
            this.firebaseRegistrationEnabled = firebaseRegistrationEnabled
        }

        fun setInAppMessageAutoShowEnabled(inAppMessageAutoShowEnabled: Boolean) {
            this.inAppMessageAutoShowEnabled = inAppMessageAutoShowEnabled
        }

        fun setPushDeepLinkBackStackEnabled(pushDeepLinkBackStackActivityEnabled: Boolean) {
            this.pushDeepLinkBackStackActivityEnabled = pushDeepLinkBackStackActivityEnabled
        }

        fun setSmallNotificationIcon(smallNotificationIcon: String?) {
            this.smallNotificationIcon = smallNotificationIcon
        }

        /**
         * The block runs against this same builder, so settings from an earlier create call carry
         * into the next one.
         */
        open fun create(application: Application, block: Builder.() -> Unit): BrazeProvider {
            this.block()

            // Arguments are positional and many share a type, so reordering them would still
            // compile but swap settings, for example two Booleans; firebaseSenderId fills the
            // senderId parameter.
            return BrazeProvider(
                apiKey,
                sessionStartEnabled,
                inAppMessageAutoShowEnabled,
                handlePushDeepLinksAutomatically,
                pushDeepLinkBackStackActivityEnabled,
                smallNotificationIcon,
                largeNotificationIcon,
                defaultNotificationAccentColor,
                firebaseRegistrationEnabled,
                sessionTimeout,
                newsfeedVisualIndicatorOn,
                locationCollectionEnabled,
                triggerActionMinimumTimeIntervalSeconds,
                admMessagingRegistrationEnabled,
                badNetworkDataFlushInterval,
                goodNetworkDataFlushInterval,
                greatNetworkDataFlushInterval,
                pushHtmlRenderingEnabled,
                firebaseSenderId,
                parameterKeyConverter,
                eventKeyConverter
            ).also { provider ->
                provider.initialize(application)
            }
        }
    }
}
