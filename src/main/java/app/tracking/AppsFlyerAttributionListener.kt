/*
 * Receives AppsFlyer attribution callbacks and logs each one. On a successful first-launch
 * conversion, it forwards any braze_campaign value as a BrazeCampaignEvent through a tracker held
 * by weak reference.
 */
package app.tracking

import com.appsflyer.AppsFlyerConversionListener as AttributionCallback
import app.analytics.events.BrazeCampaignEvent
import app.analytics2.Analytics
import logging.Logger
import java.lang.ref.WeakReference

/**
 * A listener for attribution code from AppsFlyers
 */

class AppsFlyerAttributionListener(analytic: WeakReference<Analytics.AnalyticsTracker>) : AttributionCallback {
    companion object {
    }
    private val analyticsRef = analytic

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        Logger.info("onConversionDataFail - %s", attributionData)
    }

    override fun onAttributionFailure(errorMessage: String?) {
        Logger.info("onConversionDataFail - %s", errorMessage)
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        Logger.info("onConversionDataSuccess - %s", conversionData)
        // A null map, a missing key or a value that is not a Boolean all count as not a first
        // launch.
        val isFirstLaunch = conversionData?.get("is_first_launch") as? Boolean ?: false
        if (isFirstLaunch) {
            // A first launch was reported, so conversionData was present when it was read.
            val attributionCode = conversionData?.get("braze_campaign")
            if(attributionCode != null) {
                // Sent only while the tracker is still reachable. The value is cast to String, so
                // a value of any other type throws ClassCastException.
                analyticsRef.get()?.reportEvent(BrazeCampaignEvent(attributionCode as String))
            }
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        Logger.info("onConversionDataFail - %s", errorMessage)
    }
}
