/*
 * Dagger factory for the SharedPreferences binding. get resolves the Application and AppConfig
 * from their providers on each call, hands them to PrefsModule, and rejects a null result. The
 * static provideSharedPreferences lets callers that already hold both dependencies skip the
 * factory instance.
 */
package com.ixtedex.shudder.common.amc.data.pref;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import analytics.AppConfig;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PrefsModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<AppConfig> appConfigProvider;

    public SharedPreferencesFactory(PrefsModule module,
                                    Provider<Application> applicationProvider,
                                    Provider<AppConfig> appConfigProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static SharedPreferencesFactory create(PrefsModule module,
                                                  Provider<Application> applicationProvider,
                                                  Provider<AppConfig> appConfigProvider) {
        return new SharedPreferencesFactory(module, applicationProvider, appConfigProvider);
    }

    public static SharedPreferences provideSharedPreferences(PrefsModule module, Application application, AppConfig appConfig) {
        return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(application, appConfig));
    }

    /**
     * Nothing is cached here; every get calls getSharedPreferences again, which Android keeps as
     * one instance per file name within a process.
     */
    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, applicationProvider.get(), appConfigProvider.get());
    }
}
