/*
 * Wraps the Appboy SDK for this app. handleAppBoyLaunch reads the notification icon names that
 * setNotificationIcons saved in the default preferences. It then picks the US/Canada or
 * rest-of-world API key by country code, configures the SDK, registers the SDK lifecycle listener
 * and sets a configured flag. The remaining methods act through Appboy.getInstance: logUserId
 * switches the user and records push permission, subscriptionComplete sets membership attributes,
 * and the event methods log custom events. Every method reads an injected field, so the helper
 * needs member injection before use.
 */
package com.common.android.lib.amc.data.analytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.AppboyUser;
import com.appboy.configuration.AppboyConfig;
import com.appboy.enums.NotificationSubscriptionType;
import com.appboy.support.AppboyLogger;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.R;
import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.amc.data.api.curation.CurationCountryCodes;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.amc.data.repository.Repository;

import javax.inject.Inject;

import timber.log.Timber;

public class AppboyHelper{
    @Inject ApplicationData applicationData;
    @Inject Application application;
    public static final String LAST_LOGGED_COUNTRY_CODE = "country_code";
    /**
     * Key for the flag written to the default preferences once configureAppBoy finishes.
     */
    public static final String IS_APPBOY_CONFIGURED = "is appboy configured";

    @Global @Inject SharedPreferences sharedPreferences;
    @Inject Repository repository;
    @Inject
    public AppboyHelper() {}

    /**
     * changeUser runs before getCurrentUser, so the push attributes below are set on the new user
     * rather than the previous one.
     */
    void logUserId(String userId) {
        Appboy.getInstance(application.getApplicationContext()).changeUser(userId);
        final AppboyUser currentUser = Appboy.getInstance(application.getApplicationContext()).getCurrentUser();
        // Stored as the strings "True" or "False"; the subscription type on the next line is
        // derived from a second, separate permission query.
        currentUser.setCustomUserAttribute("Push Enabled", isNotificationEnabled() ? "True" : "False");
        final NotificationSubscriptionType subscriptionType = isNotificationEnabled() ? NotificationSubscriptionType.SUBSCRIBED : NotificationSubscriptionType.UNSUBSCRIBED;
        currentUser.setPushNotificationSubscriptionType(subscriptionType);
    }

    public void handleAppBoyLaunch(@Nullable String countryCode, @NonNull String senderId) {
        Timber.d("##appboy handleAppBoyLaunch(countryCode: %s)", countryCode);
        // The launched flag is set in the app cache before configuration starts.
        repository.getIvAppCache().setAppboyLaunched(true);
        Context context = application.getApplicationContext();
        // Icons come from the default preferences where setNotificationIcons wrote them; an empty
        // string is passed on when they were never set.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        String smallIcon = prefs.getString("small icon", "");
        String largeIcon = prefs.getString("large icon","");
        configureAppBoy(context, smallIcon, largeIcon,countryCode, senderId);
    }

    private void configureAppBoy(Context context, String smallIcon, String largeIcon, @Nullable String countryCode, @NonNull String senderId) {
        // Set up Appboy Instance
        boolean isUSorCanada = countryCode != null && CurationCountryCodes.isUsOrCanada(countryCode);
        Timber.d("##appboy configureAppBoy() -> isUSorCanada? %s , country: %s", isUSorCanada, countryCode);

        String appboyConfigKey;
        if(isUSorCanada) appboyConfigKey = applicationData.getAppboyConfigKeyUSCA();
        else appboyConfigKey = applicationData.getAppboyConfigKeyROW();

        Appboy.configure(context, new AppboyConfig.Builder()
                        .setApiKey(appboyConfigKey)
                        .setHandlePushDeepLinksAutomatically(true)
                        .setSmallNotificationIcon(smallIcon)
                        .setLargeNotificationIcon(largeIcon)
                        .setDefaultNotificationAccentColor(ContextCompat.getColor(context, R.color.color_accent))
                        .setIsFirebaseCloudMessagingRegistrationEnabled(true)
                        .setFirebaseCloudMessagingSenderIdKey(senderId)
                        .build());

        // Set up Appboy Lifecycle Callbacks, so we don't have to manually call session start/end
        BaseAmcApplication.getInstance().registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());

        // Customize logging level
        AppboyLogger.setLogLevel(Log.VERBOSE);
        // The flag is written only after configure, listener registration and the log level change
        // have run.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(IS_APPBOY_CONFIGURED , true).apply();
    }

    /**
     * Queries the system notification permission afresh on each call; nothing is cached.
     */
    private boolean isNotificationEnabled() {
        Context context = application.getApplicationContext();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * Applies to whichever user is current at the time; payment method and status are fixed
     * strings whatever plan is passed.
     */
    void subscriptionComplete(String membershipPlan) {
        final AppboyUser currentUser = Appboy.getInstance(application.getApplicationContext()).getCurrentUser();
        currentUser.setCustomUserAttribute("Membership Plan", membershipPlan);
        currentUser.setCustomUserAttribute("Payment Method", "Google Play");
        currentUser.setCustomUserAttribute("Subscription Status", "Trial");
    }

    /**
     * Writes to the default preferences that handleAppBoyLaunch reads, so new icons take effect on
     * the next configuration, not on one already done.
     */
    public void setNotificationIcons(String smallIcon, String largeIcon) {
        SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        appSharedPrefs.edit().putString("small icon", smallIcon).apply();
        appSharedPrefs.edit().putString("large icon",largeIcon).apply();
    }

    void storeLastLoggedCountryCode(@Nullable String countryCode){
        // Per the SharedPreferences.Editor contract, a null country code removes the stored key
        // instead of saving a value.
        sharedPreferences.edit().putString(LAST_LOGGED_COUNTRY_CODE, countryCode).apply();
    }

    private void logCustomEvent(String eventName){
        Appboy.getInstance(application.getApplicationContext()).logCustomEvent(eventName);
    }

    public void eventAddToMyList(){
        logCustomEvent("Added Video To Favorites");
    }

    /**
     * The campaign name is passed through as the event name with no mapping.
     */
    public void eventBrazeCampaign(String campaignName){
        logCustomEvent(campaignName);
    }
}
