/*
 * Dagger module that supplies the application's Resources as a singleton, read from the injected
 * Application.
 */
package com.ixtedex.shudder.common.module.resources;

import android.app.Application;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module()
public class ResourcesModule {

    @Provides
    @Singleton
    Resources provideResources(final Application application) {

        return application.getResources();
    }
}
