/*
 * Loads bundled font resources as android.graphics.Typeface objects for Dagger 1 injection, with
 * one provider per qualifier annotation. Each provider takes the Application, uses its application
 * context and calls ResourcesCompat.getFont with an R.font id, so a class gets a face by
 * annotating a Typeface with that qualifier. @Singleton lets the graph call each provider once and
 * reuse the result, and the module binds no Application itself, relying on another module in the
 * same graph.
 */
package com.common.android.lib.amc.di.typeface;

import android.app.Application;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.common.android.lib.R;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets the module depend on an Application it does not provide, and library =
 * true avoids errors when an app injects only some of these faces.
 */
@Module(library = true, complete = false)
public class TypefaceModule {
  /**
   * The module adapter's newModule uses this public no-arg constructor when the graph is built
   * without a supplied instance; the module keeps no state, so one instance serves every provider.
   */
  public TypefaceModule() {
  }

  @Provides
  @Singleton
  @OpenSans
  Typeface provideOpenSansRegular(Application app) {
    // Uses the application context, so the cached singleton Typeface holds no shorter-lived
    // context; this getFont overload loads synchronously on whatever thread first requests the
    // face.
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.opensans_regular);
  }

  @Provides
  @Singleton
  @OpenSansBold
  Typeface provideOpenSansBold(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.opensans_bold);
  }

  @Provides
  @Singleton
  @OpenSansLight
  Typeface provideOpenSansLight(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.opensans_light);
  }

  @Provides
  @Singleton
  @OpenSansSemiBold
  Typeface provideOpenSansSemiBold(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.opensans_semibold);
  }

  @Provides
  @Singleton
  @Montserrat
  Typeface provideMontserrat(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.montserrat_regular);
  }

  @Provides
  @Singleton
  @MontserratMedium
  Typeface provideMontserratMedium(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.montserrat_medium);
  }

  @Provides
  @Singleton
  @MontserratLight
  Typeface provideMontserratLight(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.montserrat_light);
  }

  /**
   * As with Montserrat, the unsuffixed Oswald qualifier selects the oswald_regular file.
   */
  @Provides
  @Singleton
  @Oswald
  Typeface provideOswald(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.oswald_regular);
  }

  @Provides
  @Singleton
  @OswaldMedium
  Typeface provideOswaldMedium(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.oswald_medium);
  }

  @Provides
  @Singleton
  @OswaldLight
  Typeface provideOswaldLight(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.oswald_light);
  }

  /**
   * This name lacks the Typeface suffix used by later providers, and the adapter's get calls it by
   * this exact name.
   */
  @Provides
  @Singleton
  @PtSans
  Typeface providePtSans(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.ptsans_regular);
  }

  @Provides
  @Singleton
  @Crimson
  Typeface provideCrimsonTypeface(Application app) {
    // The only resource here whose name has no weight or style.
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.crimson);
  }

  @Provides
  @Singleton
  @GeorgiaItalic
  Typeface provideGeorgiaTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.georgia_italic);
  }

  /**
   * The Roboto providers from here to the condensed ones each map a qualifier to the roboto_
   * resource whose suffix matches it, such as RobotoBlackItalic to roboto_blackitalic.
   */
  @Provides
  @Singleton
  @RobotoBlack
  Typeface provideRobotoBlackTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_black);
  }

  @Provides
  @Singleton
  @RobotoBlackItalic
  Typeface provideRobotoBlackItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_blackitalic);
  }

  @Provides
  @Singleton
  @RobotoBold
  Typeface provideRobotoBoldTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_bold);
  }

  @Provides
  @Singleton
  @RobotoBoldItalic
  Typeface provideRobotoBoldItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_bolditalic);
  }

  @Provides
  @Singleton
  @RobotoItalic
  Typeface provideRobotoItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_italic);
  }

  @Provides
  @Singleton
  @RobotoLight
  Typeface provideRobotoLightTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_light);
  }

  @Provides
  @Singleton
  @RobotoLightItalic
  Typeface provideRobotoLightItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_lightitalic);
  }

  @Provides
  @Singleton
  @RobotoMedium
  Typeface provideRobotoMediumTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_medium);
  }

  @Provides
  @Singleton
  @RobotoMediumItalic
  Typeface provideRobotoMediumItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_mediumitalic);
  }

  @Provides
  @Singleton
  @RobotoRegular
  Typeface provideRobotoRegularTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_regular);
  }

  @Provides
  @Singleton
  @RobotoThin
  Typeface provideRobotoThinTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_thin);
  }

  @Provides
  @Singleton
  @RobotoThinItalic
  Typeface provideRobotoThinItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.roboto_thinitalic);
  }

  /**
   * The condensed family loads robotocondensed_ resources and has only bold, light and regular
   * weights, each with an italic, among these providers.
   */
  @Provides
  @Singleton
  @RobotoCondensedBold
  Typeface provideRobotoCondensedBoldTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.robotocondensed_bold);
  }

  @Provides
  @Singleton
  @RobotoCondensedBoldItalic
  Typeface provideRobotoCondensedBoldItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.robotocondensed_bolditalic);
  }

  @Provides
  @Singleton
  @RobotoCondensedItalic
  Typeface provideRobotoCondensedItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.robotocondensed_italic);
  }

  @Provides
  @Singleton
  @RobotoCondensedLight
  Typeface provideRobotoCondensedLightTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.robotocondensed_light);
  }

  @Provides
  @Singleton
  @RobotoCondensedLightItalic
  Typeface provideRobotoCondensedLightItalicTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.robotocondensed_lightitalic);
  }

  @Provides
  @Singleton
  @RobotoCondensedRegular
  Typeface provideRobotoCondensedRegularTypeface(Application app) {
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.robotocondensed_regular);
  }

  @Provides
  @Singleton
  @HelveticaNeueBold
  Typeface provideHelveticaNeueBoldTypeface(Application app) {
    // Last provider; a new face here also needs a qualifier annotation, a nested adapter and a
    // getBindings entry in the module adapter, all with matching names.
    return ResourcesCompat.getFont(app.getApplicationContext(),
        R.font.helveticaneue_bold);
  }
}
