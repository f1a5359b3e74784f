/*
 * Supplies cross-fade animators whose durations come from the platform's short, medium and long
 * animation-time resources, plus a Builder for a chosen duration. Nothing is cached, so every
 * request builds a new CrossFader.
 */
package com.common.android.lib.module.animation;

import android.content.res.Resources;

import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.animation.v11.CrossFader;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module(library=true, complete=false)
public class CrossfadeModule {

    @Provides @Named("durationShort") ICrossFader provideShortCrossfader(Resources r) {
        return create(r, android.R.integer.config_shortAnimTime);
    }

    @Provides @Named("durationMedium") ICrossFader provideMediumCrossfader(Resources r) {
        return create(r, android.R.integer.config_mediumAnimTime);
    }

    @Provides @Named("durationLong") ICrossFader provideLongCrossfader(Resources r) {
        return create(r, android.R.integer.config_longAnimTime);
    }

    @Provides ICrossFader provideCrossfader(Resources r) {
        // Calls the medium method directly, so an unqualified ICrossFader gets the medium
        // duration.
        return provideMediumCrossfader(r);
    }

    @Provides Builder provideBuilder() { return new Builder(); }

    private ICrossFader create(Resources r, int durationRes) {
        // The config_*AnimTime values are platform integers in milliseconds, read again on each
        // call.
        return new CrossFader(r.getInteger(durationRes));
    }

    public static class Builder {
        /**
         * Stays 0 unless setDuration is called before build.
         */
        long duration = 0;

        /**
         * Private, so code outside CrossfadeModule gets builders only through provideBuilder.
         */
        private Builder() {}

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public ICrossFader build() {
            // Reads the current duration, so one builder can make several faders.
            return new CrossFader(this.duration);
        }
    }
}
