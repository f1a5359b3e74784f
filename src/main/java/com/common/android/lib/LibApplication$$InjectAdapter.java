/*
 * Dagger binding that fills the two injected fields of LibApplication. attach resolves the
 * preferences and logger bindings through the linker, getDependencies reports them as
 * members-injection dependencies, and injectMembers copies their values into the given object, so
 * attach must run first.
 */
package com.common.android.lib;

import android.content.SharedPreferences;

import com.common.android.lib.logging.ILogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger code generator
 */
public final class LibApplication$$InjectAdapter extends Binding<LibApplication> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<ILogger> logger;

  public LibApplication$$InjectAdapter() {
    // The null provide key means this binding only injects members into an existing instance and
    // never constructs one.
    super(null, "members/com.common.android.lib.LibApplication", false, LibApplication.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Global qualifier, so only SharedPreferences bound under that annotation
    // match.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", LibApplication.class, getClass().getClassLoader());
    logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", LibApplication.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPreferences);
    injectMembersBindings.add(logger);
  }

  @Override
  public void injectMembers(LibApplication object) {
    object.sharedPreferences = sharedPreferences.get();
    object.logger = logger.get();
  }
}
