/*
 * Abstract Application base that builds the Dagger object graph, injects itself, and then starts
 * security, logging and analytics SDKs in a fixed order in onCreate. Subclasses supply the graph,
 * the Amplitude key and the New Relic token through the abstract config methods, and they
 * implement ApplicationData for the other settings. A static instance set in onCreate gives global
 * access. The Global SharedPreferences also hold a lasting user UUID, a new session ID for each
 * launch, and the saved country code that decides whether Appboy starts.
 */
package com.common.android.lib.amc;

import peldavan.shudder.utils.CloudinaryHelper;
import peldavan.shudder.utils.ImageUrlHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.analytics.AnalyticsHelper;
import com.common.android.lib.amc.data.analytics.AppLifecycleCallbacks;
import com.common.android.lib.amc.data.analytics.AppboyHelper;
import com.common.android.lib.amc.data.analytics.AppsFlyerHelper;
import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.amc.data.pref.PrefLeakCanary;
import com.common.android.lib.amc.data.pref.PrefTinyDancer;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.common.android.lib.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.data.repository.api.ApiClient;
import com.common.android.lib.module.Scope;
import com.common.android.lib.util.ConnectivityUtils;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Bus;

import dagger.ObjectGraph;

import java.util.UUID;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

public abstract class BaseAmcApplication extends MultiDexApplication
        implements ApplicationData, Scope.ApplicationScope {

    // region constructor properties

    protected ObjectGraph applicationGraph;

    public ObjectGraph getApplicationGraph() {
        return applicationGraph;
    }

    private static BaseAmcApplication instance;

    /**
     * Throws IllegalStateException instead of returning null if called before onCreate has
     * assigned the instance.
     */
    public static BaseAmcApplication getInstance() {
        if (null == instance) {
            throw new IllegalStateException("Application not created yet!");
        }
        return instance;
    }

    /**
     * Returns the same graph as getApplicationGraph, exposed through the overridden interface
     * accessor.
     */
    @Override
    public ObjectGraph getObjectGraph() {
        return applicationGraph;
    }

    // endregion

    // region injected properties

    @Inject
    Bus ottoBus;
    @Global
    @Inject
    SharedPreferences sharedPreferences;
    @PrefLeakCanary
    @Inject
    BooleanPreference leakCanaryPref;
    @PrefTinyDancer
    @Inject
    BooleanPreference tinyDancerPref;
    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    AppboyHelper appboyHelper;
    @Inject
    AppsFlyerHelper appsFlyerHelper;
    @Inject
    ConnectivityUtils connectivityUtils;
    @Inject
    Repository repository;

    // endregion

    // region Application

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before any class from a secondary dex is loaded;
        // onCreate would be too late.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The instance is set before the graph is built and injected, so getInstance already works
        // for any code those two steps reach.
        instance = this;
        applicationGraph = getAppConfigApplicationGraph();
        // Fills every @Inject field of this class. All later steps in onCreate use those fields,
        // so none of them can be touched before this call.
        applicationGraph.inject(this);

        try {
            // Asks Google Play services to update the security provider. Both failure types are
            // caught, so startup carries on with the existing provider.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // a failed security provider update is ignored here
        }

        // WebView.setWebContentsDebuggingEnabled exists only from KitKat on, hence the API check.
        // It is enabled only when isDebug() is true.
        if (isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Loads the ThreeTen backport's time-zone data before any date-time code needs it.
        AndroidThreeTen.init(this);

        tinyDancerPref.get();

        if (isDebug()) {
            // Timber drops logs until a tree is planted, and no tree is planted here for non-debug
            // builds.
            Timber.plant(new Timber.DebugTree());
        }

        FacebookSdk.setIsDebugEnabled(isDebug());

        AppEventsLogger.activateApp(this);
        NewRelic
                .withApplicationToken(getAppConfigNewRelicToken())
                .start(this);

        Timber.d("## Initializing Amplitude");
        // The subclass supplies the Amplitude key. The helper is set up before the lifecycle
        // callbacks that hold it are registered.
        analyticsHelper.initAmplitude(this, getAppConfigAmplitudeKey());
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(analyticsHelper));

        // Registers this object on the Otto bus, so any @Subscribe methods on it receive posted
        // events.
        ottoBus.register(this);

        initSessionUUIDs();

        handleAppboy();

        appsFlyerHelper.initAppsFlyer();
        // Applies the user's saved opt-out flag right after AppsFlyer starts.
        appsFlyerHelper.optOutUserData(UserPreferences.getInstance().isUserDataOptedOut());

        initCloudinary();
        initImgixImages();
    }

    private void initCloudinary() {
        CloudinaryHelper.init(this);
    }

    private void initImgixImages() {
        ImageUrlHelper.init(this, getImgixDomain(), null);
    }

    private void handleAppboy() {
        // Null when no country code has been saved, and then Appboy is not launched at startup.
        final String countryCode = sharedPreferences.getString("country_code", null);
        Timber.e("## LAST_LOGGED_COUNTRY_CODE: %s ", countryCode);
        if (countryCode != null) {
            Timber.d("## launching Appboy from BaseAmcApplication");
            appboyHelper.handleAppBoyLaunch(countryCode, getFirebaseSenderId());
        }
    }

    private void initSessionUUIDs() {
        // For example, the first launch writes a new user_uuid; later launches find the key and
        // keep it, so the ID lasts until app data is cleared.
        if (!sharedPreferences.contains("user_uuid")) {
            sharedPreferences.edit().putString("user_uuid", UUID.randomUUID().toString()).apply();
        }

        // Unlike user_uuid, app_session_id is replaced on every onCreate, meaning once per process
        // start. apply() writes it asynchronously.
        sharedPreferences.edit().putString("app_session_id", UUID.randomUUID().toString()).apply();
    }

    // endregion

    // region getters

    public OkHttpClient getOkHttpClient() {
        // Taken from the ApiClient singleton, not from the Dagger graph.
        return ApiClient.getInstance().getDefaultOkHttpClient();
    }

    public Repository getRepository() {
        return repository;
    }

    public SharedPreferences getGlobalSharedPreferences() {
        return sharedPreferences;
    }

    // endregion

    // region configuration methods

    protected abstract String getAppConfigAmplitudeKey();

    protected abstract String getAppConfigNewRelicToken();

    protected abstract ObjectGraph getAppConfigApplicationGraph();

    public abstract ObjectGraph getActivityGraph(Activity activity);

    // endregion
}
