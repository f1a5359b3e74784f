/*
 * Carries a review text and a whole-number rating for refreshing review displays.
 */
package com.ixtedex.docclub.data.event;

public class ReviewsEvent {
    public static class RefreshReviews {
        private final String review;
        private final int rating;

        public RefreshReviews(String review, float rating) {
            this.review = review;
            // The float rating is truncated toward zero, so 4.9 becomes 4.
            this.rating = (int) rating;
        }

        public boolean hasReview(){
            return false;
        }

        public int getRating() {
            return rating;
        }

        public String getReview() {
            return review;
        }
    }
}
