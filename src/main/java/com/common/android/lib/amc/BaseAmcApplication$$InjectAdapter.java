/*
 * Dagger 1 binding that fills the @Inject fields of BaseAmcApplication; it has no provide key, so
 * it only injects members and never constructs an instance. The graph first calls attach, which
 * asks the Linker for one binding per field by key string. getDependencies then reports every one
 * of them as a member-injection dependency. Last, injectMembers copies each binding's value into
 * the matching package-private field and hands off to the MultiDexApplication members binding.
 * Each key string here must match the field's type and its qualifier annotation in
 * BaseAmcApplication.
 */
package com.common.android.lib.amc;

import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.common.android.lib.amc.data.analytics.AnalyticsHelper;
import com.common.android.lib.amc.data.analytics.AppboyHelper;
import com.common.android.lib.amc.data.analytics.AppsFlyerHelper;
import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.util.ConnectivityUtils;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects members and constructor parameters of {@link BaseAmcApplication}
 */
public final class BaseAmcApplication$$InjectAdapter extends Binding<BaseAmcApplication> {
  private Binding<Bus> ottoBus;
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<BooleanPreference> leakCanaryPref;
  private Binding<BooleanPreference> tinyDancerPref;
  private Binding<AnalyticsHelper> analyticsHelper;
  private Binding<AppboyHelper> appboyHelper;
  private Binding<AppsFlyerHelper> appsFlyerHelper;
  private Binding<ConnectivityUtils> connectivityUtils;
  private Binding<Repository> repository;
  private Binding<MultiDexApplication> supertype;

  public BaseAmcApplication$$InjectAdapter() {
    // A null provide key together with a "members/" key registers this binding for field injection
    // only; NOT_SINGLETON applies, and BaseAmcApplication.class is recorded as the type that needs
    // it.
    super(null, "members/com.common.android.lib.amc.BaseAmcApplication", NOT_SINGLETON, BaseAmcApplication.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ottoBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseAmcApplication.class, getClass().getClassLoader());
    // A qualified key is the qualifier annotation, then a slash, then the type, so this fetches
    // the SharedPreferences bound under @Global and not an unqualified one.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.amc.data.pref.Global()/android.content.SharedPreferences", BaseAmcApplication.class, getClass().getClassLoader());
    // Both BooleanPreference fields share one type, and only the qualifier prefix in their keys
    // tells the two bindings apart.
    leakCanaryPref = (Binding<BooleanPreference>) linker.requestBinding("@com.common.android.lib.amc.data.pref.PrefLeakCanary()/com.common.android.lib.amc.data.pref.BooleanPreference", BaseAmcApplication.class, getClass().getClassLoader());
    tinyDancerPref = (Binding<BooleanPreference>) linker.requestBinding("@com.common.android.lib.amc.data.pref.PrefTinyDancer()/com.common.android.lib.amc.data.pref.BooleanPreference", BaseAmcApplication.class, getClass().getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.common.android.lib.amc.data.analytics.AnalyticsHelper", BaseAmcApplication.class, getClass().getClassLoader());
    appboyHelper = (Binding<AppboyHelper>) linker.requestBinding("com.common.android.lib.amc.data.analytics.AppboyHelper", BaseAmcApplication.class, getClass().getClassLoader());
    appsFlyerHelper = (Binding<AppsFlyerHelper>) linker.requestBinding("com.common.android.lib.amc.data.analytics.AppsFlyerHelper", BaseAmcApplication.class, getClass().getClassLoader());
    connectivityUtils = (Binding<ConnectivityUtils>) linker.requestBinding("com.common.android.lib.util.ConnectivityUtils", BaseAmcApplication.class, getClass().getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", BaseAmcApplication.class, getClass().getClassLoader());
    // Requests the superclass's members binding. The two extra flags mean the superclass does not
    // need injectable fields, and this is treated as a library binding.
    supertype = (Binding<MultiDexApplication>) linker.requestBinding("members/androidx.multidex.MultiDexApplication", BaseAmcApplication.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for bindings/providers
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // All ten bindings go into injectMembers and none into get, because this binding only injects
    // fields and has no constructor parameters.
    injectMembers.add(ottoBus);
    injectMembers.add(sharedPreferences);
    injectMembers.add(leakCanaryPref);
    injectMembers.add(tinyDancerPref);
    injectMembers.add(analyticsHelper);
    injectMembers.add(appboyHelper);
    injectMembers.add(appsFlyerHelper);
    injectMembers.add(connectivityUtils);
    injectMembers.add(repository);
    injectMembers.add(supertype);
  }

  /**
   * Uses the {@code InjectBinding}s to inject values into a {@link BaseAmcApplication}.
   */
  @Override
  public void injectMembers(BaseAmcApplication object) {
    // Each get() reads through a binding that attach assigned, so attach must run before this;
    // otherwise the binding fields are still null.
    object.ottoBus = ottoBus.get();
    object.sharedPreferences = sharedPreferences.get();
    object.leakCanaryPref = leakCanaryPref.get();
    object.tinyDancerPref = tinyDancerPref.get();
    object.analyticsHelper = analyticsHelper.get();
    object.appboyHelper = appboyHelper.get();
    object.appsFlyerHelper = appsFlyerHelper.get();
    object.connectivityUtils = connectivityUtils.get();
    object.repository = repository.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
