/*
 * Holds review totals and average scores, both for all reviews and for organic reviews alone,
 * mapped from snake_case JSON keys by Gson or set through the constructor.
 */
package peldavan.shudder.data.repo.api.models.reviews;

import com.google.gson.annotations.SerializedName;

public class ReviewsBottomline {

    @SerializedName("total_review")
    private int totalReview;
    @SerializedName("average_score")
    private float averageScore;
    @SerializedName("total_organic_reviews")
    private int totalOrganicReviews;
    @SerializedName("organic_average_score")
    private float organicAverageScore;

    /**
     * Arguments are count, average, organic count, organic average; the two int and float pairs
     * share types, so swapping them still compiles.
     */
    public ReviewsBottomline(int totalReview, float averageScore, int totalOrganicReviews, float organicAverageScore) {
        this.totalReview = totalReview;
        this.averageScore = averageScore;
        this.totalOrganicReviews = totalOrganicReviews;
        this.organicAverageScore = organicAverageScore;
    }

    public int getTotalReview() {
        return totalReview;
    }

    public float getAverageScore() {
        return averageScore;
    }

    public int getTotalOrganicReviews() {
        return totalOrganicReviews;
    }

    public float getOrganicAverageScore() {
        return organicAverageScore;
    }
}
