package com.common.android.lib.infinitevideo.reviews;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.brirovan.ReviewsBrirovan;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;

import dagger.Module;
import dagger.Provides;

/**
 * library = true lets this binding go unused; complete = false lets ApplicationData and BrirovanApi
 * come from other modules.
 */
@Module(library = true, complete = false)
public class ReviewsModule {

    @Provides
    public ReviewsInterface provideReviewsInterface(ApplicationData applicationData, BrirovanApi brirovanApi) {
        // Not scoped, so each injection gets a new ReviewsBrirovan.
        return new ReviewsBrirovan(applicationData.getBrirovanAppKey(), brirovanApi);
    }

}
