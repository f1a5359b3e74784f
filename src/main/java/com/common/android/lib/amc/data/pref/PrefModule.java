/*
 * A Dagger module, marked library and incomplete so that the Application can come from elsewhere.
 * It provides a singleton default SharedPreferences qualified @Global, and two singleton
 * BooleanPreference switches built on it, each under its own key with false passed as the default.
 */
package com.common.android.lib.amc.data.pref;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;
import com.ixtedex.shudder.common.amc.data.pref.Global;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The application-wide preferences and the debug switches stored in them.
 */
@Module(library = true, complete = false)
public class PrefModule {

    @Provides @Singleton @Global
    SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides @Singleton @PrefLeakCanary
    BooleanPreference provideLeakCanaryPref(@Global SharedPreferences preferences) {
        return new BooleanPreference(preferences, "leak_canary_enabled", false);
    }

    @Provides @Singleton @PrefTinyDancer
    BooleanPreference provideTinyDancerPref(@Global SharedPreferences preferences) {
        return new BooleanPreference(preferences, "tiny_dancer_enabled", false);
    }
}
