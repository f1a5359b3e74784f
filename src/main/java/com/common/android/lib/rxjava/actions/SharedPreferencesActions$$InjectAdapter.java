/*
 * Dagger 1 binding that builds SharedPreferencesActions. attach asks the Linker for a
 * SharedPreferences binding under a key qualified by a Global annotation, so it resolves the
 * preferences provided under that qualifier and not an unqualified one. getDependencies lists that
 * binding as the only constructor dependency. get passes its instance to a new
 * SharedPreferencesActions on each call, because the false flag in the constructor disables
 * caching.
 */
package com.common.android.lib.rxjava.actions;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SharedPreferencesActions$$InjectAdapter extends Binding<SharedPreferencesActions> {
  private Binding<SharedPreferences> sharedPreferences;

  public SharedPreferencesActions$$InjectAdapter() {
    super("com.common.android.lib.rxjava.actions.SharedPreferencesActions", "members/com.common.android.lib.rxjava.actions.SharedPreferencesActions", false, SharedPreferencesActions.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The qualifier and type in this key string must match exactly the key under which a module
    // provides the preferences. If they do not match, linking cannot resolve this dependency.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", SharedPreferencesActions.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
  }

  @Override
  public SharedPreferencesActions get() {
    SharedPreferencesActions result = new SharedPreferencesActions(sharedPreferences.get());
    return result;
  }
}
