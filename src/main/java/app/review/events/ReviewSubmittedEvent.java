package app.review.events;

/**
 * A review was posted, with its text and star rating.
 */
public class ReviewSubmittedEvent {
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
