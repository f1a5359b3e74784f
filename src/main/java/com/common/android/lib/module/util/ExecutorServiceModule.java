package com.common.android.lib.module.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * One background thread shared by the graph for work that must run off the main thread, in order.
 */
@Module(library = true)
public class ExecutorServiceModule {

    @Provides @Singleton
    ExecutorService provideExecutorService() {
        return Executors.newSingleThreadExecutor();
    }
}
