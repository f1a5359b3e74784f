package com.ixtedex.shudder.common.module.layoutconfiguration;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resources come from a raw provider and are cast on every get().
 */
public final class LayoutModuleFactory implements Factory {

    private final LayoutModule module;

    private final Provider resourcesProvider;

    public LayoutModuleFactory(LayoutModule module, Provider resourcesProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
    }

    public static LayoutModuleFactory create(LayoutModule module, Provider resourcesProvider) {
        return new LayoutModuleFactory(module, resourcesProvider);
    }

    public static ScreenLayout proxyProvideLayout(LayoutModule module, Resources r) {
        return Preconditions.checkNotNullFromProvides(
                        module.provideLayoutConfiguration(r));
    }

    @Override
    public ScreenLayout get() {
        // This factory caches nothing, so each call re-reads the two boolean resources.
        return proxyProvideLayout(module, (Resources) resourcesProvider.get());
    }
}
