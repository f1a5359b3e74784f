/*
 * Holds the process-wide Application instance and answers the repository's RepositoryData
 * questions: fixed identity strings (store, service, platform), the device and AppsFlyer ids, and
 * the base URLs and keys for each environment. onCreate sets the static instance first, so
 * getInstance, getAppRepositoryData and the static toast helpers work only after it runs. It then
 * builds the Dagger component, the image helper, analytics and the Youbora plugin. Every URL and
 * key getter goes through getEnvironmentValue, which asks the lazily built EnvironmentManager for
 * its current environment. That manager is built from getEnvironmentMap, which is built once with
 * a Stage and a Prod entry.
 */
package peldavan.shudder;

import peldavan.shudder.analytics.AnalyticLifecycleCallbacks;
import peldavan.shudder.analytics.AppAnalyticManager;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.data.repo.api.ApiClient;
import peldavan.shudder.data.repo.base.RepositoryData;
import peldavan.shudder.data.repo.environment.Environment;
import peldavan.shudder.data.repo.environment.EnvironmentManager;
import peldavan.shudder.di.AppModule;
import peldavan.shudder.di.ApplicationComponent;
import peldavan.shudder.di.DaggerApplicationComponent;
import peldavan.shudder.utils.ImageUrlHelper;
import peldavan.shudder.utils.UncaughtExceptionUtils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.appsflyer.AppsFlyerLib;
import com.bellevik.core.analytic.Analytic;
import com.bellevik.errors.common.ErrorManager;
import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;

import java.util.HashMap;

import timber.log.Timber;

/**
 * The TV app's Application: the repository's settings (service, platform, environments with their
 * base URLs, Brightcove keys and image domain), the Dagger component, image URLs, analytics and
 * the Youbora plugin.
 * Base URLs are read from the current environment of the EnvironmentManager, so a setting of
 * Environment's urlsMap points the app at another server.
 */
public class App extends Application implements RepositoryData {

    /**
     * Each key is both the entry name stored by environmentUrls and the name handed to the
     * repository by its getXKey method, so renaming one changes both the stored entry and the
     * lookup.
     */
    public static final String AUTH_EXTERNAL_BASE_URL_KEY = "authExternalBaseUrl";
    public static final String METADATA_BASE_URL_KEY = "metadataBaseUrl";
    public static final String PLAYLISTS_BASE_URL_KEY = "playlistsBaseUrl";
    public static final String DEVICE_REGISTRATION_BASE_URL_KEY = "deviceRegistrationBaseUrl";
    public static final String STREAM_BASE_URL_KEY = "streamBaseUrl";
    public static final String LOGIN_BY_CODE_BASE_URL_KEY = "loginByCodeBaseUrl";
    public static final String USER_BASE_URL_KEY = "userBaseUrl";
    public static final String USER_MY_LIST_BASE_URL_KEY = "userMyListBaseUrl";
    public static final String USER_HEARTBEAT_BASE_URL_KEY = "userHeartbeatBaseUrl";
    public static final String USER_CONTINUE_WATCHING_BASE_URL_KEY = "userContinueWatchingBaseUrl";
    /**
     * No getter returns this key and environmentUrls stores no value for it; only
     * getUpgradeBaseUrl reads it.
     */
    public static final String UPGRADE_BASE_URL_KEY = "upgradeBaseUrl";
    public static final String BC_ACCOUNT_ID_KEY = "bcAccountId";
    public static final String BC_POLICY_KEY_KEY = "bcPolicyKey";
    public static final String BC_ACCOUNT_ID_FREE_KEY = "bcAccountIdFree";
    public static final String BC_POLICY_KEY_FREE_KEY = "bcPolicyKeyFree";
    public static final String IMGIX_DOMAIN_KEY = "imgixDomain";

    /**
     * Set in onCreate and never cleared; it is null before that, so the static helpers below must
     * not run earlier.
     */
    private static App instance;
    /**
     * Created at the end of onCreate with default Options; youboraPlugin() returns null until
     * then.
     */
    private static Plugin youboraPlugin;

    private ApplicationComponent appComponent;
    private EnvironmentManager environmentManager;
    /**
     * Built on the first getEnvironmentMap call and reused; its keys are the Environment names,
     * and each value maps the key constants to a URL or a value.
     */
    private HashMap<String, HashMap<String, String>> environmentMap;

    public static App getInstance() {
        return instance;
    }

    public static RepositoryData getAppRepositoryData() {
        return instance;
    }

    public static Analytic.Manager getAnalyticManager() {
        return AppAnalyticManager.INSTANCE;
    }

    public static Plugin youboraPlugin() {
        return youboraPlugin;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, so code reached from the steps below can already use
        // getInstance.
        instance = this;

        if (isDebug()) {
            Timber.plant(new Timber.DebugTree());
        }
        // Wraps the platform's handler, so that the player's network crashes are dropped and any
        // other crash still reaches it.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // When the platform has no default handler, no wrapper is installed.
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, throwable) ->
                    UncaughtExceptionUtils.uncaughtExceptionHandler(thread, throwable, defaultHandler));
        }

        appComponent = DaggerApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
        // Injects this Application from the component just built, so it must follow build().
        appComponent.inject(this);
        // The image domain is read once, from the environment that is current at start-up; the
        // last argument is passed as null.
        ImageUrlHelper.init(this, getEnvironmentValue(IMGIX_DOMAIN_KEY), null);

        // Analytics gets the environment manager, and this call builds the manager and its map if
        // they do not exist yet.
        AppAnalyticManager.INSTANCE.initWith(this, getEnvironmentManager());
        // The lifecycle callbacks report to the same AppAnalyticManager singleton that
        // getAnalyticManager returns.
        registerActivityLifecycleCallbacks(new AnalyticLifecycleCallbacks(getAnalyticManager()));

        youboraPlugin = new Plugin(new Options(), this);
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    public ErrorManager getErrorManager() {
        return ApiClient.getInstance().getErrorManager();
    }

    public static void showToast(String message) {
        Toast.makeText(instance, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A debug-only message is shown in debug builds alone.
     */
    public static void showToast(String message, boolean debugOnly) {
        if (!debugOnly || instance.isDebug()) {
            showToast(message);
        }
    }

    public static void showToast(@StringRes int messageId) {
        // Resolves the string through instance, so it needs onCreate to have run.
        showToast(instance.getString(messageId));
    }

    public static void showLongToast(String message) {
        Toast.makeText(instance, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A debug-only message is shown in debug builds alone.
     */
    public static void showLongToast(String message, boolean debugOnly) {
        if (!debugOnly || instance.isDebug()) {
            showLongToast(message);
        }
    }

    public static void showLongToast(@StringRes int messageId, boolean debugOnly) {
        showLongToast(instance.getString(messageId), debugOnly);
    }

    /**
     * The second brand's build has no Shudder TV page.
     */
    public boolean hideTvPage() {
        return BuildConfig.IS_SN;
    }

    /**
     * The reviews widget API is not used by the TV app.
     */
    public boolean isBrirovanApiEnabled() {
        return false;
    }

    //region RepositoryData

    @Override
    public String getDeviceIdString() {
        // ANDROID_ID from secure settings, read fresh on every call.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getAppStoreName() {
        return "google";
    }

    @Override
    public String getServiceName() {
        // The brand flag picks the service name; with IS_SN false in this build, shudder is
        // returned.
        return BuildConfig.IS_SN ? "sundancenow" : "shudder";
    }

    @Override
    public String getServerEnvironment() {
        // Only STAGE reports staging; any other environment, PROD included, reports production.
        return getEnvironmentManager().getCurrentEnvironment() == Environment.STAGE ? "staging" : "production";
    }

    @Override
    public String getServerType() {
        // The environment's own toString, the same string getEnvironmentMap uses as its key.
        return getEnvironmentManager().getCurrentEnvironment().toString();
    }

    @Override
    public String getPlatform() {
        return "androidtv";
    }

    @Override
    public String getAppsflyerId() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(this);
    }

    @Override
    public String getCloudinaryBasePath() {
        return "https://res.cloudinary.example/";
    }

    @Override
    public String getBuildType() {
        // Tests the debuggable bit of the installed app's flags rather than BuildConfig.DEBUG:
        // flags with FLAG_DEBUGGABLE set give debug, and any other flags give release.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    @Override
    public String geServiceEnvironmentKey() {
        // The name of the environment setting comes from EnvironmentManager, not from the key
        // constants above.
        return EnvironmentManager.CURRENT_ENVIRONMENT;
    }

    @Override
    public String getAuthExternalBaseUrlKey() { return AUTH_EXTERNAL_BASE_URL_KEY; }

    @Override
    public String getMetadataBaseUrlKey() { return METADATA_BASE_URL_KEY; }

    @Override
    public String getPlaylistsBaseUrlKey() { return PLAYLISTS_BASE_URL_KEY; }

    @Override
    public String getDeviceRegistrationBaseUrlKey() { return DEVICE_REGISTRATION_BASE_URL_KEY; }

    @Override
    public String getStreamBaseUrlKey() { return STREAM_BASE_URL_KEY; }

    @Override
    public String getLoginByCodeBaseUrlKey() { return LOGIN_BY_CODE_BASE_URL_KEY; }

    @Override
    public String getUserBaseUrlKey() { return USER_BASE_URL_KEY; }

    @Override
    public String getUserMyListBaseUrlKey() { return USER_MY_LIST_BASE_URL_KEY; }

    @Override
    public String getUserHeartbeatBaseUrlKey() { return USER_HEARTBEAT_BASE_URL_KEY; }

    @Override
    public String getUserContinueWatchingBaseUrlKey() { return USER_CONTINUE_WATCHING_BASE_URL_KEY; }

    @Override
    public String getBCAccountIdKey() { return BC_ACCOUNT_ID_KEY; }

    @Override
    public String getBCPolicyKeyKey() { return BC_POLICY_KEY_KEY; }

    @Override
    public String getBCAccountIdFreeKey() { return BC_ACCOUNT_ID_FREE_KEY; }

    @Override
    public String getBCPolicyKeyFreeKey() { return BC_POLICY_KEY_FREE_KEY; }

    @Override
    public String getImgixDomainKey() { return IMGIX_DOMAIN_KEY; }

    /**
     * Stage and Prod, each with its base URLs and keys; the hosts are placeholders.
     */
    @Override
    public HashMap<String, HashMap<String, String>> getEnvironmentMap() {
        // Lazy: the first call builds both entries and later calls return the same map, so changes
        // made to it last for the process.
        if (environmentMap == null) {
            environmentMap = new HashMap<>();
            environmentMap.put(Environment.STAGE.toString(), environmentUrls("https://staging-%s.service.example/"));
            environmentMap.put(Environment.PROD.toString(), environmentUrls("https://%s.service.example/"));
        }
        return environmentMap;
    }

    /**
     * Builds one environment's entries from a host pattern whose %s takes a subdomain name. Four
     * auth-side keys share the auth host, three user keys share the user host, and streams use the
     * entitlement host. The Brightcove values are fixed strings, the same for both environments.
     */
    private HashMap<String, String> environmentUrls(String hostFormat) {
        HashMap<String, String> urls = new HashMap<>();
        urls.put(AUTH_EXTERNAL_BASE_URL_KEY, String.format(hostFormat, "auth"));
        urls.put(DEVICE_REGISTRATION_BASE_URL_KEY, String.format(hostFormat, "auth"));
        urls.put(USER_BASE_URL_KEY, String.format(hostFormat, "auth"));
        urls.put(LOGIN_BY_CODE_BASE_URL_KEY, String.format(hostFormat, "auth"));
        urls.put(METADATA_BASE_URL_KEY, String.format(hostFormat, "metadata"));
        urls.put(PLAYLISTS_BASE_URL_KEY, String.format(hostFormat, "playlist"));
        urls.put(USER_MY_LIST_BASE_URL_KEY, String.format(hostFormat, "user"));
        urls.put(USER_HEARTBEAT_BASE_URL_KEY, String.format(hostFormat, "user"));
        urls.put(USER_CONTINUE_WATCHING_BASE_URL_KEY, String.format(hostFormat, "user"));
        urls.put(STREAM_BASE_URL_KEY, String.format(hostFormat, "entitlement"));
        urls.put(BC_ACCOUNT_ID_KEY, "BC_ACCOUNT_ID");
        urls.put(BC_POLICY_KEY_KEY, "BC_POLICY_KEY");
        urls.put(BC_ACCOUNT_ID_FREE_KEY, "BC_ACCOUNT_ID_FREE");
        urls.put(BC_POLICY_KEY_FREE_KEY, "BC_POLICY_KEY_FREE");
        // Only the host of the formatted images URL is kept, with the scheme and trailing slash
        // dropped, so the stored value is a bare domain.
        urls.put(IMGIX_DOMAIN_KEY, Uri.parse(String.format(hostFormat, "images")).getHost());
        return urls;
    }

    @Override
    public EnvironmentManager getEnvironmentManager() {
        // Built once, from the environment map with PROD's name as the starting environment and
        // the shared preferences handed over; this also builds the map if needed.
        if (environmentManager == null) {
            environmentManager = new EnvironmentManager(getEnvironmentMap(), Environment.PROD.toString(),
                    SharedPreferencesManager.getInstance().getPreferences());
        }
        return environmentManager;
    }

    @Override
    public boolean isEnvironmentSwitcherEnabled() {
        // The environment switcher is offered only when isDebug is true.
        return isDebug();
    }

    private String getEnvironmentValue(String key) {
        // Every environment getter goes through here, so a change of current environment changes
        // all later results.
        return getEnvironmentManager().getCurrentEnvironment().getUrlByKey(key);
    }

    @Override
    public String getAuthExternalBaseUrl() { return getEnvironmentValue(AUTH_EXTERNAL_BASE_URL_KEY); }

    @Override
    public String getMetadataBaseUrl() { return getEnvironmentValue(METADATA_BASE_URL_KEY); }

    @Override
    public String getPlaylistBaseUrl() { return getEnvironmentValue(PLAYLISTS_BASE_URL_KEY); }

    @Override
    public String getEntitlementBaseUrl() { return getEnvironmentValue(STREAM_BASE_URL_KEY); }

    @Override
    public String getDeviceRegistrationBaseUrl() { return getEnvironmentValue(DEVICE_REGISTRATION_BASE_URL_KEY); }

    @Override
    public String getLoginByCodeBaseUrl() { return getEnvironmentValue(LOGIN_BY_CODE_BASE_URL_KEY); }

    @Override
    public String getUserBaseUrl() { return getEnvironmentValue(USER_BASE_URL_KEY); }

    @Override
    public String getUserMyListBaseUrl() { return getEnvironmentValue(USER_MY_LIST_BASE_URL_KEY); }

    @Override
    public String getUserHeartBeatBaseUrl() { return getEnvironmentValue(USER_HEARTBEAT_BASE_URL_KEY); }

    @Override
    public String getUserContinueWatchingBaseUrl() { return getEnvironmentValue(USER_CONTINUE_WATCHING_BASE_URL_KEY); }

    /**
     * The current environment's upgrade URL where it names one, else the default host.
     */
    @Override
    public String getUpgradeBaseUrl() {
        // Reads the map directly, so a missing entry yields null; environmentUrls stores none, so
        // the interface's default is returned unless the map gains one.
        String url = getEnvironmentManager().getCurrentEnvironment().getUrlsMap().get(UPGRADE_BASE_URL_KEY);
        return url != null ? url : RepositoryData.super.getUpgradeBaseUrl();
    }

    @Override
    public String getBCAccountId() { return getEnvironmentValue(BC_ACCOUNT_ID_KEY); }

    @Override
    public String getBCPolicyKey() { return getEnvironmentValue(BC_POLICY_KEY_KEY); }

    @Override
    public String getBCAccountIdFree() { return getEnvironmentValue(BC_ACCOUNT_ID_FREE_KEY); }

    @Override
    public String getBCPolicyKeyFree() { return getEnvironmentValue(BC_POLICY_KEY_FREE_KEY); }

    //endregion
}
