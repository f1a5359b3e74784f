/*
 * Builds the leak_canary_enabled flag through PrefsModule, throwing if the module returns null
 * instead of a preference.
 */
package com.ixtedex.shudder.common.amc.data.pref;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LeakCanaryPrefFactory implements Factory<BooleanPreference> {
    public static BooleanPreference create(PrefsModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideLeakCanaryPref(preferences));
    }
}
