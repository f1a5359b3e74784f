/*
 * Performs Dagger 1 member injection for BaseAmcApplication. attach resolves one Binding per
 * injected field from a key string. getDependencies reports those bindings so the graph can link
 * them. injectMembers copies each resolved value into the application's fields and then hands the
 * object to the MultiDexApplication members binding. attach must run before injectMembers, because
 * the binding fields stay null until then.
 */
package com.ixtedex.shudder.common.amc;

import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.bellevik.errors.common.ErrorManager;
import com.ixtedex.shudder.common.amc.data.analytics.AppboyHelper;
import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.util.ConnectivityUtils;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing fields to inject to members of class BaseAmcApplication.
 */
public final class BaseAmcApplication$$InjectAdapter extends Binding<BaseAmcApplication> {

    /**
     * Each field holds a linked binding and stays null until attach runs.
     */
    private Binding<Bus> ottoBus;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<BooleanPreference> leakCanaryPref;
    private Binding<BooleanPreference> tinyDancerPref;
    private Binding<AppboyHelper> appboyHelper;
    private Binding<ConnectivityUtils> connectivityUtils;
    private Binding<Repository> repository;
    private Binding<ErrorManager> errorManager;
    /**
     * Members binding for the parent class, so that class's own injections run too.
     */
    private Binding<MultiDexApplication> supertype;

    public BaseAmcApplication$$InjectAdapter() {
        // The provide key is null because this adapter only injects members and never constructs
        // the object; false means not a singleton, and the class is recorded as the requirer.
        super(null, "members/com.ixtedex.shudder.common.amc.BaseAmcApplication", false, BaseAmcApplication.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        ottoBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        // The "@Qualifier()/type" key selects the SharedPreferences bound under the Global
        // qualifier, not an unqualified one.
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        // Both this binding and the next one have type BooleanPreference; their different
        // qualifier prefixes keep them as separate bindings.
        leakCanaryPref = (Binding<BooleanPreference>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.PrefLeakCanary()/com.ixtedex.shudder.common.amc.data.pref.BooleanPreference", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        tinyDancerPref = (Binding<BooleanPreference>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.PrefTinyDancer()/com.ixtedex.shudder.common.amc.data.pref.BooleanPreference", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        appboyHelper = (Binding<AppboyHelper>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.analytics.AppboyHelper", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        connectivityUtils = (Binding<ConnectivityUtils>) linker.requestBinding("com.ixtedex.shudder.common.util.ConnectivityUtils", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        repository = (Binding<Repository>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.repository.Repository", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        errorManager = (Binding<ErrorManager>) linker.requestBinding("com.bellevik.errors.common.ErrorManager", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader());
        // With mustHaveInjections false the parent class may have no injectable members, and
        // library true lets this binding go unused without an error.
        supertype = (Binding<MultiDexApplication>) linker.requestBinding("members/androidx.multidex.MultiDexApplication", BaseAmcApplication.class, BaseAmcApplication$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding goes into the members set and none into getBindings, because nothing here
        // is constructor-injected.
        injectMembersBindings.add(ottoBus);
        injectMembersBindings.add(sharedPreferences);
        injectMembersBindings.add(leakCanaryPref);
        injectMembersBindings.add(tinyDancerPref);
        injectMembersBindings.add(appboyHelper);
        injectMembersBindings.add(connectivityUtils);
        injectMembersBindings.add(repository);
        injectMembersBindings.add(errorManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BaseAmcApplication object) {
        // Fields are assigned directly, so they cannot be private; each get() returns whatever
        // instance that binding's scope provides.
        object.ottoBus = ottoBus.get();
        object.sharedPreferences = sharedPreferences.get();
        object.leakCanaryPref = leakCanaryPref.get();
        object.tinyDancerPref = tinyDancerPref.get();
        object.appboyHelper = appboyHelper.get();
        object.connectivityUtils = connectivityUtils.get();
        object.repository = repository.get();
        object.errorManager = errorManager.get();
        // The supertype runs last, so the parent-class members are injected after this class's
        // fields.
        supertype.injectMembers(object);
    }
}
