/*
 * Dagger module that keeps the Application passed to its constructor and provides that same
 * instance as a singleton binding.
 */
package peldavan.shudder.di

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * App module (dagger).
 */
@Module
class AppModule(application: Application) {
    private var mApplication: Application = application

    @Provides
    @Singleton
    fun providesApplication(): Application {
        return mApplication
    }
}
