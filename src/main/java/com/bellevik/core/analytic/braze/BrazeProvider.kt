/*
 * Sends analytic events to Braze through the Appboy SDK. The nested Builder collects two SDK flags
 * and two key converters, constructs the provider and initializes it at once. reportEvent uses the
 * Appboy instance stored during initialization, so it must only run after initializeSDK. Each
 * event becomes a user change, is dropped, or is renamed by the event converter and logged as a
 * custom event.
 */
package com.bellevik.core.analytic.braze

import android.app.Application
import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.Analytic.Event.Type.LOGOUT
import com.bellevik.core.analytic.Analytic.Event.Type.UPDATE_USER
import com.bellevik.core.analytic.Analytic.Parameter.USER_ID
import com.bellevik.core.analytic.BaseProvider
import com.bellevik.core.analytic.common.DefaultParameterConverterImpl
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import timber.log.Timber

open class BrazeProvider constructor(
    val isSessionHandlingEnabled: Boolean,
    val inAppMessagingRegistrationEnabled: Boolean,
    parameterKeyConverter: Analytic.ParameterKeyConverter,
    eventKeyConverter: Analytic.EventKeyConverter
) : BaseProvider(
    parameterKeyConverter, eventKeyConverter
) {

    open class Builder {
        var inAppMessagingRegistrationEnabled: Boolean = false
        var isSessionHandlingEnabled: Boolean = false
        var parameterKeyConverter: Analytic.ParameterKeyConverter = DefaultParameterConverterImpl()
        var eventKeyConverter: Analytic.EventKeyConverter = BrazeEventKeyConverter()

        /**
         * Keeps every default by passing an empty configuration block.
         */
        fun build(application: Application): BrazeProvider = build(application) {}


        open fun build(
            application: Application,
            block: Builder.() -> Unit
        ): BrazeProvider {
            // The block runs before the constructor call, so its assignments to the builder's
            // properties reach the new provider.
            block.invoke(this)
            val brazeProvider = BrazeProvider(
                isSessionHandlingEnabled,
                inAppMessagingRegistrationEnabled,
                parameterKeyConverter,
                eventKeyConverter
            )
            brazeProvider.initializeSDK(application)
            return brazeProvider
        }
    }

    /**
     * Set only in initializeSDK; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appboy: Appboy

    override fun initializeSDK(application: Application) {
        application.registerActivityLifecycleCallbacks(
            AppboyLifecycleCallbackListener(
                isSessionHandlingEnabled,
                inAppMessagingRegistrationEnabled
            )
        )
        appboy = com.appboy.Appboy.getInstance(application)
    }

    override fun reportEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        when (event) {
            UPDATE_USER -> {
                // The user id must be a String; any other type fails the cast with
                // ClassCastException, and a missing id only logs a warning.
                parameters[USER_ID]?.let {
                    appboy.changeUser(it as String)
                } ?: Timber.w("Analytic: BrazeProvider -> report event -> event $UPDATE_USER doesn't contain parameter $USER_ID")
            }
            LOGOUT -> { }
            else -> {
                // Only the converted name is sent; the parameters map is not forwarded to Braze.
                val eventName = eventKeyConverter.convert(event)
                appboy.logCustomEvent(eventName)
            }
        }
    }
}
