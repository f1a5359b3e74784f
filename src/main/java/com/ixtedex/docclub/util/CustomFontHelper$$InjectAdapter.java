/*
 * Supplies the dependency-injection graph with CustomFontHelper instances built from eight lazily
 * loaded typefaces. The linker calls attach first to resolve each qualified Lazy<Typeface>
 * binding. getDependencies then reports those bindings for graph validation, and get passes their
 * values to the constructor. attach must run before the other two, since the binding fields start
 * out null.
 */
package com.ixtedex.docclub.util;

import android.graphics.Typeface;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CustomFontHelper$$InjectAdapter extends Binding<CustomFontHelper> {
  private Binding<Lazy<Typeface>> roboto;
  private Binding<Lazy<Typeface>> crimson;
  private Binding<Lazy<Typeface>> montserrat;
  private Binding<Lazy<Typeface>> openSans;
  private Binding<Lazy<Typeface>> georgia;
  private Binding<Lazy<Typeface>> openSansBold;
  private Binding<Lazy<Typeface>> openSansLight;
  private Binding<Lazy<Typeface>> openSansSemiBold;

  public CustomFontHelper$$InjectAdapter() {
    // Registers the key used to inject a CustomFontHelper and the members-injection key; the true
    // flag marks the binding as a singleton, matching the class's @Singleton annotation.
    super("com.ixtedex.docclub.util.CustomFontHelper", "members/com.ixtedex.docclub.util.CustomFontHelper", true, CustomFontHelper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the qualifier annotation's full name followed by the requested type, and it must
    // match the qualifier on the matching constructor parameter exactly or the linker cannot
    // resolve it. The roboto field is tied to the RobotoLight qualifier.
    roboto = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.RobotoLight()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    crimson = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.Crimson()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    montserrat = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.Montserrat()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    georgia = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.GeorgiaItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    openSans = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSans()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    openSansBold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSansBold()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    openSansLight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSansLight()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    openSansSemiBold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.module.typeface.OpenSansSemiBold()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight are get bindings because the constructor consumes them; nothing goes into
    // injectMembersBindings since the class has no injected fields.
    getBindings.add(roboto);
    getBindings.add(crimson);
    getBindings.add(montserrat);
    getBindings.add(georgia);
    getBindings.add(openSans);
    getBindings.add(openSansBold);
    getBindings.add(openSansLight);
    getBindings.add(openSansSemiBold);
  }

  @Override
  public CustomFontHelper get() {
    // Arguments must follow the constructor's parameter order (georgia before openSans), not the
    // field declaration order. The Lazy wrappers are passed unopened, so no typeface loads here.
    CustomFontHelper result = new CustomFontHelper(roboto.get(), crimson.get(), montserrat.get(), georgia.get(), openSans.get(), openSansBold.get(), openSansLight.get(), openSansSemiBold.get());
    return result;
  }
}
