/*
 * Dagger 1 binding for DebugSettings, marked singleton by the true flag. attach must run before
 * get(): it resolves the Global-qualified SharedPreferences and the ApplicationData bindings.
 * getDependencies reports both, and get() passes their current values to the constructor.
 */
package com.common.android.lib.debugsettings;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects Dagger adapter aka: Provides Binding<>'s
 *
 */
public final class DebugSettings$$InjectAdapter extends Binding<DebugSettings> {
  private Binding<SharedPreferences> sharedPrefs;
  private Binding<ApplicationData> applicationData;

  public DebugSettings$$InjectAdapter() {
    super("com.common.android.lib.debugsettings.DebugSettings", "members/com.common.android.lib.debugsettings.DebugSettings", true, DebugSettings.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the Global qualifier, matching the annotation on the constructor's
    // SharedPreferences parameter, so the global preferences file is injected rather than an
    // unqualified one.
    sharedPrefs = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", DebugSettings.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", DebugSettings.class, getClass().getClassLoader());
  }

  /**
   * Used internally collect dependencies for reach Binding<?>
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into getBindings, not injectMembersBindings, because they are constructor arguments,
    // not injected fields.
    getBindings.add(sharedPrefs);
    getBindings.add(applicationData);
  }

  @Override
  public DebugSettings get() {
    DebugSettings result = new DebugSettings(sharedPrefs.get(), applicationData.get());
    return result;
  }
}
