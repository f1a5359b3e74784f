/*
 * Loads the app's typefaces from the asset folder, one provider method per font. Each method takes
 * the AssetManager from the graph and returns a Typeface built from a fixed .ttf path. The
 * qualifier annotation on each method picks which font a request gets. @Singleton makes the graph
 * reuse the first Typeface it builds.
 */
package com.common.android.lib.module.typeface;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module providing typefaces loaded from assets.
 */
@Module(
        library = true,
        complete = false
)
public class TypefaceModule {
  /**
   * The AssetManager is not provided here. This is allowed because complete = false, so another
   * module in the graph must bind it.
   */
  @Provides @RobotoBlack @Singleton
  Typeface provideRobotoBlack(AssetManager assetManager) {
    // The path is relative to the assets root. Renaming the asset file needs the same change here.
    return Typeface.createFromAsset(assetManager, "Roboto-Black.ttf");
  }
  @Provides @RobotoLight @Singleton
  Typeface provideRobotoLight(AssetManager assetManager) {
    return Typeface.createFromAsset(assetManager, "Roboto-Light.ttf");
  }

  @Provides @Raleway @Singleton
  Typeface provideRaleway(AssetManager assetManager) {
    return Typeface.createFromAsset(assetManager, "Raleway-Regular.ttf");
  }

  @Provides @RalewaySemiBold @Singleton
  Typeface provideSemiBoldRaleway(AssetManager assetManager) {
    return Typeface.createFromAsset(assetManager, "Raleway-SemiBold.ttf");
  }

  @Provides @OpenSans @Singleton
  Typeface provideOpenSansRegular(AssetManager assetManager) {
    return Typeface.createFromAsset(assetManager, "OpenSans-Regular.ttf");
  }

  @Provides @OpenSansBold @Singleton
  Typeface provideOpenSansBold(AssetManager assetManager) {
    return Typeface.createFromAsset(assetManager, "OpenSans-Bold.ttf");
  }

  @Provides @OpenSansLight @Singleton
  Typeface provideOpenSansLight(AssetManager assetManager) {
    return Typeface.createFromAsset(assetManager, "OpenSans-Light.ttf");
  }

  @Provides @OpenSansSemiBold @Singleton
  Typeface provideOpenSansSemiBold(AssetManager assetManager) {
    // The file name must match the asset exactly, including case. Note that "Semibold" is spelled
    // differently here from "SemiBold" in the Raleway asset.
    return Typeface.createFromAsset(assetManager, "OpenSans-Semibold.ttf");
  }
}
