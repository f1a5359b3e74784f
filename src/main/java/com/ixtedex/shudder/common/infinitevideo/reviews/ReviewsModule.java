package com.ixtedex.shudder.common.infinitevideo.reviews;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.ReviewsBrirovan;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false because ApplicationData and BrirovanApi are bound in other modules. library = true
 * keeps unused bindings from being reported.
 */
@Module(complete = false, library = true)
public class ReviewsModule {

    /**
     * Not scoped, so each injection builds a new ReviewsBrirovan.
     */
    @Provides
    public ReviewsInterface provideReviewsInterface(ApplicationData data, BrirovanApi brirovanApi) {
        return new ReviewsBrirovan(data.getBrirovanAppKey(), brirovanApi);
    }
}
