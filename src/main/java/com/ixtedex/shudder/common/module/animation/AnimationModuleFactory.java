package com.ixtedex.shudder.common.module.animation;

import android.content.res.Resources;

import duration.Duration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnimationModuleFactory implements Factory {

    /**
     * Returns the default medium duration. A null from the module throws instead of being
     * injected.
     */
    public static Duration proxyProvideDuration(AnimationModule module, Resources resources) {
        return Preconditions.checkNotNullFromProvides(module.provideDefaultDuration(resources));
    }

}
