package com.ixtedex.shudder.common.amc.ui.debug;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;

import dagger.MembersInjector;

/**
 * appPrefs and userPrefs are both BooleanPreference, so swapping the two setter calls would still
 * compile but fill the wrong fields.
 */
public abstract class DebugSettingsActivityMembersInjector implements MembersInjector<DebugSettingsActivity> {
    public static void injectAppPrefs(DebugSettingsActivity instance, BooleanPreference booleanPreference) {
        instance.appPrefs = booleanPreference;
    }

    public static void injectUserPrefs(DebugSettingsActivity instance, BooleanPreference userPrefs) {
        instance.userPrefs = userPrefs;
    }

    public static void injectSharedPreferences(DebugSettingsActivity instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
