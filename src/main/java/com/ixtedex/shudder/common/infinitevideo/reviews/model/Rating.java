package com.ixtedex.shudder.common.infinitevideo.reviews.model;

/**
 * A product's rating summary: the average score and the number of reviews behind it.
 */
public class Rating {
    private final float averageScore;
    private final int totalReviews;

    public Rating(float averageScore, int totalReviews) {
        this.averageScore = averageScore;
        this.totalReviews = totalReviews;
    }

    public float getAverageRating() {
        return averageScore;
    }

    public int getNumberOfRatings() {
        return totalReviews;
    }
}
