/*
 * Builds the tiny_dancer_enabled flag through PrefsModule, failing with an exception if the module
 * hands back null.
 */
package com.ixtedex.shudder.common.amc.data.pref;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TinyDancerPrefFactory implements Factory<BooleanPreference> {
    public static BooleanPreference create(PrefsModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideTinyDancerPref(preferences));
    }
}
