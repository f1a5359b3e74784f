/*
 * Dagger 1 adapter that can both create a DebugSettingsActivity with its no-argument constructor
 * and fill its injected fields. attach looks up three qualified bindings plus the
 * AppCompatActivity members binding. getDependencies lists them all as members-injection inputs,
 * since the constructor takes none. injectMembers assigns the fields and then runs superclass
 * injection.
 */
package com.ixtedex.shudder.common.amc.ui.debug;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DebugSettingsActivity$$InjectAdapter extends Binding<DebugSettingsActivity> {
    private Binding<BooleanPreference> leakCanaryPref;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<AppCompatActivity> supertype;
    private Binding<BooleanPreference> tinyDancerPref;

    public DebugSettingsActivity$$InjectAdapter() {
        super("com.ixtedex.shudder.common.amc.ui.debug.DebugSettingsActivity", "members/com.ixtedex.shudder.common.amc.ui.debug.DebugSettingsActivity", false, DebugSettingsActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key puts the qualifier annotation before the type, which keeps the two
        // BooleanPreference bindings here distinct.
        this.leakCanaryPref = (Binding<BooleanPreference>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.PrefLeakCanary()/com.ixtedex.shudder.common.amc.data.pref.BooleanPreference", DebugSettingsActivity.class, getClass().getClassLoader());
        this.tinyDancerPref = (Binding<BooleanPreference>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.PrefTinyDancer()/com.ixtedex.shudder.common.amc.data.pref.BooleanPreference", DebugSettingsActivity.class, getClass().getClassLoader());
        // SharedPreferences is requested under the Global qualifier, so an unqualified
        // SharedPreferences binding would not satisfy it.
        this.sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", DebugSettingsActivity.class, getClass().getClassLoader());
        this.supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", DebugSettingsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        injectMembers.add(this.leakCanaryPref);
        injectMembers.add(this.tinyDancerPref);
        injectMembers.add(this.sharedPreferences);
        injectMembers.add(this.supertype);
    }

    @Override
    public DebugSettingsActivity get() {
        // Fields are assigned only after the constructor returns, so they are still null inside
        // the constructor.
        DebugSettingsActivity result = new DebugSettingsActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DebugSettingsActivity object) {
        object.leakCanaryPref = this.leakCanaryPref.get();
        object.tinyDancerPref = this.tinyDancerPref.get();
        object.sharedPreferences = this.sharedPreferences.get();
        // Superclass injection runs after this class's three fields.
        this.supertype.injectMembers(object);
    }
}
