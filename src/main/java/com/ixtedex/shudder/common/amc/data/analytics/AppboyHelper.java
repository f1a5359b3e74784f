/*
 * Configures the Appboy SDK and reports user data and events to it. handleAppBoyLaunch marks the
 * launch in the repository's IvAppCache and reads the notification icon names that
 * setNotificationIcons saved in default SharedPreferences. It passes them to configureAppBoy,
 * which picks an API key by country, configures Appboy and writes IS_APPBOY_CONFIGURED. logUserId
 * switches the Appboy user and records push permission, and the event methods log custom events
 * through the same Appboy instance. All dependencies are injected into fields, so the constructor
 * alone leaves them null.
 */
package com.ixtedex.shudder.common.amc.data.analytics;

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
import com.ixtedex.R;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.api.curation.CurationCountryCodes;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.amc.data.repository.Repository;

import javax.inject.Inject;

import timber.log.Timber;

public class AppboyHelper {
    public static final String IS_APPBOY_CONFIGURED = "is appboy configured";

    @Inject
    Application application;

    @Global
    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    Repository repository;

    @Inject
    ApplicationData applicationData;

    @Inject
    public AppboyHelper() {
    }

    public void logUserId(String userId) {
        Timber.d("##appboy logUserId - %s", userId);
        // The user is changed first so that getCurrentUser returns the new user and the attributes
        // below attach to it.
        Appboy.getInstance(application.getApplicationContext()).changeUser(userId);

        AppboyUser appboyUser = Appboy.getInstance(application.getApplicationContext()).getCurrentUser();

        // Without a current user, no push attributes are written.
        if (appboyUser == null) {
            Timber.d("##appboy user is null");
            return;
        }

        // Both values come from the system notification setting, sent once as the string "True" or
        // "False" and once as a subscription type.
        appboyUser.setCustomUserAttribute(AmplitudeKeys.PUSH_ENABLED, isNotificationEnabled() ? "True" : "False");
        appboyUser.setPushNotificationSubscriptionType(isNotificationEnabled() ? NotificationSubscriptionType.SUBSCRIBED : NotificationSubscriptionType.UNSUBSCRIBED);
    }

    public void handleAppBoyLaunch(@Nullable String countryCode, @NonNull String senderId) {
        Timber.d("##appboy handleAppBoyLaunch(countryCode: %s)", countryCode);
        repository.getIvAppCache().setAppboyLaunched(true);

        // Notification icons previously stored via setNotificationIcons
        Context context = application.getApplicationContext();
        // The keys "small icon" and "large icon" must match those written by setNotificationIcons;
        // if it was never called, both icons fall back to empty strings.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        String smallIcon = prefs.getString("small icon", "");
        String largeIcon = prefs.getString("large icon", "");

        configureAppBoy(context, smallIcon, largeIcon, countryCode, senderId);
    }

    private void configureAppBoy(Context context, String smallIcon, String largeIcon, @Nullable String countryCode, @NonNull String senderId) {
        // A null code counts as outside US/Canada. For example, "CA" selects the USCA key, while
        // "GB" or null selects the ROW key.
        final boolean isUSorCanada = countryCode != null && CurationCountryCodes.isUsOrCanada(countryCode);
        Timber.d("##appboy configureAppBoy() -> isUSorCanada? %s , country: %s",
                isUSorCanada, countryCode);

        final String cloudConfigKey = isUSorCanada
                ? applicationData.getAppboyConfigKeyUSCA()
                : applicationData.getAppboyConfigKeyROW();

        Appboy.configure(context, new AppboyConfig.Builder()
                .setApiKey(cloudConfigKey)
                .setHandlePushDeepLinksAutomatically(true)
                .setSmallNotificationIcon(smallIcon)
                .setLargeNotificationIcon(largeIcon)
                .setDefaultNotificationAccentColor(ContextCompat.getColor(context, R.color.color_accent))
                .setIsFirebaseCloudMessagingRegistrationEnabled(true) //Enable or disable automatic Firebase Cloud Messaging registration.
                .setFirebaseCloudMessagingSenderIdKey(senderId).build()); //Set Firebase Cloud Messaging sender ID to value of identifier.


        // Registers the SDK's activity lifecycle listener on the application instance each time
        // configuration runs.
        BaseAmcApplication.getInstance().registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());
        AppboyLogger.setLogLevel(Log.VERBOSE);

        // Written only after Appboy.configure and the listener registration have returned.
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(IS_APPBOY_CONFIGURED, true)
                .apply();
    }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat
                .from(application.getApplicationContext())
                .areNotificationsEnabled();
    }

    /**
     * Must run before handleAppBoyLaunch for these icons to reach the Appboy configuration.
     */
    public void setNotificationIcons(String smallIcon, String largeIcon) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application.getApplicationContext());
        prefs.edit().putString("small icon", smallIcon).apply();
        prefs.edit().putString("large icon", largeIcon).apply();
    }

    public void eventAddToMyList() {
        logCustomEvent("Added Video To Favorites");
    }

    /**
     * The campaign name is logged unchanged as the event name.
     */
    public void eventBrazeCampaign(String campaignName) {
        logCustomEvent(campaignName);
    }

    private void logCustomEvent(String event) {
        Appboy.getInstance(application.getApplicationContext()).logCustomEvent(event);
    }
}
