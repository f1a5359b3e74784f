/*
 * Holds lazily loaded fonts for the app and is shared as a single instance per graph. The
 * constructor receives a Lazy wrapper for each of ten qualified fonts and stores them. A font file
 * is read only when a getter first calls get on its wrapper.
 */
package com.common.android.lib.module.typeface;

import android.graphics.Typeface;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Cache for commonly-used fonts.
 */
@Singleton
public class TypefaceRegistry {
  private Lazy<Typeface> robotoThin;
  private Lazy<Typeface> verdana;
  /**
   * Each field receives its constructor argument. Nothing ever reassigns them afterwards.
   */
  private Lazy<Typeface> banner;
  private Lazy<Typeface> common;
  private Lazy<Typeface> openSans;
  private Lazy<Typeface> openSansBold;
  private Lazy<Typeface> openSansLight;
  private Lazy<Typeface> openSansSemiBold;
  private Lazy<Typeface> raleway;
  private Lazy<Typeface> ralewaySemiBold;
  private Lazy<Typeface> robotoBlack;
  private Lazy<Typeface> robotoLight;

  /**
   * The constructor only stores the wrappers, so building the registry does not touch the assets.
   */
  @Inject public TypefaceRegistry(
          @Banner Lazy<Typeface> banner ,
          @Common Lazy<Typeface> common,
          @OpenSans Lazy<Typeface> openSans,
          @OpenSansBold Lazy<Typeface> openSansBold,
          @OpenSansLight Lazy<Typeface> openSansLight,
          @OpenSansSemiBold Lazy<Typeface> openSansSemiBold,
          @Raleway Lazy<Typeface> raleway,
          @RalewaySemiBold Lazy<Typeface> ralewaySemiBold,
          @RobotoBlack Lazy<Typeface> robotoBlack,
          @RobotoLight Lazy<Typeface> robotoLight
  ) {
    this.banner = banner;
    this.common = common;
    this.openSans = openSans;
    this.openSansBold = openSansBold;
    this.openSansLight = openSansLight;
    this.openSansSemiBold = openSansSemiBold;
    this.raleway = raleway;
    this.ralewaySemiBold = ralewaySemiBold;
    this.robotoBlack = robotoBlack;
    this.robotoLight = robotoLight;
  }

  /**
   * The first call loads the font through its provider. Later calls return the instance the Lazy
   * has already cached.
   */
  public Typeface getBanner() {
    return banner.get();
  }

  public Typeface getCommon() {
    return common.get();
  }

  /**
   * Resolves to TypefaceModule.provideRaleway, which reads Raleway-Regular.ttf on the first call.
   */
  public Typeface getRaleway() {
    return raleway.get();
  }
}
