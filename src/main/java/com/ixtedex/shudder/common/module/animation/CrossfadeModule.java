/*
 * Supplies crossfaders for injection. Three named providers read the platform's short, medium and
 * long animation-time integers from Resources and build a CrossFader with that value, and the
 * unnamed provider reuses the medium one. Builder produces a CrossFader with a duration the caller
 * sets.
 */
package com.ixtedex.shudder.common.module.animation;

import android.content.res.Resources;

import com.ixtedex.shudder.common.animation.ICrossFader;
import com.ixtedex.shudder.common.animation.v11.CrossFader;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * complete=false because Resources must be bound by another module, and library=true so that
 * unused providers are not flagged.
 */
@Module(complete = false, library = true)
public class CrossfadeModule {
    @Provides @Named("durationShort") ICrossFader provideShortCrossfader(Resources res){
        return create(res, android.R.integer.config_shortAnimTime);
    }

    @Provides @Named("durationMedium") ICrossFader provideMediumCrossfader(Resources res){
        return create(res, android.R.integer.config_mediumAnimTime);
    }

    @Provides @Named("durationLong") ICrossFader provideLongCrossfader(Resources res){
        return create(res, android.R.integer.config_longAnimTime);
    }

    @Provides ICrossFader provideCrossfader(Resources res){
        return provideMediumCrossfader(res);
    }

    @Provides Builder provideBuilder(){
        return new Builder();
    }

    private ICrossFader create(Resources resources, int durationConstant){
        // Resources.getInteger throws Resources.NotFoundException if the id cannot be found.
        return new CrossFader(resources.getInteger(durationConstant));
    }

    public static class Builder {
        /**
         * Stays 0 unless setDuration is called, so build() on a fresh Builder yields a
         * zero-duration CrossFader.
         */
        long duration = 0;

        /**
         * The constructor is private, yet CrossfadeModule can still reach it, so outside code
         * obtains a Builder only through injection.
         */
        private Builder(){
        }

        public Builder setDuration(long duration){
            this.duration = duration;
            return this;
        }

        public ICrossFader build(){
            return new CrossFader(duration);
        }
    }
}
