/*
 * Adapts a Brirovan API client to ReviewsInterface. Every request carries the app key held since
 * construction. Read calls map the API's reply objects into Rating or ReviewArray. Posting a
 * review and posting a rating both go through the same postReview endpoint, using a query map
 * built by createQueryMap, and turn the returned status into a ReviewStatus. Only the review-list
 * call sets threads (network on io, results on the Android main thread). The other calls run
 * wherever the API observable and the subscriber decide.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan;

import peldavan.shudder.utils.RegexHelper;

import android.text.TextUtils;

import com.ixtedex.shudder.common.infinitevideo.reviews.ReviewsInterface;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Review;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewArray;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;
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

/**
 * Adapter from the Brirovan API to ReviewsInterface. Every call carries the app key given at
 * construction.
 */
public class ReviewsBrirovan implements ReviewsInterface {

    private final String brirovanAppKey;
    private final BrirovanApi brirovanApi;

    /**
     * Success means exactly code 200. For example, a status of 400 becomes success = false, and
     * its code and message are carried over unchanged.
     */
    private Function<BrirovanStatus, ReviewStatus> mapBrirovanStatusToReviewsStatus = status -> new ReviewStatus(status.getCode() == 200, status.getCode(), status.getMessage());

    public ReviewsBrirovan(String brirovanAppKey, BrirovanApi brirovanApi) {
        this.brirovanAppKey = brirovanAppKey;
        this.brirovanApi = brirovanApi;
    }

    @Override
    public Observable<Rating> getRatingObservable(String sku) {
        // No scheduler is applied here. If the reply lacks a response or a bottomline, the map
        // throws, and RxJava delivers that as onError.
        return brirovanApi.getBottomLine(brirovanAppKey, sku).map(reply -> {
            BrirovanBottomline bottomline = reply.getResponse().getBottomline();
            return new Rating(bottomline.getAverageScore(), bottomline.getTotalReviews());
        });
    }

    @Override
    public Observable<ReviewArray> getReviewsWithContentObservable(String sku, int page, int reviewsPerPage) {
        // The map comes after observeOn, so building the ReviewArray, including parsing each
        // review's date, happens on the main thread.
        return brirovanApi.getReviewsWithContentObservable(brirovanAppKey, sku, page, reviewsPerPage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(this::mapBrirovanReplyToReviewArray);
    }

    @Override
    public Observable<ReviewStatus> postReview(String sku, String productTitle, String displayName, String email, int rating, String review) {
        // The SKU gets a "_reviews" suffix. A null or empty review is replaced by a single space.
        // The product title is also sent as the review title.
        return brirovanApi.postReview(new Object(),
                createQueryMap(brirovanAppKey, sku + "_reviews", productTitle, displayName, email, Integer.toString(rating), StringUtils.isEmpty(review) ? " " : review, productTitle))
                .map(mapBrirovanStatusToReviewsStatus);
    }

    /**
     * The map holds eight fields, whatever their values: null arguments are stored as null. The
     * isReviewAttachment argument fills review_content.
     */
    private Map<String, String> createQueryMap(String brirovanAppKey, String sku, String productTitle, String displayName, String email, String reviewScore, String isReviewAttachment, String reviewTitle) {
        Map<String, String> map = new HashMap<>();
        map.put("appkey", brirovanAppKey);
        map.put("sku", sku);
        map.put("product_title", productTitle);
        map.put("display_name", displayName);
        map.put("email", email);
        map.put("review_score", reviewScore);
        map.put("review_content", isReviewAttachment);
        map.put("review_title", reviewTitle);
        return map;
    }

    @Override
    public Observable<ReviewStatus> postRating(String sku, String productTitle, String displayName, String email, int rating) {
        // Unlike postReview, the SKU is sent unchanged and the content is the fixed text "No
        // Review". The product title is again used as the review title.
        return brirovanApi.postReview(new Object(),
                createQueryMap(brirovanAppKey, sku, productTitle, displayName, email, Integer.toString(rating), "No Review", productTitle))
                .map(mapBrirovanStatusToReviewsStatus);
    }

    /**
     * Builds an app Review from one API review, using the user's display name as the shown
     * username.
     */
    private Review mapBrirovanReviewToReview(BrirovanReview review) {
        String email = review.getUser().getDisplayName();

        try {
            // Only a non-empty value that RegexHelper accepts as an email is shortened. For
            // example, a display name of the form name@host becomes just name.
            if (!TextUtils.isEmpty(email) && RegexHelper.isEmail(email)) {
                // If there is no '@', indexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException, a subclass of the caught exception.
                email = email.substring(0, email.indexOf("@"));
            }
        } catch (IndexOutOfBoundsException e) {
            // in the event the email does not have @, just show the email raw
        }

        // createdAt must be a zoned ISO date-time, or the Review constructor throws; inside the Rx
        // map this ends the stream with an error.
        return new Review(email, review.getContent(), review.getScore(), review.getVotesDown(),
                review.getVotesUp(), review.getId(), review.getUser().getSocialImage(), review.getCreatedAt());
    }

    /**
     * Reviews keep the API's order. A reply without a reviews list or a pagination block throws
     * here. The page count is derived by ReviewArray from total and perPage.
     */
    private ReviewArray mapBrirovanReplyToReviewArray(BrirovanReply reply) {
        List<BrirovanReview> brirovanReviews = reply.getResponse().getReviews();
        List<Review> reviews = new ArrayList<>();
        for (BrirovanReview y : brirovanReviews) {
            reviews.add(mapBrirovanReviewToReview(y));
        }
        return new ReviewArray(reply.getResponse().getPagination().getTotal(), reply.getResponse().getPagination().getPerPage(), reply.getResponse().getPagination().getPage(),
                reviews);
    }
}
