/*
 * Wraps the AppsFlyer SDK, switched on only when ApplicationData supplies a non-empty key.
 * initAppsFlyer builds a conversion listener, initializes and starts the SDK when enabled, turns
 * on SDK debug logging in debug builds, and then logs an App Open event. Event and user-id methods
 * are gated the same way. A successful conversion callback passes its data to setInstallData,
 * which builds a text summary in static fields shared by every instance.
 */
package com.common.android.lib.amc.data.analytics;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.common.android.lib.ApplicationData;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AppsFlyerHelper {
    @Inject Application application;
    @Inject ApplicationData applicationData;

    @Inject
    public AppsFlyerHelper() {}

    /**********************
     * Util *
     **********************/

    public boolean isEnabled(){
        // A null or empty key both count as disabled, and the key is re-read on every call.
        return !TextUtils.isEmpty(applicationData.getAppsFlyerKey());
    }

    /**********************
     * Lifecycle *
     **********************/

    public void initAppsFlyer() {


        AppsFlyerConversionListener appsListener = new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    Log.d(AppsFlyerLib.class.getSimpleName(),
                            "attribute: " + attrName + " = " + attributionData.get(attrName));
                }
                // Runs after every attribute has been logged, so the summary is built from the
                // same map.
                setInstallData(attributionData);
            }


            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d(AppsFlyerLib.class.getSimpleName(), "error getting conversion data: " + errorMessage);
            }


            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    Log.d(AppsFlyerLib.class.getSimpleName(),
                            "attribute: " + attrName + " = " + attributionData.get(attrName));
                }
            }


            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d(AppsFlyerLib.class.getSimpleName(), "error onAttributionFailure : " + errorMessage);
            }
        };
        // The listener is built either way but is handed to the SDK only when a key is present.
        if (isEnabled()) {
            AppsFlyerLib.getInstance().init(applicationData.getAppsFlyerKey(), appsListener, application.getApplicationContext());
            AppsFlyerLib.getInstance().start(application);
            if (applicationData.isDebug()) {
                AppsFlyerLib.getInstance().setDebugLog(true);
            }
        }
        // Called even when disabled; trackEvent then sends nothing.
        trackAppOpen();
    }

    /**
     * Static, so the summary and counter outlive any one helper and last for the process.
     */
    private static String InstallConversionData = "";
    private static int sessionCount = 0;
    private static void setInstallData(Map<String, Object> attributionData) {
        // Only the first successful callback in a process appends; later ones are ignored. A
        // missing entry still gets a line, e.g. no "click_time" yields "Click Time(GMT): null\n"
        // through string concatenation.
        if(sessionCount == 0) {
            String tempInstall_type = "Install Type: " + attributionData.get("af_status") + "\n";
            String tempMedia_source = "Media Source: " + attributionData.get("media_source") + "\n";
            String tempInstall_time = "Install Time(GMT): " + attributionData.get("install_time") + "\n";
            String tempClick_time = "Click Time(GMT): " + attributionData.get("click_time") + "\n";
            String tempIs_first_launch = "Is First Launch: " + attributionData.get("is_first_launch") + "\n";

            InstallConversionData += tempInstall_type + tempMedia_source + tempInstall_time + tempClick_time + tempIs_first_launch;
            sessionCount++;
        }
    }

    /**********************
     * Events *
     **********************/

    private void trackEvent(String eventName, @Nullable Map<String, Object> eventProperties){
        if(isEnabled()) {
            // A null property map is allowed by the signature; the track methods below always pass
            // an empty map.
            AppsFlyerLib.getInstance().logEvent(application.getApplicationContext(), eventName, eventProperties);
        }
    }

    public void setUserId(String userId){
        if(isEnabled())  AppsFlyerLib.getInstance().setCustomerUserId(userId);
    }

    public void trackAppOpen(){
        trackEvent("App Open", new HashMap<String, Object>());
    }

    public void trackCreateAccount(){
        trackEvent("Create Account", new HashMap<String, Object>());
    }

    public void trackSelectPlan(){
        trackEvent("Select Plan", new HashMap<String, Object>());
    }

    public void trackCompleteSignUp(){
        trackEvent("Complete Sign Up", new HashMap<String, Object>());
    }

    /**
     * Unlike the event methods, this is not gated on isEnabled: true applies the sharing filter to
     * all partners, and false calls start again.
     */
    public void optOutUserData(boolean shouldOptOut){
        if(shouldOptOut) {
            AppsFlyerLib.getInstance().setSharingFilterForAllPartners();
        }else{
            AppsFlyerLib.getInstance().start(application);
        }
    }
}
