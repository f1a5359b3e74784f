/*
 * Builds CustomFontHelper instances for a Dagger 1 object graph by looking up one qualified
 * Lazy<Typeface> binding per font and passing them to the helper's constructor. The linker first
 * calls attach, which resolves each qualifier-plus-type key into a Binding stored in a field.
 * getDependencies then reports those same bindings so the graph can be validated and linked. get
 * reads every stored binding and calls the constructor with the results, so it only works after
 * attach has filled the fields. Because each argument is a Lazy, building the helper loads no font
 * files itself.
 */
package com.common.android.lib.amc.util;

import android.graphics.Typeface;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing a constructor.
 */
public final class CustomFontHelper$$InjectAdapter extends Binding<CustomFontHelper> {
  /**
   * One binding per qualified font. These 32 fields line up one-to-one with the constructor
   * parameters of CustomFontHelper. They stay null until attach runs, so get or getDependencies
   * called earlier would fail on a null field.
   */
  private Binding<Lazy<Typeface>> openSans;
  private Binding<Lazy<Typeface>> openSansBold;
  private Binding<Lazy<Typeface>> openSansLight;
  private Binding<Lazy<Typeface>> openSansSemiBold;
  private Binding<Lazy<Typeface>> montserrat;
  private Binding<Lazy<Typeface>> montserratMedium;
  private Binding<Lazy<Typeface>> oswald;
  private Binding<Lazy<Typeface>> oswaldMedium;
  private Binding<Lazy<Typeface>> ptSans;
  private Binding<Lazy<Typeface>> georgiaItalic;
  private Binding<Lazy<Typeface>> crimson;
  private Binding<Lazy<Typeface>> oswaldLight;
  private Binding<Lazy<Typeface>> montserratLight;
  private Binding<Lazy<Typeface>> robotoblack;
  private Binding<Lazy<Typeface>> robotoblackitalic;
  private Binding<Lazy<Typeface>> robotobold;
  private Binding<Lazy<Typeface>> robotobolditalic;
  private Binding<Lazy<Typeface>> robotocondensedbold;
  private Binding<Lazy<Typeface>> robotocondensedbolditalic;
  private Binding<Lazy<Typeface>> robotocondenseditalic;
  private Binding<Lazy<Typeface>> robotocondensedlight;
  private Binding<Lazy<Typeface>> robotocondensedlightitalic;
  private Binding<Lazy<Typeface>> robotocondensedregular;
  private Binding<Lazy<Typeface>> robotoitalic;
  private Binding<Lazy<Typeface>> robotolight;
  private Binding<Lazy<Typeface>> robotolightitalic;
  private Binding<Lazy<Typeface>> robotomedium;
  private Binding<Lazy<Typeface>> robotomediumitalic;
  private Binding<Lazy<Typeface>> robotoregular;
  private Binding<Lazy<Typeface>> robotothin;
  private Binding<Lazy<Typeface>> robotothinitalic;
  private Binding<Lazy<Typeface>> helveticaneuebold;

  public CustomFontHelper$$InjectAdapter() {
    super("com.common.android.lib.amc.util.CustomFontHelper", "members/com.common.android.lib.amc.util.CustomFontHelper", true, CustomFontHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key is the qualifier annotation, then a slash, then the full generic type. Here
    // @OpenSans() combined with dagger.Lazy<android.graphics.Typeface> has to match, character for
    // character, a provider key somewhere in the graph. A change to a qualifier's name or package
    // must also be made in these strings, because nothing checks them against the imports at
    // compile time.
    openSans = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.OpenSans()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    openSansBold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.OpenSansBold()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    openSansLight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.OpenSansLight()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    openSansSemiBold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.OpenSansSemiBold()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    montserrat = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.Montserrat()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    montserratMedium = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.MontserratMedium()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    oswald = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.Oswald()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    oswaldMedium = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.OswaldMedium()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    ptSans = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.PtSans()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    georgiaItalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.GeorgiaItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    crimson = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.Crimson()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    oswaldLight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.OswaldLight()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    montserratLight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.MontserratLight()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    // The Roboto keys follow the same pattern. The requested binding type is Lazy<Typeface>, not
    // Typeface, so whatever reads the binding receives a deferred handle and the font itself is
    // loaded later.
    robotoblack = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoBlack()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotoblackitalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoBlackItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotobold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoBold()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotobolditalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoBoldItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotocondensedbold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedBold()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotocondensedbolditalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedBoldItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotocondenseditalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotocondensedlight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedLight()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotocondensedlightitalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedLightItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotocondensedregular = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoCondensedRegular()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotoitalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotolight = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoLight()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotolightitalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoLightItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotomedium = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoMedium()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotomediumitalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoMediumItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotoregular = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoRegular()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotothin = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoThin()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    robotothinitalic = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.RobotoThinItalic()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
    // This is the last request. Every field declared above now holds whatever the linker returned
    // for its key, and get depends on all 32 of them.
    helveticaneuebold = (Binding<Lazy<Typeface>>) linker.requestBinding("@com.common.android.lib.amc.di.typeface.HelveticaNeueBold()/dagger.Lazy<android.graphics.Typeface>", CustomFontHelper.class, getClass().getClassLoader());
  }

  /**
   * Reports the bindings the constructor depends on.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only getBindings is filled. The injected class gets everything through its constructor and
    // has no injected fields, so injectMembersBindings is left unchanged. The set holds the same
    // 32 bindings that attach requested, and leaving one out would hide that dependency from graph
    // validation.
    getBindings.add(openSans);
    getBindings.add(openSansBold);
    getBindings.add(openSansLight);
    getBindings.add(openSansSemiBold);
    getBindings.add(montserrat);
    getBindings.add(montserratMedium);
    getBindings.add(oswald);
    getBindings.add(oswaldMedium);
    getBindings.add(ptSans);
    getBindings.add(georgiaItalic);
    getBindings.add(crimson);
    getBindings.add(oswaldLight);
    getBindings.add(montserratLight);
    getBindings.add(robotoblack);
    getBindings.add(robotoblackitalic);
    getBindings.add(robotobold);
    getBindings.add(robotobolditalic);
    getBindings.add(robotocondensedbold);
    getBindings.add(robotocondensedbolditalic);
    getBindings.add(robotocondenseditalic);
    getBindings.add(robotocondensedlight);
    getBindings.add(robotocondensedlightitalic);
    getBindings.add(robotocondensedregular);
    getBindings.add(robotoitalic);
    getBindings.add(robotolight);
    getBindings.add(robotolightitalic);
    getBindings.add(robotomedium);
    getBindings.add(robotomediumitalic);
    getBindings.add(robotoregular);
    getBindings.add(robotothin);
    getBindings.add(robotothinitalic);
    getBindings.add(helveticaneuebold);
  }

  /**
   * A new helper is built on each call; the singleton flag passed in the constructor is what lets
   * the graph reuse a single instance. Each binding's get returns a Lazy wrapper rather than a
   * loaded Typeface, so this step does not touch the font assets.
   */
  @Override
  public CustomFontHelper get() {

    // The arguments are positional and must follow the constructor's parameter order. For example,
    // robotolight comes before robotolightitalic here, as it does in the constructor, even though
    // CustomFontHelper declares those two fields the other way round.
    return new CustomFontHelper(openSans.get(), openSansBold.get(), openSansLight.get(), openSansSemiBold.get(), montserrat.get(), montserratMedium.get(), oswald.get(), oswaldMedium.get(), ptSans.get(), georgiaItalic.get(), crimson.get(), oswaldLight.get(), montserratLight.get(), robotoblack.get(), robotoblackitalic.get(), robotobold.get(), robotobolditalic.get(), robotocondensedbold.get(), robotocondensedbolditalic.get(), robotocondenseditalic.get(), robotocondensedlight.get(), robotocondensedlightitalic.get(), robotocondensedregular.get(), robotoitalic.get(), robotolight.get(), robotolightitalic.get(), robotomedium.get(), robotomediumitalic.get(), robotoregular.get(), robotothin.get(), robotothinitalic.get(), helveticaneuebold.get());
  }

}
