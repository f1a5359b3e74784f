/*
 * Implements ReviewsInterface over BrirovanApi and passes the app key supplied at construction on
 * every call. Replies are mapped into app models: the bottom line becomes a Rating, and a review
 * page becomes a ReviewArray through a per-review conversion that shortens email display names.
 * Both write paths use one POST with a query map from createQueryMap, and they differ only in the
 * sku and the content. Only the review page call picks threads itself; the others run wherever the
 * caller or the call adapter schedules them.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan;

import peldavan.shudder.utils.RegexHelper;

import android.text.TextUtils;

import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;
import com.common.android.lib.infinitevideo.reviews.model.Review;
import com.common.android.lib.infinitevideo.reviews.model.ReviewArray;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus;
import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanBottomline;
import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanReply;
import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanReview;
import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ReviewsBrirovan implements ReviewsInterface {

    private final BrirovanApi brirovanApi;
    private final String brirovanAppKey;
    /**
     * Success means exactly code 200, so 201 gives a ReviewStatus marked unsuccessful that still
     * carries the code and message.
     */
    private Function<BrirovanStatus, ReviewStatus> mapBrirovanStatusToReviewsStatus = brirovanStatus -> new ReviewStatus(brirovanStatus.getCode() == 200, brirovanStatus.getCode(), brirovanStatus.getMessage());

    public ReviewsBrirovan(String brirovanAppKey, BrirovanApi brirovanApi) {
        this.brirovanAppKey = brirovanAppKey;
        this.brirovanApi = brirovanApi;
    }

    @Override
    public Observable<Rating> getRatingObservable(String productId) {
        return brirovanApi.getBottomLine(brirovanAppKey, productId)
                .map(brirovanReply -> {
                    // The nested getters are not null-checked; a missing response or bottom line
                    // throws inside map, and RxJava delivers that as onError.
                    final BrirovanBottomline brirovanBottomline = brirovanReply.getResponse().getBottomline();
                    return new Rating(brirovanBottomline.getAverageScore(), brirovanBottomline.getTotalReviews());
                });
    }

    @Override
    public Observable<ReviewArray> getReviewsWithContentObservable(String productId, int count, int pageNumber) {
        return brirovanApi.getReviewsWithContentObservable(brirovanAppKey, productId, count, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::mapBrirovanReplyToReviewArray);
    }

    @Override
    public Observable<ReviewStatus> postReview(String productId, String productTitle, String displayName, String email, int rating, String reviewContent) {
        // The sku gets the "_reviews" suffix that the reviews GET path also uses; null or empty
        // content is sent as a single space, and the product title doubles as the review title.
        return brirovanApi.postReview(new Object(), createQueryMap(brirovanAppKey, productId + "_reviews", productTitle, displayName, email, Integer.toString(rating), StringUtils.isEmpty(reviewContent) ? " " : reviewContent, productTitle)).map(mapBrirovanStatusToReviewsStatus);
    }

    private Map<String, String> createQueryMap(String appKey, String sku, String productTitle, String displayName, String email, String rating, String reviewContent, String reviewTitle) {
        Map<String, String> data = new HashMap<>();
        data.put("appkey", appKey);
        data.put("sku", sku);
        data.put("product_title", productTitle);
        data.put("display_name", displayName);
        data.put("email", email);
        data.put("review_score", rating);
        data.put("review_content", reviewContent);
        data.put("review_title", reviewTitle);
        return data;
    }

    @Override
    public Observable<ReviewStatus> postRating(String productId, String productTitle, String displayName, String email, int rating) {
        // Unlike postReview, the bare product id is the sku and the content is the fixed text "No
        // Review".
        return brirovanApi.postReview(new Object(), createQueryMap(brirovanAppKey, productId, productTitle, displayName, email, Integer.toString(rating), "No Review", productTitle)).map(mapBrirovanStatusToReviewsStatus);
    }

    private Review mapBrirovanReviewToReview(BrirovanReview review) {
        String displayName = review.getUser().getDisplayName();
        try {
            // show only the local part of display names that are email addresses
            if (!TextUtils.isEmpty(displayName) && RegexHelper.isEmail(displayName)) {
                // For example "name@host" becomes "name"; if isEmail accepted text without '@',
                // indexOf gives -1 and substring throws, which the catch below turns into keeping
                // the whole name.
                displayName = displayName.substring(0, displayName.indexOf("@"));
            }
        } catch (IndexOutOfBoundsException ignored) {
            // keep the full display name
        }
        // The vote counts and social image are passed but the Review constructor does not store
        // them.
        return new Review(
                displayName,
                review.getContent(),
                review.getScore(),
                review.getVotesDown(),
                review.getVotesUp(),
                review.getId(),
                review.getUser().getSocialImage(),
                review.getCreatedAt()
        );
    }

    private ReviewArray mapBrirovanReplyToReviewArray(BrirovanReply brirovanReply) {
        // A null review list throws here and reaches subscribers as onError; an empty list gives
        // an empty page.
        List<BrirovanReview> brirovanReviews = brirovanReply.getResponse().getReviews();
        List<Review> reviews = new ArrayList<>();
        for (final BrirovanReview brirovanReview : brirovanReviews) {
            reviews.add(mapBrirovanReviewToReview(brirovanReview));
        }
        // The pagination totals pass through unchanged, and ReviewArray turns them into a page
        // count.
        return new ReviewArray(
                brirovanReply.getResponse().getPagination().getTotal(),
                brirovanReply.getResponse().getPagination().getPerPage(),
                brirovanReply.getResponse().getPagination().getPage(),
                reviews);
    }

}
