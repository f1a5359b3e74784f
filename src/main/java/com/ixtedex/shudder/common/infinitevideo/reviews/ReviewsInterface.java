/*
 * Declares the reviews operations as RxJava Observables: posting a review with text, posting a
 * bare star rating, fetching one page of a SKU's reviews, and fetching its aggregate rating. Both
 * post calls emit a ReviewStatus that describes the outcome.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews;

import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewArray;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus;

import io.reactivex.Observable;

public interface ReviewsInterface {

    Observable<ReviewStatus> postReview(String sku, String productTitle, String displayName,
                                        String email, int rating, String review);

    Observable<ReviewStatus> postRating(String sku, String productTitle, String displayName,
                                        String email, int rating);

    Observable<ReviewArray> getReviewsWithContentObservable(String sku, int page, int reviewsPerPage);

    Observable<Rating> getRatingObservable(String sku);
}
