package app.review.events;

import refresh.RefreshReviewsEvent;

/**
 * A review was posted, with its text and star rating: the title's reviews are loaded again.
 */
public class ReviewSubmittedEvent extends RefreshReviewsEvent {
    private final String text;
    private final float rating;

    public ReviewSubmittedEvent(String text, float rating) {
        this.text = text;
        this.rating = rating;
    }

    public String getText() {
        return text;
    }

    public float getRating() {
        return rating;
    }
}
