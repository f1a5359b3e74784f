package com.ixtedex.shudder.common.module.animation;

import android.content.res.Resources;

import duration.Duration;
import fixedduration.FixedDuration;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AnimationModule {

    @Provides
    Timing provideAnimation() {
        return new Timing();
    }

    /**
     * The unnamed Duration binding reuses the medium system animation time.
     */
    @Provides
    Duration provideDefaultDuration(Resources resources) {
        return provideMediumDuration(resources);
    }

    @Provides
    @Named("durationLong")
    Duration provideLongDuration(Resources resources) {
        return buildDuration(resources, android.R.integer.config_longAnimTime);
    }

    @Provides
    @Named("durationMedium")
    Duration provideMediumDuration(Resources resources) {
        return buildDuration(resources, android.R.integer.config_mediumAnimTime);
    }

    @Provides
    @Named("durationShort")
    Duration provideShortDuration(Resources r) {
        return buildDuration(r, android.R.integer.config_shortAnimTime);
    }

    /**
     * Reads a platform integer resource in milliseconds, such as config_mediumAnimTime, on every
     * call.
     */
    private Duration buildDuration(Resources resources, int integer) {
        int millis = resources.getInteger(integer);
        return new FixedDuration(millis);
    }

    /**
     * Starts with zero delay. The private constructor leaves creation to this module.
     */
    public static class Timing {
        long delay = 0L;

        private Timing() {}
    }

}
