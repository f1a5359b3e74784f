package com.common.android.lib.module.asset;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.Module;
import dagger.Provides;

/**
 * The application's assets, where the typeface module reads its font files.
 */
@Module(library = true, complete = false)
public class AssetManagerModule {

    @Provides
    AssetManager provideAssetManager(Application application) {
        return application.getAssets();
    }
}
