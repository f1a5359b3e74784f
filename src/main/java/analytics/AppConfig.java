package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import app.environment.EnvironmentStore;
import auth.AuthSettings;

/**
 * What the phone app's Application tells the rest of the code: its auth settings, the base URL of
 * each platform API, its subscription SKUs and its feature switches.
 */
public interface AppConfig extends AuthSettings {
    boolean isProduction();

    String getAppKey();

    String getUpgradesBaseUrl();

    String getAppsFlyerId();

    String getPreferencesName();

    Intent createPlayerIntent(Context context);

    Class<? extends Activity> getLauncherActivityClass();

    EnvironmentStore getEnvironmentStore();

    HashMap<String, HashMap<String, String>> getEnvironmentMap();

    boolean isEnvironmentSwitcherEnabled();

    String getMonthlySku();

    String getYearlySku();

    int getPrimaryColor();

    String getDownloadSettings();

    String getReviewsKey();

    boolean isAnalyticsEnabled();

    boolean isTrackingEnabled();

    boolean isReviewsEnabled();

    boolean shouldTrack();

    String getMetadataUrl();

    String getMyListUrl();

    String getHeartBeatUrl();

    String getContinueWatchingUrl();

    String getEntitlementUrl();

    String getDeviceRegistrationUrl();

    String getAuthExternalUrl();

    String getUserUrl();

    String getPlaylistUrl();

    String getUpgradeUrl();

    String getBrirovanUrl();

    /** Downloads (PentheraManager): whether titles may be downloaded and played offline, and the download SDK's backplane and keys. */
    boolean getEnableOfflineDownloads();

    boolean getEnableOfflineMode();

    String getPentheraUrl();

    String getPentheraPubKey();

    String getPentheraPrvKey();
}
