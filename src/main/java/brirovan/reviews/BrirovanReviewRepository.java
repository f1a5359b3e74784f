/*
 * Implements the review requests on top of a remote review API and turns its response types into
 * the app's own review models. Each call passes the stored app key and maps what the API emits: a
 * page of reviews into a ReviewsPage, a summary into a Rating, and a post result into a
 * ReviewStatus. Only the page request sets threads, fetching on the IO scheduler and delivering on
 * the Android main thread.
 */
package brirovan.reviews;

import android.text.TextUtils;

import io.reactivex.Observable;
import app.common.Validators;
import io.reactivex.functions.Function;

import com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.BrirovanApi;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;

import review.model.Bottomline;
import review.model.Review;
import review.model.ReviewPostRequest;
import review.model.ReviewResponse;
import review.model.ReviewStatus;

import reviews.ReviewsPage;
import reviews.ReviewsRequests;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts Brirovan API responses to the app's review types. Every request carries the app key given at
 * construction.
 */
public class BrirovanReviewRepository implements ReviewsRequests {

    private final BrirovanApi brirovanApi;
    private final String appKey;

    public BrirovanReviewRepository(String appKey, BrirovanApi brirovanApi) {
        this.appKey = appKey;
        this.brirovanApi = brirovanApi;
    }

    /**
     * Copies the bottom line's average score and total review count into a Rating.
     */
    private static Rating mapBottomLine(ReviewResponse reviewResponse) {
        Bottomline bottomline = reviewResponse.getResponse().getBottomline();

        return new Rating(bottomline.getAverageScore(), bottomline.getTotalReviews());
    }

    /**
     * Success is true only for code 200, so a 201 or 204 maps to an unsuccessful status that still
     * carries its code and message.
     */
    private static com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus mapPostResult(ReviewStatus reviewStatus) {
        return new com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus(reviewStatus.getCode() == 200, reviewStatus.getCode(), reviewStatus.getMessage());
    }

    /**
     * Maps every review in order and copies the total, per-page size and page number from the
     * pagination block; an empty review list gives a page with no items.
     */
    private ReviewsPage mapReviews(ReviewResponse reviewResponse) {

        List<Review> reviews = reviewResponse.getResponse().getReviews();

        List<com.ixtedex.shudder.common.infinitevideo.reviews.model.Review> reviewItems = new ArrayList<>();

        for (Review review : reviews) {
            reviewItems.add(mapReview(review));
        }

        return new ReviewsPage(reviewResponse.getResponse().getPagination().getTotal(), reviewResponse.getResponse().getPagination().getPerPage(), reviewResponse.getResponse().getPagination().getPage(), reviewItems);
    }

    private com.ixtedex.shudder.common.infinitevideo.reviews.model.Review mapReview(Review review) {

        String userName = review.getUser().getDisplayName();

        // Show only the local part when the user name is an e-mail address
        try {
            // For a valid address such as reader@host the name becomes reader; if no @ is found,
            // substring throws, the exception is swallowed and the full name is kept.
            if (!TextUtils.isEmpty(userName) && Validators.isValidEmail(userName)) {
                userName = userName.substring(0, userName.indexOf("@"));
            }
        } catch (IndexOutOfBoundsException ignored){

        }

        return new com.ixtedex.shudder.common.infinitevideo.reviews.model.Review(userName, review.getContent(), review.getScore(), review.getVotesDown(), review.getVotesUp(), review.getId(), review.getUser().getSocialImage(), review.getCreatedAt());
    }


    @Override
    public Observable getReviewsPage(String productId, int page, int perPage) {
        // Because observeOn comes before map, mapReviews runs on the main thread after the request
        // has run on the IO scheduler.
        return brirovanApi.getReviewsWithContentObservable(appKey, productId, page, perPage)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(this::mapReviews);
    }

    /**
     * Post results are mapped through this stored function; unlike the page request, postReview
     * and getReviewSummary set no schedulers here.
     */
    private final Function<ReviewStatus, com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus> reviewMapper = BrirovanReviewRepository::mapPostResult;

    @Override
    public Observable postReview(String productId, String productTitle, String productUrl, String displayName, String email, int rating, String content) {
        ReviewPostRequest reviewPostRequest = null;
        // The product id gets a "_reviews" suffix and the rating is sent as its decimal string, so
        // 4 becomes "4". When the check on content holds, a single space is sent instead of the
        // content. The product title is passed twice, the second time as the review's title.
        reviewPostRequest = new ReviewPostRequest(appKey, productId + "_reviews", productTitle, productUrl, displayName, email, Integer.toString(rating), org.apache.commons.lang3.StringUtils.isEmpty(content) ? " " : content, productTitle);

        return brirovanApi.postReview(reviewPostRequest)
                .map(reviewMapper);
    }


    @Override
    public Observable getReviewSummary(String productId) {
        return brirovanApi.getBottomLine(appKey, productId)
                .map(BrirovanReviewRepository::mapBottomLine);
    }
}
