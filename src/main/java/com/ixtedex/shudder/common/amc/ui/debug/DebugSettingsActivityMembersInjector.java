package com.ixtedex.shudder.common.amc.ui.debug;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;

import dagger.MembersInjector;

/**
 * leakCanaryPref and tinyDancerPref are both BooleanPreference, so swapping the two setter calls would still
 * compile but fill the wrong fields.
 */
public abstract class DebugSettingsActivityMembersInjector implements MembersInjector<DebugSettingsActivity> {
    public static void injectLeakCanaryPref(DebugSettingsActivity instance, BooleanPreference leakCanaryPref) {
        instance.leakCanaryPref = leakCanaryPref;
    }

    public static void injectTinyDancerPref(DebugSettingsActivity instance, BooleanPreference tinyDancerPref) {
        instance.tinyDancerPref = tinyDancerPref;
    }

    public static void injectSharedPreferences(DebugSettingsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
