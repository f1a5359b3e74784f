/*
 * Sends analytics events to the Facebook App Events SDK. The Builder reads the app id from
 * resources, lets the caller adjust settings, constructs the provider and initializes the SDK, so
 * its result is ready to report. reportEvent needs initializeSDK to have run first, because the
 * lateinit logger is set only there. Each event type is then handled in one of three ways: it goes
 * to a dedicated SDK call (purchase, push open, push token), it is dropped (logout, user update),
 * or it is logged as a generic named event with a parameter bundle. optOutUserInformationSharing
 * switches the SDK's data processing options.
 */
package com.bellevik.core.analytic.facebook

import android.app.Application
import android.os.Bundle
import com.bellevik.core.R
import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Event
import com.bellevik.core.analytic.Analytic.Parameter
import com.bellevik.core.analytic.BaseProvider
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import timber.log.Timber

class FacebookProvider(
    parameterKeyConverter: Analytic.ParameterKeyConverter,
    eventKeyConverter: Analytic.EventKeyConverter,
    val applicationId: String
) : BaseProvider(parameterKeyConverter, eventKeyConverter) {
    // -- [Builder] --

    class Builder {
        lateinit var applicationId: String
        var parameterKeyConverter: FacebookPropertyKeyConverter = FacebookPropertyKeyConverter()
        var eventKeyConverter: FacebookEventKeyConverter = FacebookEventKeyConverter()

        fun build(application: Application, block: Builder.() -> Unit): FacebookProvider {
            // The resource value is assigned before the block runs, so the block can still
            // override applicationId.
            applicationId = application.getString(R.string.facebook_app_id)

            block()

            // Passing the provider through also() initializes the SDK before it is returned. A
            // provider built directly with the constructor must call initializeSDK itself, or
            // reportEvent throws UninitializedPropertyAccessException on the logger.
            return FacebookProvider(
                parameterKeyConverter,
                eventKeyConverter,
                applicationId
            ).also { it.initializeSDK(application) }
        }

        fun build(application: Application): FacebookProvider {
            return build(application) {}
        }
    }

    // -- [Variables] --

    private lateinit var logger: AppEventsLogger

    // -- [BaseProvider] --

    override fun initializeSDK(application: Application) {
        // The order matters: the SDK is initialized, the app is activated under applicationId, and
        // only then is the logger created for that same id.
        FacebookSdk.sdkInitialize(application)
        AppEventsLogger.activateApp(application, applicationId)
        logger = AppEventsLogger.newLogger(application, applicationId)
    }

    override fun reportEvent(event: Event.Type, parameters: Map<Parameter, Any?>) {


        when (event) {
            Event.Type.LOGIN -> {
                logger.logEvent(eventKeyConverter.convert(event))
            }
            // LOGOUT and UPDATE_USER are accepted but send nothing to Facebook.
            Event.Type.LOGOUT -> {
            }
            Event.Type.OPENED_FROM_PUSH_NOTIFICATION -> {
                // The as? casts turn a value of the wrong type into null, so it is treated like a
                // missing one. Only the payload is required; intentAction may stay null.
                val payload = parameters[Parameter.PAYLOAD] as? Bundle
                val intentAction = parameters[Parameter.INTENT_ACTION] as? String

                if (payload != null) {
                    logger.logPushNotificationOpen(payload, intentAction)
                } else {
                    Timber.w("Analytic: FacebookProvider -> report event -> event $event doesn't contain parameter ${Parameter.PAYLOAD}")
                }
            }
            Event.Type.PUSH_NOTIFICATION_TOKEN_UPDATE -> {
                // No event is logged here. The token is stored as the push registration id, and a
                // null token is skipped without a warning.
                parameters[Parameter.TOKEN]?.let {
                    AppEventsLogger.setPushNotificationsRegistrationId(it.toString())
                }
            }
            Event.Type.INITIATE_PURCHASE -> {
                val price: BigDecimal? = parameters[Parameter.PRICE] as? BigDecimal
                val currency: Currency? = parameters[Parameter.CURRENCY] as? Currency

                // If either price or currency is missing, the event is dropped silently, unlike
                // PURCHASE, which warns. Every non-null parameter, price and currency included, is
                // copied into the bundle through toString().
                if (price != null && currency != null) {
                    val checkout = Bundle()
                    parameters.forEach {
                        it.value?.let { value ->
                            checkout.putString(parameterKeyConverter.convert(it.key), value.toString())
                        }
                    }

                    // The price becomes the event's value to sum. For example, BigDecimal("9.99")
                    // is logged as 9.99.
                    logger.logEvent(eventKeyConverter.convert(event), price.toDouble(), checkout)
                }
            }
            Event.Type.START_TRIAL -> {
                // Every START_TRIAL parameter is optional. A value that is absent or of the wrong
                // type is left out of the bundle.
                val price = (parameters[Parameter.PRICE] as? BigDecimal)
                val transactionDate = parameters[Parameter.TRANSACTION_DATE] as? Date
                val skuName = parameters[Parameter.SKU_NAME] as? String
                val currency = parameters[Parameter.CURRENCY] as? Currency // Iso 4217 code e.g. USD | EUR
                val transactionId = parameters[Parameter.TRANSACTION_ID] as? String // transaction Id
                val subsPeriod = parameters[Parameter.SUBS_PERIOD] as? String // subscription period
                val subsName = parameters[Parameter.TITLE] as? String // name of a subscription
                val description = parameters[Parameter.DESCRIPTION] as? String // description of a subscription
                val trialPeriod = parameters[Parameter.TRIAL_PERIOD] as? String
                val bundle =
                    Bundle()
                if (price != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.PRICE),
                    price.toString()
                )
                if (transactionDate != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.TRANSACTION_DATE),
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ").format(transactionDate)
                )
                if (skuName != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.SKU_NAME),
                    skuName
                )
                if (currency != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.CURRENCY),
                    currency.currencyCode
                )
                if (transactionId != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.TRANSACTION_ID),
                    transactionId
                )
                if (subsPeriod != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.SUBS_PERIOD),
                    subsPeriod
                )
                if (subsName != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.TITLE),
                    subsName
                )
                if (description != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.DESCRIPTION),
                    description
                )
                // This key is a literal and does not go through parameterKeyConverter.
                bundle.putString("fb_iap_product_type", "subs")

                // Both an empty string and null count as having no trial period.
                val hasTrialPeriod = !(trialPeriod == "" || trialPeriod == null)
                if (hasTrialPeriod && trialPeriod != null) bundle.putString(
                    parameterKeyConverter.convert(Parameter.TRIAL_PERIOD),
                    trialPeriod
                )
                // HAS_FREE_TRIAL and IS_START_TRIAL always carry the same value: 1 when the trial
                // period is non-empty, otherwise 0.
                bundle.putInt(
                    parameterKeyConverter.convert(Parameter.HAS_FREE_TRIAL),
                    if (hasTrialPeriod) 1 else 0
                )
                bundle.putInt(
                    parameterKeyConverter.convert(Parameter.IS_START_TRIAL),
                    if (hasTrialPeriod) 1 else 0
                )
                // A missing price is logged as a value of 0.0 rather than dropping the event.
                logger.logEvent(
                    eventKeyConverter.convert(event),
                    price?.toDouble() ?: 0.0,
                    bundle
                )
            }
            Event.Type.PURCHASE -> {
                val price: BigDecimal? = parameters[Parameter.PRICE] as? BigDecimal
                val currency: Currency? = parameters[Parameter.CURRENCY] as? Currency


                if (price != null && currency != null) {
                    val checkout = Bundle()
                    parameters.forEach {
                        it.value?.let { value ->
                            checkout.putString(parameterKeyConverter.convert(it.key), value.toString())
                        }
                    }

                    logger.logPurchase(price, currency, checkout)
                } else {
                    // Each missing value gets its own warning, so a call lacking both price and
                    // currency writes two lines.
                    if (price == null) Timber.w("Analytic: FacebookProvider -> report event -> event $event doesn't contain parameter ${Parameter.PRICE}")
                    if (currency == null) Timber.w("Analytic: FacebookProvider -> report event -> event $event doesn't contain parameter ${Parameter.CURRENCY}")
                }
            }
            Event.Type.UPDATE_USER -> {

            }
            else -> {
                // For example, an Int value of 3 is stored with putInt under the converted key.
                val finalEventName = eventKeyConverter.convert(event)
                val bundle = Bundle()
                parameters.forEach {
                    val key = parameterKeyConverter.convert(it.key)
                    // Only String, Int, Long and Double values reach the bundle. Null, Boolean,
                    // Float and any other type are dropped without a warning.
                    when (it.value) {
                        is String -> {
                            bundle.putString(key, it.value as String)
                        }
                        is Int -> {
                            bundle.putInt(key, it.value as Int)
                        }

                        is Long -> {
                            bundle.putLong(key, it.value as Long)
                        }

                        is Double -> {
                            bundle.putDouble(key, it.value as Double)
                        }
                    }
                }
                logger.logEvent(finalEventName, bundle)
            }
        }
    }

    override fun optOutUserInformationSharing(isNeedToOptOutUserInformation: Boolean) {
        if (isNeedToOptOutUserInformation) {
            // This enables the Limited Data Use option with country and state 0. The empty array
            // in the else branch clears the options again.
            FacebookSdk.setDataProcessingOptions(arrayOf("LDU"), 0, 0)
        } else {
            FacebookSdk.setDataProcessingOptions(arrayOf())
        }
    }
}
