package com.common.android.lib.infinitevideo.reviews;

import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;
import com.common.android.lib.infinitevideo.reviews.model.ReviewArray;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.ReviewStatus;

import io.reactivex.Observable;

/**
 * Reviews backend as RxJava Observables. postReview sends user-written text with the score, while
 * postRating sends only a score with fixed placeholder text. Nothing happens until the returned
 * Observable is subscribed.
 */
public interface ReviewsInterface {

    /**
     * Retrieves Rating Object for product
     *
     * @param productId Product Identifier
     * @return Observable of the Rating for Product
     */
    Observable<Rating> getRatingObservable(String productId);

    /**
     * Retrieves a given page of reviews with content
     *
     * @param productId    Product Identifier
     * @param itemsPerPage Items Per Page
     * @param pageNumber   The Page Number
     * @return Observable of the ReviewArray for the requested page
     */
    Observable<ReviewArray> getReviewsWithContentObservable(String productId, int itemsPerPage, int pageNumber);

    /**
     * Post Review with content to Brirovan
     *
     * @param productId     Product Identifier
     * @param productTitle  Product Title
     * @param displayName   Display name of user
     * @param email         User Email
     * @param rating        User Rating
     * @param reviewContent Review Content
     * @return Observable of the resulting ReviewStatus
     */
    Observable<ReviewStatus> postReview(String productId, String productTitle, String displayName, String email, int rating, String reviewContent);

    /**
     * Post Rating to Brirovan only
     *
     * @param productId    Product Identifier
     * @param productTitle Product Title
     * @param displayName  Display name of user
     * @param email        User Email
     * @param rating       User Rating
     * @return Observable of the resulting ReviewStatus
     */
    Observable<ReviewStatus> postRating(String productId, String productTitle, String displayName, String email, int rating);
}
