/*
 * Dagger module that opens the app's private SharedPreferences, named by AppConfig, and wraps two
 * debug-tool flags in it.
 */
package com.ixtedex.shudder.common.amc.data.pref;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import analytics.AppConfig;

@Module
@SuppressWarnings("unused")
public class PrefsModule {

    /**
     * Both flags default to false and are read from the same preferences object; the qualifier
     * annotations keep them apart as two bindings of one type.
     */
    @Provides @PrefLeakCanary BooleanPreference provideLeakCanaryPref(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "leak_canary_enabled", false);
    }

    @Provides @PrefTinyDancer BooleanPreference provideTinyDancerPref(SharedPreferences preferences) {
        return new BooleanPreference(preferences, "tiny_dancer_enabled", false);
    }

    @Provides
    SharedPreferences provideSharedPreferences(Application application, AppConfig appConfig) {
        return application.getSharedPreferences(appConfig.getPreferencesName(), Context.MODE_PRIVATE);
    }
}
