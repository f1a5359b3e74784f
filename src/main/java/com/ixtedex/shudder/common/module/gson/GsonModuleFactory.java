package com.ixtedex.shudder.common.module.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the unnamed Gson, the one with the yyyy-MM-dd'T'HH:mm:ssZ date pattern.
 */
public final class GsonModuleFactory implements Factory {

    private final GsonModule module;

    public GsonModuleFactory(GsonModule module) {
        this.module = module;
    }

    public static GsonModuleFactory create(GsonModule module) {
        return new GsonModuleFactory(module);
    }

    /**
     * A null Gson from the module throws instead of being injected.
     */
    public static Gson proxyProvideGson(GsonModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideGson());
    }

    @Override
    public Gson get() {
        return proxyProvideGson(module);
    }

}
