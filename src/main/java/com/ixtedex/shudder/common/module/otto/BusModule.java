/*
 * Dagger module that builds the Otto event bus and publishes it through a static accessor.
 */
package com.ixtedex.shudder.common.module.otto;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class BusModule {
    private static Bus busInstance;

    /**
     * Returns null until createBus has run at least once.
     */
    public static Bus getBus() {
        return busInstance;
    }

    @Provides
    @Singleton
    Bus createBus() {

        busInstance = new Bus();

        return busInstance;
    }
}
