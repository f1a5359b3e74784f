/*
 * Process-wide application that wires up dependency injection, analytics and push messaging at
 * startup and exposes build, region and key settings to the rest of the app. onCreate runs a fixed
 * sequence: publish the static instance, inject fields from the component, and build the
 * environment store. It then initialises the analytics router with AppsFlyer, Facebook, mParticle
 * and New Relic providers, adds Braze only once a country code is stored, creates session ids and
 * requests a push token. Subclasses supply the flavor, keys and environment through the abstract
 * getters, which the provider builders call during onCreate, so those getters must work before any
 * activity starts.
 */
package com.ixtedex.shudder.common.amc;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import analytics.AnalyticsRouter;
import analytics.AppConfig;
import analytics.BuildFlavors;
import app.analytics.appsflyer.AppsflyerEventKeyConverter;
import app.analytics.appsflyer.AppsflyerProvider;
import auth.AuthUtils;
import analytics.braze.BrazeProvider;
import app.analytics2.Analytics;
import di.AppComponent;
import app.di.AppComponents;
import app.environment.EnvironmentStore;
import app.errors.ErrorManager;
import app.analytics.events.PushTokenUpdateEvent;
import analytics.facebook.FacebookEventKeyConverter;
import analytics.facebook.FacebookPropertyKeyConverter;
import analytics.facebook.FacebookProvider;
import app.common.ImageConfig;
import app.lifecycle.ActivityTrackingCallbacks;
import logging.Logger2;
import modules.AppModule;
import analytics.mparticle.MParticleAnalytics;
import app.deeplink.NetworkMonitor;
import analytics.newrelic.NewRelicProvider;
import app.region.RegionCodes;
import app.api.model.Service;
import app.tracking.AppsFlyerAttributionListener;
import app.tracking.TvScreenNameFormatter;
import com.jakewharton.threetenabp.AndroidThreeTen;

import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.otto.Bus;

import dagger.Lazy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;

public abstract class BaseAmcApplication extends MultiDexApplication implements AppConfig {

    /**
     * Set in onCreate and not assigned anywhere else; getInstance throws until then, which also
     * makes UserPreferences.getPreferences fail if it is used earlier.
     */
    private static BaseAmcApplication instance;
    /**
     * Held as Lazy so the repository is built on first get(); onCreate forces that when it
     * registers the activity callbacks, and again in startAppboy if a country code exists.
     */
    @Inject Lazy<AccountRepository> repositoryProvider;
    @Inject
    Bus bus;
    @Inject
    SharedPreferences preferences;
    @Inject
    NetworkMonitor networkMonitor;
    @Inject ErrorManager errorManager;
    /**
     * Built during field initialisation, before attachBaseContext and onCreate, with this
     * application passed as both arguments of AppModule; injecting the fields is left to onCreate.
     */
    protected final AppComponent component = AppComponents.newAppComponentFactory().build(new AppModule(this, this));

    public static BaseAmcApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Application not created yet!");
        } else {
            return instance;
        }
    }

    protected EnvironmentStore amcConfig;

    private String appsFlyerId; // cached AppsFlyer id

    public abstract String getBuildFlavor();

    public boolean isDebuggable() {
        return AuthUtils.isDebugBuild(this);
    }

    @Override
    public boolean isProduction() {
        return AuthUtils.isProduction(this);
    }

    public boolean isSandboxMode() {
        return AuthUtils.isStaging(this);
    }

    public abstract boolean isPremiumUser();

    public boolean isUnitedStatesBuild() {
        return BuildFlavors.isUnitedStatesBuild(this);
    }

    public boolean isCanadaBuild() {
        return BuildFlavors.isCanadaBuild(this);
    }

    public ErrorManager getNavigator() {
        return errorManager;
    }

    @Override
    public String getAppKey() {
        return AuthUtils.getAuthHeader(this);
    }

    @Override
    public String getRegion() {
        return AuthUtils.getServiceNameShort(this);
    }

    public AccountRepository getRepository() {
        return repositoryProvider.get();
    }

    public Service getAnalyticsTracker() {
        return AuthUtils.getServiceName(this);
    }

    protected abstract Analytics.StreamingService getAppboyEnvironment();

    public abstract String getAppsFlyerKey();

    @Override
    public String getUpgradesBaseUrl() {
        return AuthUtils.getUpgradesBaseUrl(this);
    }

    protected abstract String getNewRelicKey();

    protected abstract String getMParticleKey();

    protected abstract String getMParticleSecret();

    public abstract String getImageDomain();

    public abstract String getBrazeKeyNorthAmerica();

    public abstract String getBrazeKeyInternational();

    public abstract String getBrazeRegion();

    /**
     * Looks up this app's own package info with no flags; if the lookup throws
     * NameNotFoundException, the caller gets an empty string rather than an exception.
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Same lookup as getVersionName, returning 0 instead when the package is not found.
     */
    public int getVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public String getAppDisplayName() {
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }


    /**
     * Synchronized so concurrent callers share one lookup. The id is cached the first time the
     * router's AppsFlyer provider returns a non-null value. A null result, from no provider, a
     * provider of another type, or no uid yet, is retried on the next call.
     */
    @Override
    public synchronized String getAppsFlyerId() {
        Analytics.AnalyticsProvider provider = AnalyticsRouter.INSTANCE.getProvider(Analytics.AnalyticsProvider.ProviderType.APPSFLYER);

        if (appsFlyerId == null && provider instanceof AppsflyerProvider) {
            appsFlyerId = ((AppsflyerProvider)provider).getAppsFlyerUid();
        }

        return appsFlyerId;
    }

    /**
     * Installs MultiDex right after the base context is attached so classes from secondary dex
     * files can load before onCreate runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    public AppComponent getComponent() {
        return component;
    }

    /**
     * Builds the four providers started at launch, one per type key; Braze is left out here and
     * added later through initBraze. The WeakReference to the router goes only to the AppsFlyer
     * builder.
     */
    protected Map<Analytics.AnalyticsProvider.ProviderType, Analytics.AnalyticsProvider> createProviderMap(WeakReference analyticsRouter) {
        Map<Analytics.AnalyticsProvider.ProviderType, Analytics.AnalyticsProvider> providerMap = new HashMap<>();
        providerMap.put(Analytics.AnalyticsProvider.ProviderType.APPSFLYER, createAppsFlyerProvider(analyticsRouter));
        providerMap.put(Analytics.AnalyticsProvider.ProviderType.FACEBOOK, createFacebookProvider());
        providerMap.put(Analytics.AnalyticsProvider.ProviderType.MPARTICLE, createMParticleProvider());
        providerMap.put(Analytics.AnalyticsProvider.ProviderType.NEW_RELIC, createNewRelicProvider());
        return providerMap;
    }

    /**
     * Registers Braze at startup only if a country code has been stored. With no stored code,
     * Braze stays unregistered and the API client is not marked initialized here, so any later
     * registration has to go through the public initBraze.
     */
    private void startAppboy(Analytics.AnalyticsTracker analyticsTracker) {

        String countryCode = preferences.getString("country_code", null);
        Logger2.e("## LAST_LOGGED_COUNTRY_CODE: %s ", countryCode);
        if (countryCode != null) {
            Logger2.d("## launching Appboy from BaseAmcApplication");
            initBraze(analyticsTracker);
            repositoryProvider.get().getApiClient().setInitialized(true);
        }
    }

    /**
     * Registers a new Braze provider whose API key is chosen by selectAppboyConfig at the moment
     * of the call, and only then calls the router's replayBrazeEvents.
     */
    public void initBraze(Analytics.AnalyticsTracker analyticsTracker) {
        analyticsTracker.registerProvider(Analytics.AnalyticsProvider.ProviderType.BRAZE, createBrazeProvider());

        AnalyticsRouter.INSTANCE.replayBrazeEvents();
    }

    private Analytics.AnalyticsProvider createMParticleProvider() {
        return new MParticleAnalytics.Builder().build(this, this::configureMParticle);
    }

    private Analytics.AnalyticsProvider createNewRelicProvider() {
        return new NewRelicProvider.Builder(getNewRelicKey()).build(this, this::configureNewRelic);
    }

    private Analytics.AnalyticsProvider createFacebookProvider() {
        return new FacebookProvider.Builder().build(this, BaseAmcApplication::configureFacebook);
    }

    /**
     * The lambda captures the router reference so configureAppsFlyer, which is static, can hand it
     * to the attribution listener.
     */
    private Analytics.AnalyticsProvider createAppsFlyerProvider(WeakReference analyticsRouter) {
        return new AppsflyerProvider.Builder(getAppsFlyerKey()).build(this, builder -> configureAppsFlyer(analyticsRouter, builder));
    }

    private Analytics.AnalyticsProvider createBrazeProvider() {
        return new BrazeProvider.Builder(selectAppboyConfig(), getBrazeRegion()).create(this, this::configureBraze);
    }

    /**
     * Picks the Braze key from the stored country code. A null code, meaning nothing saved yet,
     * always selects the international key; a non-null code selects the North America key only
     * when RegionCodes.isUsTerritory accepts it.
     */
    public String selectAppboyConfig() {
        String countryCode = preferences.getString("country_code", null);

        boolean isUSorCanada = countryCode != null && RegionCodes.isUsTerritory(countryCode);

        Logger2.d("##appboy configureAppBoy() -> isUSorCanada? %s , country: %s", isUSorCanada, countryCode);

        return isUSorCanada ?  getBrazeKeyNorthAmerica() : getBrazeKeyInternational();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Logger2.d("BaseAmcApplication");

        // The static instance is published before injection and before UserPreferences is touched
        // below, because UserPreferences.getPreferences reaches the application through
        // getInstance and would throw otherwise. Injection must come before every use of
        // preferences, bus and repositoryProvider.
        instance = this;
        component.inject(this);


        amcConfig = new EnvironmentStore((HashMap) com.ixtedex.Environments.environments,
                "prod", UserPreferences.getInstance().getPreferences());

        // ProviderInstaller updates the device's security provider through Google Play services;
        // both failure types are caught and ignored, so startup continues without the update.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // Indicates that Google Play services is out of date,
            // disabled, etc.
        }


        if (isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Loads the time-zone data for the ThreeTen backport before any later code uses it.
        AndroidThreeTen.init(this);

        if (isDebuggable()) {
            Logger2.plant(new Logger2.DebugTree());
        }

        AnalyticsRouter router = AnalyticsRouter.INSTANCE;


        // createProviderMap calls the subclass key getters and builder callbacks here, so those
        // getters must already return usable values at this point in onCreate.
        router.initialize(getAppboyEnvironment(), createProviderMap(new WeakReference(router)));

        // external tracking consent
        router.setEnabled(UserPreferences.getInstance().isUserDataOptedOut());

        // Calling get() on the Lazy here builds the AccountRepository at startup so its
        // continue-watching manager can be handed to the lifecycle callbacks.
        registerActivityLifecycleCallbacks(new ActivityTrackingCallbacks(router, this, repositoryProvider.get().getContinueWatchingManager()));

        // Registered only after component.inject, since bus is an injected field.
        bus.register(this);

        ensureSessionIds();

        // Runs after router.initialize, so Braze, when it is registered, joins a router that
        // already holds the other four providers.
        startAppboy(router);

        ImageConfig.init(this, getImageDomain(), null);

        initPushMessaging();
    }

    /**
     * The token is fetched asynchronously and reported as a PushTokenUpdateEvent with only the
     * Braze provider type listed. There is only a success listener, so a failed fetch reports
     * nothing.
     */
    private void initPushMessaging() {
        Collection<Analytics.AnalyticsProvider.ProviderType> providerTypes = new ArrayList<>();
        providerTypes.add(Analytics.AnalyticsProvider.ProviderType.BRAZE);

        FirebaseMessaging.getInstance().getToken()
            .addOnSuccessListener(token -> sendPushToken(providerTypes, token));
    }

    /**
     * Ensure user and app session ids are present
     * */
    private void ensureSessionIds() {

        // user_uuid is written only when absent, so it is created once and then kept across
        // launches.
        if (!preferences.contains("user_uuid")) {
            preferences.edit().putString("user_uuid", UUID.randomUUID().toString()).apply();
        }

        // app_session_id is overwritten with a new random UUID on each call, that is on every
        // onCreate, so it identifies one process run.
        preferences.edit().putString("app_session_id", UUID.randomUUID().toString()).apply();

    }

    /**
     * Static and returning Unit.INSTANCE because the builder takes a Kotlin function; the
     * attribution listener gets the WeakReference, so it does not on its own keep the router
     * reachable.
     */
    private static Unit configureAppsFlyer(WeakReference analyticsRouter, AppsflyerProvider.Builder builder) {
        builder.setEventKeyConverter(new AppsflyerEventKeyConverter());
        builder.setEventListener(new AppsFlyerAttributionListener(analyticsRouter));
        return Unit.INSTANCE;
    }

    private static void sendPushToken(Collection<Analytics.AnalyticsProvider.ProviderType> providerTypes, String token) {
        AnalyticsRouter.INSTANCE.reportEvent(
                new PushTokenUpdateEvent(token), providerTypes, Collections.emptyList());
    }

    /**
     * Icons are passed as resource entry names rather than ids, and the accent colour is resolved
     * through the application context.
     */
    private Unit configureBraze(BrazeProvider.Builder builder) {
        builder.setSmallNotificationIcon(getResources().getResourceEntryName(R.drawable.ic_notification_small));
        builder.setLargeNotificationIcon(getResources().getResourceEntryName(R.drawable.ic_notification_large));

        int accentColor = ContextCompat.getColor(getApplicationContext(), R.color.shudder_red);
        builder.setDefaultAccentColor(accentColor);
        builder.setFirebaseRegistrationEnabled(true);

        // show in-app messages
        builder.setInAppMessageAutoShowEnabled(true);
        // don't preserve the app state shown prior to deep link
        builder.setPushDeepLinkBackStackEnabled(false);
        return Unit.INSTANCE;
    }

    /**
     * Only the SHUDDER streaming service gets TvScreenNameFormatter as its event key converter;
     * for other environments no converter is set here.
     */
    private Unit configureNewRelic(NewRelicProvider.Builder builder) {
        if (getAppboyEnvironment() == Analytics.StreamingService.SHUDDER) {
            builder.setEventKeyConverter(new TvScreenNameFormatter());
        }
        return Unit.INSTANCE;
    }

    private static Unit configureFacebook(FacebookProvider.Builder builder) {
        builder.setPropertyKeyConverter(new FacebookPropertyKeyConverter());
        builder.setEventKeyConverter(new FacebookEventKeyConverter());
        return Unit.INSTANCE;
    }

    /**
     * Production is the inverse of sandbox mode, so staging builds (AuthUtils.isStaging) set
     * production to false and all other builds set it to true.
     */
    private Unit configureMParticle(MParticleAnalytics.Builder builder) {
        builder.apiKey = getMParticleKey();
        builder.apiSecret = getMParticleSecret();
        builder.setProduction(!isSandboxMode());
        builder.setNetwork("sundancenow");
        builder.setPlatform("android");
        return Unit.INSTANCE;
    }
}
