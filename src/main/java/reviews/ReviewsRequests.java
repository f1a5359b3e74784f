package reviews;

import calls.ApiCall;

/**
 * Review summary, paged listing and posting, each keyed by product id.
 */
public interface ReviewsRequests {
    ApiCall getReviewSummary(String productId);

    ApiCall getReviewsPage(String productId, int page, int perPage);

    ApiCall postReview(String productId, String title, String content, String name, String email, int score, String extra);
}
