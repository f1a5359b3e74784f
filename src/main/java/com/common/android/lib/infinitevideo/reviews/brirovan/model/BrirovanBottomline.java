/*
 * Holds the summary block of a review reply as Gson maps it: an average score, a total review
 * count and two loosely typed parts kept as Object.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrirovanBottomline {

    @SerializedName("average_score")
    @Expose
    private float averageScore;
    @SerializedName("custom_fields_bottomline")
    @Expose
    private Object customFieldsBottomline;
    /**
     * Typed as Object, so Gson fills it with whatever generic map, list or primitive wrapper the
     * JSON value becomes.
     */
    @SerializedName("star_distribution")
    @Expose
    private Object starDistribution;
    @SerializedName("total_reviews")
    @Expose
    private int totalReviews;

    public float getAverageScore() {
        return averageScore;
    }

    public Object getCustomFieldsBottomline() {
        return customFieldsBottomline;
    }

    public Object getStarDistribution() {
        return starDistribution;
    }

    public int getTotalReviews() {
        return totalReviews;
    }
}
