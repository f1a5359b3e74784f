/*
 * Supplies the Shudder flavor's settings to the shared base application, mostly as fixed values.
 * Each platform API's base URL comes from the private url helper, which picks the system-property
 * server or the current environment's setting. The session id and user token are read from the
 * app's default-named SharedPreferences. The debuggable flag in the application info decides the
 * build type and whether any tracking runs.
 */
package com.ixtedex.shudder.common.amc;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.ixtedex.Environments;
import com.ixtedex.shudder.ui.launch.LaunchActivity;
import com.ixtedex.shudder.ui.player.ShudderVideoActivityV2;

import java.util.HashMap;

import app.analytics2.Analytics;
import app.environment.Environment;
import app.environment.EnvironmentStore;

/**
 * The phone app's Application: the Shudder flavor of BaseAmcApplication. It supplies the keys,
 * the flavor, the player and the launcher, and the base URL of each platform API.
 *
 * The URLs come from the current server environment (com.ixtedex.Environments). A base URL in
 * the system property {@value #PLATFORM_URL_PROPERTY} (for example http://127.0.0.1:8080/)
 * takes precedence: each API is then read under its own prefix of that server.
 */
public class ShudderApp extends BaseAmcApplication {

    public static final String PLATFORM_URL_PROPERTY = "shudder.platform.url";

    /** The analytics services' keys are not part of the app: placeholders. */
    private static final String PLACEHOLDER_KEY = "placeholder";

    /**
     * The cast fails with a ClassCastException if the base application instance is not a
     * ShudderApp.
     */
    public static ShudderApp getInstance() {
        return (ShudderApp) BaseAmcApplication.getInstance();
    }

    private String url(String key, String prefix) {
        String platformUrl = System.getProperty(PLATFORM_URL_PROPERTY);
        if (platformUrl != null && !platformUrl.isEmpty()) {
            return (platformUrl.endsWith("/") ? platformUrl : platformUrl + "/") + prefix + "/";
        }
        // An unset or empty property falls through to here, and the environment's setting is
        // returned as stored, with no slash added.
        return getEnvironment().getSetting(key);
    }

    private Environment getEnvironment() {
        return amcConfig.getCurrentEnvironment();
    }

    public EnvironmentStore getEnvironmentStore() {
        return amcConfig;
    }

    public HashMap<String, HashMap<String, String>> getEnvironmentMap() {
        // Copies only the outer map; the inner per-environment maps are still the ones held by
        // Environments.
        return new HashMap<>(Environments.environments);
    }

    public boolean isEnvironmentSwitcherEnabled() {
        return isDebuggable();
    }

    public String getMetadataUrl() {
        return url(Environments.METADATA_URL, "metadata");
    }

    public String getPlaylistUrl() {
        return url(Environments.PLAYLIST_URL, "playlist");
    }

    /**
     * The my-list, heartbeat and continue-watching getters share the same key and prefix, so they
     * always resolve to one base URL.
     */
    public String getMyListUrl() {
        return url(Environments.USER_URL, "user");
    }

    public String getHeartBeatUrl() {
        return url(Environments.USER_URL, "user");
    }

    public String getContinueWatchingUrl() {
        return url(Environments.USER_URL, "user");
    }

    public String getEntitlementUrl() {
        return url(Environments.ENTITLEMENT_URL, "entitlement");
    }

    /**
     * The device-registration, external-auth and user getters all resolve to the auth base URL.
     */
    public String getDeviceRegistrationUrl() {
        return url(Environments.AUTH_URL, "auth");
    }

    public String getAuthExternalUrl() {
        return url(Environments.AUTH_URL, "auth");
    }

    public String getUserUrl() {
        return url(Environments.AUTH_URL, "auth");
    }

    public String getUpgradeUrl() {
        return url(Environments.UPGRADE_URL, "upgrade");
    }

    public String getBrirovanUrl() {
        return url(Environments.REVIEWS_URL, "reviews");
    }

    /** The store platform that a new account is signed up on, as the sign-up names it under this getter. */
    public String getApiHost() {
        return "google";
    }

    public String getImageDomain() {
        // Unlike the API URLs, the image domain ignores the system property and comes only from
        // the environment.
        return getEnvironment().getSetting(Environments.IMAGE_DOMAIN);
    }

    public Intent createPlayerIntent(Context context) {
        return new Intent(context, ShudderVideoActivityV2.class);
    }

    public Class<? extends Activity> getLauncherActivityClass() {
        return LaunchActivity.class;
    }

    public Application getApplication() {
        return this;
    }

    public String getPreferencesName() {
        // This is the file name PreferenceManager's default SharedPreferences uses, so these reads
        // see the same values as that store.
        return getPackageName() + "_preferences";
    }

    public String getBuildFlavor() {
        return "shudder";
    }

    public String getBuildType() {
        // Decided at runtime from the installed app's debuggable flag, not from a compile-time
        // constant.
        return isDebugBuild() ? "debug" : "release";
    }

    private boolean isDebugBuild() {
        return (getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getServerEnvironment() {
        // Any environment other than STAGE is reported as production.
        return getEnvironment() == Environment.STAGE ? "staging" : "production";
    }

    public String getPlatform() {
        return "SHUDDER";
    }

    /** The service's name, as the calls send it in X-SERVICE-NAME (and, without underscores, X-PLATFORM-NAME). */
    public String getMarket() {
        return "shudder";
    }

    public String getClientKey() {
        return "shudder-android";
    }

    public String getClientSecret() {
        return "";
    }

    public String getSessionId() {
        // Returns null until something has stored app_session_id in the preferences file.
        return getSharedPreferences(getPreferencesName(), MODE_PRIVATE).getString("app_session_id", null);
    }

    public String getUserToken() {
        return getSharedPreferences(getPreferencesName(), MODE_PRIVATE).getString("user_token", null);
    }

    public boolean isLiveUpgrades() {
        return isProduction();
    }

    public boolean isPremiumUser() {
        return false;
    }

    public boolean isTrackingEnabled() {
        // A debuggable build turns tracking off; isAnalyticsEnabled and shouldTrack delegate here,
        // so the three always agree.
        return !isDebugBuild();
    }

    public boolean isAnalyticsEnabled() {
        return isTrackingEnabled();
    }

    public boolean shouldTrack() {
        return isTrackingEnabled();
    }

    public boolean isReviewsEnabled() {
        return true;
    }

    public String getReviewsKey() {
        return "shudder-reviews";
    }

    public String getDownloadSettings() {
        return "download";
    }

    public int getPrimaryColor() {
        return ContextCompat.getColor(this, R.color.shudder_red);
    }

    public String getMonthlySku() {
        return "monthly";
    }

    public String getYearlySku() {
        return "yearly";
    }

    protected Analytics.StreamingService getAppboyEnvironment() {
        return Analytics.StreamingService.SHUDDER;
    }

    public String getAppsFlyerKey() {
        return PLACEHOLDER_KEY;
    }

    protected String getNewRelicKey() {
        return PLACEHOLDER_KEY;
    }

    protected String getMParticleKey() {
        return PLACEHOLDER_KEY;
    }

    protected String getMParticleSecret() {
        return PLACEHOLDER_KEY;
    }

    public String getBrazeKeyNorthAmerica() {
        return PLACEHOLDER_KEY;
    }

    public String getBrazeKeyInternational() {
        return PLACEHOLDER_KEY;
    }

    public String getBrazeRegion() {
        return PLACEHOLDER_KEY;
    }

    public boolean getEnableOfflineDownloads() {
        return true;
    }

    public boolean getEnableOfflineMode() {
        return true;
    }

    /** The download SDK's backplane: its stand-in reaches no server. */
    public String getPentheraUrl() {
        return "https://penthera.service.example/";
    }

    public String getPentheraPubKey() {
        return PLACEHOLDER_KEY;
    }

    public String getPentheraPrvKey() {
        return PLACEHOLDER_KEY;
    }
}
