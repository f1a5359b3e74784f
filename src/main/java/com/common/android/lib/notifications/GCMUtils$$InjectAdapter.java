/*
 * Builds GCMUtils through its injected constructor. Attach resolves the @Global-qualified
 * SharedPreferences and the ILogger, getDependencies lists both as provision dependencies, and get
 * passes their values to a new GCMUtils on every call.
 */
package com.common.android.lib.notifications;

import android.content.SharedPreferences;

import com.common.android.lib.logging.ILogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for type {@link com.common.android.lib.notifications.GCMUtils}
 * and its members as requested by {@link dagger.ObjectGraph#inject(Object)}} and by other
 * bindings of types that depend on this type.
 */
public final class GCMUtils$$InjectAdapter extends Binding<GCMUtils> {
  private Binding<SharedPreferences> sharedPrefs;
  private Binding<ILogger> logger;

  public GCMUtils$$InjectAdapter() {
    // Unlike the service adapters, this adapter has a provide key, so other bindings can request
    // GCMUtils directly; it is not marked singleton.
    super("com.common.android.lib.notifications.GCMUtils", "members/com.common.android.lib.notifications.GCMUtils", false, GCMUtils.class);
  }

  @Override 
  public void attach(Linker linker) {
    // The annotation prefix in the key selects the Global-qualified preferences rather than an
    // unqualified binding.
    sharedPrefs = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", GCMUtils.class, getClass().getClassLoader());
    logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", GCMUtils.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPrefs);
    getBindings.add(logger);
  }

  @Override 
  public GCMUtils get() {
    GCMUtils result = new GCMUtils(sharedPrefs.get(), logger.get());
    return result;
  }

}
