/*
 * Contract for product reviews: fetch a summary or one page of reviews, or post a rating with
 * text, with each result returned as an untyped RxJava Observable.
 */
package reviews;

import io.reactivex.Observable;

public interface ReviewsRequests {
    Observable getReviewSummary(String productId);

    Observable getReviewsPage(String productId, int page, int perPage);

    Observable postReview(String productId, String productTitle, String productUrl, String displayName, String email, int rating, String content);
}
