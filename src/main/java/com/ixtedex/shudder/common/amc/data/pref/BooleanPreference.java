/*
 * Wraps one boolean entry of a SharedPreferences file behind get and set, falling back to a fixed
 * default when the key has never been written.
 */
package com.ixtedex.shudder.common.amc.data.pref;

import android.content.SharedPreferences;

public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(final SharedPreferences preferences, final String key,
                             final boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * apply updates the in-memory value at once and writes to disk in the background, so a get
     * right after set already sees the new value.
     */
    public void set(boolean newValue) {
        preferences.edit().putBoolean(key, newValue).apply();
    }
}
