/*
 * Sends app analytics to AppsFlyer. The Builder wraps the caller's attribution listener, runs the
 * setup block, creates the provider and initializes the SDK with the application. Events enter
 * through trackEvent, which drops them until initialize has stored the application. Screen types
 * are turned into a VIEW_ITEM event that carries the converted screen name, user updates and
 * content views are handled on their own, and every other event is logged with keys renamed by the
 * two converters.
 */
package app.analytics.appsflyer

import android.app.Application
import app.analytics2.Analytics
import app.analytics2.Analytics.AnalyticsEvent.EventType
import app.analytics2.Analytics.AnalyticsEvent.EventType.Companion.isScreen
import app.analytics2.Analytics.ParamKey
import app.analytics2.BaseAnalyticsProvider
import logging.Logger2
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerConversionListener as AttributionCallback
import com.appsflyer.AppsFlyerLib
import java.lang.ref.WeakReference

/**
 * conversionListener is kept only until initialize passes it to the SDK, and then the provider
 * clears it.
 */
class AppsflyerProvider(private val apiKey: String,
                                            parameterKeyConverter: Analytics.ParameterKeyConverter,
                                            eventKeyConverter: Analytics.EventKeyConverter,
                                            private var conversionListener: AppsFlyerConversionListener?
) : BaseAnalyticsProvider(parameterKeyConverter, eventKeyConverter)
{
	/**
	 * Weak so the provider does not keep the Application alive; it is null until initialize, and
	 * the getter reads it on each use.
	 */
	private var applicationRef: WeakReference<Application>? = null
	
	private val application: Application?
		get() = applicationRef?.get()
	
	override fun setEnabled(on: Boolean)
	{
		val ctx = application ?: return
		
		if (on)
			AppsFlyerLib.getInstance().setSharingFilterForAllPartners()
		else
			AppsFlyerLib.getInstance().start(ctx)
	}
	
	override fun trackEvent(event: EventType, parameters: Map<ParamKey, Any?>)
	{
		// Before initialize no application is set, so the event, screen events included, is
		// dropped without a log.
		val ctx = application ?: return
		
		if (event.isScreen)
		{
			// Under the default converters SEARCH_SCREEN becomes "Search" and is sent as
			// af_achievement_unlocked with af_description = "Search".
			return trackScreenEvent(event, parameters)
		}
		
		when (event)
		{
			EventType.LOGOUT -> {
			
			}
			
			EventType.UPDATE_USER ->
			{
				// Customer id and email are applied independently; a missing or null value only
				// logs a warning and does not stop the other from being set.
				val key = ParamKey.USER_ID
				parameters[key]?.let {
					AppsFlyerLib.getInstance().setCustomerUserId(it.toString())
				}
					?: run {
						Logger2.warn("Analytic: AppsflyerProvider -> report event -> event $event doesn't contain parameter $key")
					}
				
				val key2 = ParamKey.USER_EMAIL
				parameters[key2]?.let {
					AppsFlyerLib.getInstance().setUserEmails(it.toString())
				}
					?: run {
						Logger2.warn("Analytic: AppsflyerProvider -> report event -> event $event doesn't contain parameter $key2")
					}
			}
			EventType.CONTENT_VIEW ->
			{
				// Only af_content_id is sent: TYPE "TRAILER" with FRANCHISE_ID 42 gives
				// "42_trailer", MOVIE or EPISODE gives "42", and any other or missing type leaves
				// it empty.
				val buffer = StringBuilder()
				
				var type: String?   = null
				var title: String?  = null
				var season: String? = null
				var franchiseId = ""
				
				parameters[ParamKey.TYPE]?.let {
					type = it.toString()
				}
				parameters[ParamKey.FRANCHISE_NAME]?.let {
					title = it.toString()
				}
				parameters[ParamKey.FRANCHISE_ID]?.let {
					franchiseId = it.toString()
				}
				parameters[ParamKey.EPISODE_NAME]?.let {
					title = it.toString()
				}
				parameters[ParamKey.SEASON_NAME]?.let {
					season = it.toString()
				}
				
				if (type != null)
				{
					when (type!!)
					{
						"MOVIE"   -> buffer.append(franchiseId)
						"EPISODE" -> buffer.append(franchiseId)
						"TRAILER" ->
						{
							buffer.append(franchiseId).append("_").append("trailer")
						}
					}
				}
				
				// Logged directly, so the parameter converter is bypassed and the literal key
				// af_content_id is used.
				AppsFlyerLib.getInstance().logEvent(
					ctx,
					eventKeyConverter.convert(event),
					mapOf("af_content_id" to buffer.toString())
				)
			}
			else          -> sendEvent(event, parameters)
		}
	
	}
	
	/**
	 * Returns null before initialize or after the Application reference has been cleared.
	 */
	fun getAppsFlyerUid(): String?
	{
		val ctx = application ?: return null
		return AppsFlyerLib.getInstance().getAppsFlyerUID(ctx)
	}
	
	private fun trackScreen(screenName: String)
	{
		sendEvent(EventType.VIEW_ITEM, mapOf(ParamKey.SCREEN_NAME to screenName))
	}
	
	private fun trackScreenEvent(event: EventType, parameters: Map<ParamKey, Any?>)
	{
		val screenName = eventKeyConverter.convert(event)
		trackScreen(screenName)
	}
	
	/**
	 * Every key is renamed through the converter; if two keys convert to the same name, mapKeys
	 * keeps the value of the later entry.
	 */
	private fun sendEvent(event: EventType, parameters: Map<ParamKey, Any?>)
	{
		AppsFlyerLib.getInstance().logEvent(application, eventKeyConverter.convert(event), parameters.mapKeys {
			parameterKeyConverter.convert(it.key)
		})
	}
	
	private fun setApplication(application: Application?)
	{
		applicationRef = application?.let { WeakReference<Application>(it) }
	}
	
	/**
	 * The application is stored first so that tracking works as soon as the SDK has started.
	 */
	fun initialize(application: Application)
	{
		setApplication(application)
		AppsFlyerLib.getInstance().init(apiKey, conversionListener, application)
		AppsFlyerLib.getInstance().start(application)
		AppsFlyerLib.getInstance().setDebugLog(Analytics.AnalyticDebug.isDebug)
		conversionListener = null
	}
	
	/**
	 * Only apiKey is fixed at construction; eventListener and eventKeyConverter may be replaced
	 * inside the setup block given to build.
	 */
	class Builder(private val apiKey: String)
	{
		var eventListener: AttributionCallback? = null
		
		private val parameterKeyConverter: Analytics.ParameterKeyConverter = AppsflyerParameterKeyConverter()
		
		var eventKeyConverter: Analytics.EventKeyConverter = AppsflyerEventKeyConverter()
		
		/**
		 * Forwards each attribution callback to eventListener, read at the time of the callback,
		 * and logs the received data or error.
		 */
		private val conversionListener = object : AppsFlyerConversionListener
		{
			override fun onAppOpenAttribution(map: MutableMap<String, String>?)
			{
				eventListener?.onAppOpenAttribution(map)
				map?.forEach { (attributionKey, attributionValue) ->
					Logger2.debug("AppsflyerProvider onAppOpen_attribute: $attributionKey = $attributionValue")
				}
			}
			
			override fun onAttributionFailure(error: String?)
			{
				eventListener?.onAttributionFailure(error)
				Logger2.error("AppsflyerProvider error onAttributionFailure :  $error")
			}
			
			override fun onConversionDataFail(error: String?)
			{
				Logger2.error("AppsflyerProvider error onAttributionFailure :  $error")
				eventListener?.onConversionDataFail(error)
			}
			
			override fun onConversionDataSuccess(map: MutableMap<String, Any>?)
			{
				eventListener?.onConversionDataSuccess(map)
				map?.forEach { (attributionKey, attributionValue) ->
					Logger2.info("AppsflyerProvider conversion_attribute:  $attributionKey = $attributionValue")
				}
			}
		}
		
		fun build(application: Application, setup: Builder.() -> Unit): AppsflyerProvider
		{
			// setup runs before the provider is created so that a replaced eventKeyConverter is
			// captured; initialize runs here, so the returned provider is ready to track.
			setup()
			
			val provider = AppsflyerProvider(
				apiKey,
				parameterKeyConverter,
				eventKeyConverter,
				conversionListener
			)
			
			provider.initialize(application)
			
			return provider
		}
	}
	
	companion object
	{
	
	}
	
}
