package reviews;

import brirovan.reviews.BrirovanReviewRepository;

import com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.BrirovanApi;

import dagger.Module;
import dagger.Provides;

import analytics.AppConfig;

@Module
public class ReviewsModule {
    /**
     * Binds ReviewsRequests to BrirovanReviewRepository, passing the configured reviews key from
     * AppConfig.
     */
    @Provides
    public ReviewsRequests provideReviewsRepository(AppConfig appConfig, BrirovanApi brirovanApi) {
        return new BrirovanReviewRepository(appConfig.getReviewsKey(), brirovanApi);
    }
}
