/*
 * Bridges the app's analytic events to the AppsFlyer SDK. The Builder sets up key converters and a
 * listener that only logs attribution data, builds the provider and starts the SDK in one step.
 * initializeSDK must run before reporting, because reportEvent and getAppsflyerId do nothing or
 * return null until an Application is held. Each reported event goes one of four ways: a screen
 * report, a content-id event, user identity setters, or a generic event with converted parameter
 * keys. The Application is held weakly, so once it is collected, reportEvent and the opt-out call
 * do nothing.
 */
package com.bellevik.core.analytic.appsflyer

import android.app.Application
import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.BaseProvider
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import timber.log.Timber
import java.lang.ref.WeakReference

class AppsflyerProvider(
    val apiKey: String,
    parameterKeyConverter: Analytic.ParameterKeyConverter,
    eventKeyConverter: Analytic.EventKeyConverter,
    var conversionDataListener: AppsFlyerConversionListener?
) : BaseProvider(parameterKeyConverter, eventKeyConverter) {

    companion object {
        const val LOG_TAG = "AppsflyerProvider"
    }

    /**
     * Weak reference so the provider does not keep the Application alive; the property below reads
     * through it and wraps or clears it on write.
     */
    private var applicationWR: WeakReference<Application>? = null
    private var application: Application?
        get() = applicationWR?.get()
        set(value) {
            applicationWR = if (value != null) WeakReference(value) else null
        }

    override fun initializeSDK(application: Application) {
        this.application = application

        AppsFlyerLib.getInstance().init(
            apiKey,
            conversionDataListener,
            application
        )

        AppsFlyerLib.getInstance().start(application)
        AppsFlyerLib.getInstance().setDebugLog(false)
        // The listener is dropped after being passed to init, so the provider holds no reference
        // to it once the SDK is started.
        conversionDataListener = null
    }

    override fun reportEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        // Returns silently when no Application is held, that is, before initializeSDK or after the
        // Application is collected.
        val application = application ?: return
        // Screen events are checked first, so they never reach the when below.
        if (Analytic.Event.Type.isScreenEvent(event)) {
            reportScreenEvent(event, parameters)
            return
        }

        when(event) {
            Analytic.Event.Type.CONTENT_VIEW -> {
                // Builds the af_content_id value from FRANCHISE_ID and TYPE. With FRANCHISE_ID 42,
                // TYPE "TRAILER" gives "42_trailer" and "EPISODE" or "MOVIE" give "42". Any other
                // or missing TYPE leaves the value empty, and a missing FRANCHISE_ID with
                // "TRAILER" gives "_trailer".
                val valueBuilder = StringBuilder()
                val type = parameters[Analytic.Parameter.TYPE]?.toString()
                val franchiseName = parameters[Analytic.Parameter.FRANCHISE_NAME]?.toString()
                val franchiseAndContentId =
                    parameters[Analytic.Parameter.FRANCHISE_ID]?.toString() ?: ""
                val episodeName = parameters[Analytic.Parameter.EPISODE_NAME]?.toString()
                val seasonName = parameters[Analytic.Parameter.SEASON_NAME]?.toString()
                type?.let { type ->
                    when(type) {
                        "EPISODE" -> {
                            valueBuilder.append(franchiseAndContentId)
                        }
                        "TRAILER" -> {
                            valueBuilder.append(franchiseAndContentId)
                            valueBuilder.append('_')
                            valueBuilder.append("trailer")
                        }
                        "MOVIE" -> {
                            valueBuilder.append(franchiseAndContentId)
                        }
                    }
                }
                // Only the built content id is sent; none of the incoming parameters are forwarded
                // as they are.
                AppsFlyerLib.getInstance().logEvent(
                    application,
                    eventKeyConverter.convert(event),
                    mapOf("af_content_id" to valueBuilder.toString())
                )
            }

            Analytic.Event.Type.UPDATE_USER -> {
                // Each identity field is set on its own; a missing one is logged as a warning and
                // does not stop the other from being set.
                parameters[Analytic.Parameter.USER_ID]?.let { userId ->
                    AppsFlyerLib.getInstance().setCustomerUserId(userId.toString())
                } ?: kotlin.run {
                    Timber.w("Analytic: " + LOG_TAG + " -> report event -> event $event doesn't contain parameter ${Analytic.Parameter.USER_ID}")
                }

                parameters[Analytic.Parameter.USER_EMAIL]?.let { email ->
                    AppsFlyerLib.getInstance().setUserEmails(email.toString())
                } ?: kotlin.run {
                    Timber.w("Analytic: " + LOG_TAG + " -> report event -> event $event doesn't contain parameter ${Analytic.Parameter.USER_EMAIL}")
                }
            }

            // LOGOUT sends nothing; without this branch it would fall through to the generic
            // report below.
            Analytic.Event.Type.LOGOUT -> {
            }


            else -> {
                // Every other event goes out under its converted name with all its parameters.
                reportToAppsflyer(event, parameters)
            }
        }
    }

    /**
     * Returns null while no Application is held.
     */
    fun getAppsflyerId() : String? {
        return application?.let { AppsFlyerLib.getInstance().getAppsFlyerUID(it) }
    }

    /**
     * Re-keys each parameter through parameterKeyConverter and passes values unchanged; if two
     * keys convert to the same string, the later entry wins in toMap.
     */
    private fun reportToAppsflyer(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        AppsFlyerLib.getInstance().logEvent(
            application,
            eventKeyConverter.convert(event),
            parameters.map {
                parameterKeyConverter.convert(it.key) to it.value
            }.toMap()
        )
    }

    private fun reportScreenEvent(event: Analytic.Event.Type, parameters: Map<Analytic.Parameter, Any?>) {
        // The screen name is the converted event key, and the parameters are dropped.
        reportScreenEvent(eventKeyConverter.convert(event))
    }

    private fun reportScreenEvent(screenName: String?) {
        // Screens are reported as a VIEW_ITEM event carrying only SCREEN_NAME, with both keys
        // converted in reportToAppsflyer.
        reportToAppsflyer(
            Analytic.Event.Type.VIEW_ITEM,
            mapOf(
                Analytic.Parameter.SCREEN_NAME to screenName
            )
        )
    }

    /**
     * Opting out sets a sharing filter for all partners, and opting in calls start again; nothing
     * happens while no Application is held.
     */
    override fun optOutUserInformationSharing(isNeedToOptOutUserInformationSharing: Boolean) {
        application?.let { application ->
            if (isNeedToOptOutUserInformationSharing)
                AppsFlyerLib.getInstance().setSharingFilterForAllPartners()
            else {
                AppsFlyerLib.getInstance().start(application)
            }
        }
    }


    /**
     * Defaults to the AppsFlyer key converters and a listener that only logs; the build block can
     * replace any of them.
     */
    open class Builder(
        var apiKey: String
    ) {
        var parameterKeyConverter: Analytic.ParameterKeyConverter = AppsflyerParameterKeyConverter()
        var eventKeyConverter: Analytic.EventKeyConverter = AppsflyerEventKeyConverter()
        var conversionDataListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                // Logs each conversion attribute at info level; a null map logs nothing.
                override fun onConversionDataSuccess(conversionData: MutableMap<String,Any>?) {
                    conversionData?.let {
                        it.forEach { (key, value) ->
                            Timber.i( "AppsflyerProvider" +
                                "conversion_attribute:  $key = $value")
                        }
                    }
                }

                override fun onConversionDataFail(error: String?) {
                    error.let {
                        Timber.e( "AppsflyerProvider" +
                            "error onAttributionFailure :  $error")
                    }
                }
                override fun onAppOpenAttribution(conversionData: MutableMap<String, String>?) {
                    conversionData?.let {
                        it.forEach { (key, value) ->

                            Timber.d( "AppsflyerProvider" +
                                "onAppOpen_attribute: $key = $value")
                        }
                    }
                }
                override fun onAttributionFailure(error: String?) {
                    error.let {
                        Timber.e( "AppsflyerProvider" +"error onAttributionFailure :  $error")
                    }
                }
            }

        /**
         * The block runs before construction, so whatever it assigns to the converters or the
         * listener is what the provider receives; the SDK is initialized before the provider is
         * returned.
         */
        @JvmOverloads
        open fun build(application: Application, block: Builder.() -> Unit = {}): AppsflyerProvider {
            block.invoke(this)
            val result = AppsflyerProvider(
                apiKey, parameterKeyConverter, eventKeyConverter, conversionDataListener)
            result.initializeSDK(application)
            return result
        }
    }
}
