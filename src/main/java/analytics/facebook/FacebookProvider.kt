/*
 * Sends app analytics events to the Facebook SDK by turning each event type and its parameter map
 * into the matching AppEventsLogger call. Builder.build reads the app id, lets the caller override
 * settings, constructs the provider and calls initialize, which creates the logger used by every
 * tracking path. trackEvent sends purchase, trial and push events to their own handlers, and turns
 * any other event into a named event with a parameter Bundle. setEnabled only changes the SDK's
 * data processing options and never stops trackEvent from logging.
 */
package analytics.facebook

import android.app.Application
import android.os.Bundle
import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.EventKeyConverter
import app.analytics2.Analytics.ParamKey
import app.analytics2.Analytics.ParameterKeyConverter
import app.analytics2.BaseAnalyticsProvider
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import logging.Logger

class FacebookProvider(
        parameterKeyConverter: ParameterKeyConverter,
        eventKeyConverter: EventKeyConverter,
        private val applicationId: String,
) : BaseAnalyticsProvider(parameterKeyConverter, eventKeyConverter) {

    /**
     * Set only by initialize; tracking an event before that throws
     * UninitializedPropertyAccessException instead of dropping the event.
     */
    private lateinit var logger: AppEventsLogger

    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            // Enabling passes the "LDU" option with both numeric arguments zero; disabling passes
            // an empty array, which replaces any option set before.
            FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
        } else {
            FacebookSdk.setDataProcessingOptions(emptyArray())
        }
    }

    override fun trackEvent(event: EventType, parameters: Map<ParamKey, Any?>) {
        when (event) {
            EventType.LOGIN -> logger.logEvent(eventKeyConverter.convert(event))
            EventType.START_TRIAL -> handleStartTrialEvent(event, parameters)
            EventType.PURCHASE -> handlePurchaseEvent(parameters)
            EventType.LOGOUT -> Unit
            // A missing or null token does nothing; any other value is sent as its toString()
            // result, so the token need not be a String.
            EventType.PUSH_NOTIFICATION_TOKEN_UPDATE -> parameters[ParamKey.TOKEN]?.let {
                AppEventsLogger.setPushNotificationsRegistrationId(it.toString())
            }
            EventType.INITIATE_PURCHASE -> handleInitiatePurchaseEvent(event, parameters)
            EventType.OPENED_FROM_PUSH_NOTIFICATION -> {
                // The payload counts only if it really is a Bundle; a value of another type reads
                // as null and takes the log-only branch, while a null action is passed on as is.
                val payload = parameters.getSafely<Bundle>(ParamKey.PAYLOAD)
                val action = parameters.getSafely<String>(ParamKey.INTENT_ACTION)
                if (payload != null) {
                    logger.logPushNotificationOpen(payload, action)
                } else {
                    Logger.log("Analytic: FacebookProvider -> report event -> event ${EventType.OPENED_FROM_PUSH_NOTIFICATION} doesn't contain parameter ${ParamKey.PAYLOAD}")
                }
            }
            EventType.UPDATE_USER -> Unit
            else -> {
                val eventName = eventKeyConverter.convert(event)
                val parametersBundle = Bundle()
                // Only String, Int, Long and Double values are copied; null, Boolean, Float,
                // BigDecimal and other types are dropped without a log line, so PAGE "home" plus
                // RATING 4.5f yields a bundle holding only the page.
                parameters.forEach { (key, value) ->
                    val keyString = parameterKeyConverter.convert(key)
                    when (value) {
                        is String -> parametersBundle.putString(keyString, value)
                        is Int -> parametersBundle.putInt(keyString, value)
                        is Long -> parametersBundle.putLong(keyString, value)
                        is Double -> parametersBundle.putDouble(keyString, value)
                    }
                }
                logger.logEvent(eventName, parametersBundle)
            }
        }
    }

    private fun handlePurchaseEvent(parameters: Map<ParamKey, Any?>) {
        val price = parameters.getSafely<BigDecimal>(ParamKey.PRICE)
        val currency = parameters.getSafely<Currency>(ParamKey.CURRENCY)
        // Both values are required; if either is missing or of the wrong type nothing reaches
        // Facebook and each missing one gets its own log line. The extra bundle repeats every
        // parameter, price and currency included, as strings.
        if (price != null && currency != null) {
            logger.logPurchase(price, currency, parameters.mapToBundle())
        } else {
            if (price == null) Logger.log("Analytic: FacebookProvider -> report event -> event ${EventType.PURCHASE} doesn't contain parameter ${ParamKey.PRICE}")
            if (currency == null) Logger.log("Analytic: FacebookProvider -> report event -> event ${EventType.PURCHASE} doesn't contain parameter ${ParamKey.CURRENCY}")
        }
    }

    private fun handleInitiatePurchaseEvent(event: EventType, parameters: Map<ParamKey, Any?>) {
        val price = parameters.getSafely<BigDecimal>(ParamKey.PRICE)
        val currency = parameters.getSafely<Currency>(ParamKey.CURRENCY)
        // Unlike a purchase, a missing price or currency drops this event silently, and the
        // BigDecimal price travels as a Double.
        if (price != null && currency != null) {
            logger.logEvent(eventKeyConverter.convert(event), price.toDouble(), parameters.mapToBundle())
        }
    }

    private fun handleStartTrialEvent(event: EventType, parameters: Map<ParamKey, Any?>) {
        val transactionDate = parameters.getSafely<Date>(ParamKey.TRANSACTION_DATE)
        val skuName = parameters.getSafely<String>(ParamKey.SKU_NAME)
        val currency = parameters.getSafely<Currency>(ParamKey.CURRENCY)
        val transactionId = parameters.getSafely<String>(ParamKey.TRANSACTION_ID)
        val subsPeriod = parameters.getSafely<String>(ParamKey.SUBS_PERIOD)
        val title = parameters.getSafely<String>(ParamKey.TITLE)
        val description = parameters.getSafely<String>(ParamKey.DESCRIPTION)
        val trialPeriod = parameters.getSafely<String>(ParamKey.TRIAL_PERIOD)
        val price = parameters.getSafely<BigDecimal>(ParamKey.PRICE)
        val parametersBundle = Bundle().apply {
            price?.let { putString(parameterKeyConverter.convert(ParamKey.PRICE), price.toString()) }
            transactionDate?.let {
                // Uses the default locale and time zone; ZZZ writes a numeric offset without a
                // colon, such as +0200, after the seconds.
                putString(parameterKeyConverter.convert(ParamKey.TRANSACTION_DATE), SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ").format(transactionDate))
            }
            skuName?.let { putString(parameterKeyConverter.convert(ParamKey.SKU_NAME), skuName) }
            currency?.let { putString(parameterKeyConverter.convert(ParamKey.CURRENCY), currency.currencyCode) }
            transactionId?.let { putString(parameterKeyConverter.convert(ParamKey.TRANSACTION_ID), transactionId) }
            subsPeriod?.let { putString(parameterKeyConverter.convert(ParamKey.SUBS_PERIOD), subsPeriod) }
            title?.let { putString(parameterKeyConverter.convert(ParamKey.TITLE), title) }
            description?.let { putString(parameterKeyConverter.convert(ParamKey.DESCRIPTION), description) }
            putString("fb_iap_product_type", "subs")
            // An empty trial period counts as no trial: "" gives HAS_FREE_TRIAL 0, IS_START_TRIAL
            // 0 and no TRIAL_PERIOD entry, while "P1W" gives 1, 1 and the period string. A missing
            // price still logs the event, with value 0.0.
            val hasFreeTrial = !trialPeriod.isNullOrEmpty()
            if (hasFreeTrial) {
                trialPeriod?.let { putString(parameterKeyConverter.convert(ParamKey.TRIAL_PERIOD), trialPeriod) }
            }
            putInt(parameterKeyConverter.convert(ParamKey.HAS_FREE_TRIAL), if (hasFreeTrial) 1 else 0)
            putInt(parameterKeyConverter.convert(ParamKey.IS_START_TRIAL), if (hasFreeTrial) 1 else 0)
        }
        logger.logEvent(eventKeyConverter.convert(event), price?.toDouble() ?: 0.0, parametersBundle)
    }

    /**
     * Returns null both for an absent key and for a value that is not a T, so a PRICE given as a
     * Double reads as null when a BigDecimal is asked for.
     */
    private inline fun <reified T> Map<ParamKey, Any?>.getSafely(key: ParamKey): T? = this[key] as? T

    // Every non-null parameter as a string, under its converted key
    private fun Map<ParamKey, Any?>.mapToBundle(): Bundle = Bundle().apply {
        this@mapToBundle.forEach { (key, value) ->
            value?.toString()?.let { putString(parameterKeyConverter.convert(key), it) }
        }
    }

    /**
     * Must run before any trackEvent call; it initializes the SDK, activates the app and creates
     * the logger, all under the same applicationId.
     */
    fun initialize(application: Application) {
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.Companion.also { companion ->
            companion.activateApp(application, applicationId)
            logger = companion.newLogger(application, applicationId)
        }
    }

    class Builder {
        var propertyKeyConverter: FacebookPropertyKeyConverter = FacebookPropertyKeyConverter()
        var eventKeyConverter: FacebookEventKeyConverter = FacebookEventKeyConverter()
        lateinit var applicationId: String

        /**
         * The app id is read from resources before block runs, so block may replace it as well as
         * either converter; the provider comes back already initialized.
         */
        fun build(application: Application, block: Builder.() -> Unit): FacebookProvider {
            applicationId = application.getString(R.string.facebook_app_id)
            block()
            return FacebookProvider(propertyKeyConverter, eventKeyConverter, applicationId).apply {
                initialize(application)
            }
        }
    }
}
