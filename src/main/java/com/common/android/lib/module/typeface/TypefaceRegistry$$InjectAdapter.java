/*
 * Builds TypefaceRegistry instances for a Dagger 1 graph through constructor injection. attach
 * asks the Linker for ten qualified Lazy<Typeface> bindings, one per constructor parameter.
 * getDependencies reports all ten for validation. get passes the resolved Lazy wrappers to the
 * constructor in parameter order. No font is loaded while the registry is built, because only the
 * Lazy wrappers are created at that point.
 */
package com.common.android.lib.module.typeface;

import android.graphics.Typeface;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TypefaceRegistry$$InjectAdapter extends Binding<TypefaceRegistry> {
  /**
   * Each field holds the binding for one qualifier and is null until attach runs.
   */
  private Binding<Lazy<Typeface>> banner;
  private Binding<Lazy<Typeface>> common;
  private Binding<Lazy<Typeface>> openSans;
  private Binding<Lazy<Typeface>> openSansBold;
  private Binding<Lazy<Typeface>> openSansLight;
  private Binding<Lazy<Typeface>> openSansSemiBold;
  private Binding<Lazy<Typeface>> raleway;
  private Binding<Lazy<Typeface>> ralewaySemiBold;
  private Binding<Lazy<Typeface>> robotoBlack;
  private Binding<Lazy<Typeface>> robotoLight;

  public TypefaceRegistry$$InjectAdapter() {
    super("com.common.android.lib.module.typeface.TypefaceRegistry", "members/com.common.android.lib.module.typeface.TypefaceRegistry", true, com.common.android.lib.module.typeface.TypefaceRegistry.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    banner = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.Banner()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    common = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.Common()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    openSans = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSans()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    openSansBold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSansBold()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    openSansLight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSansLight()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    openSansSemiBold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSansSemiBold()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    raleway = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.Raleway()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    ralewaySemiBold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.RalewaySemiBold()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    robotoBlack = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.RobotoBlack()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
    robotoLight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.RobotoLight()/dagger.Lazy<android.graphics.Typeface>", com.common.android.lib.module.typeface.TypefaceRegistry.class, getClass().getClassLoader());
  }

  /**
   * Lists all ten bindings so that any unresolved qualifier surfaces when the graph is validated,
   * not when the registry is first built.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(banner);
    getBindings.add(common);
    getBindings.add(openSans);
    getBindings.add(openSansBold);
    getBindings.add(openSansLight);
    getBindings.add(openSansSemiBold);
    getBindings.add(raleway);
    getBindings.add(ralewaySemiBold);
    getBindings.add(robotoBlack);
    getBindings.add(robotoLight);
  }

  /**
   * The argument order must follow the constructor's parameter order exactly. Every argument is a
   * Lazy<Typeface>, so swapping two would still compile but would hand the wrong font to a getter.
   */
  @Override
  public com.common.android.lib.module.typeface.TypefaceRegistry get() {
    com.common.android.lib.module.typeface.TypefaceRegistry result = new com.common.android.lib.module.typeface.TypefaceRegistry(banner.get(), common.get(), openSans.get(), openSansBold.get(), openSansLight.get(), openSansSemiBold.get(), raleway.get(), ralewaySemiBold.get(), robotoBlack.get(), robotoLight.get());
    return result;
  }
}
