/*
 * Gson model of a product's bottom-line summary: the average score, the total review count and two
 * untyped blocks. Keys missing from the JSON leave the numbers at 0 and the objects null.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BrirovanBottomline {

    @SerializedName("average_score")
    @Expose
    private float averageScore;
    /**
     * Declared as Object, so Gson fills it with its generic tree of maps, lists and primitives.
     */
    @SerializedName("custom_fields_bottomline")
    @Expose
    private Object customFieldsBottomline;
    @SerializedName("star_distribution")
    @Expose
    private Object starDistribution;
    @SerializedName("total_reviews")
    @Expose
    private int totalReviews;

    /**
     * @return The averageScore
     */
    public float getAverageScore() {
        return averageScore;
    }

    /**
     * @return The customFieldsBottomline
     */
    public Object getCustomFieldsBottomline() {
        return customFieldsBottomline;
    }

    /**
     * @return The starDistribution
     */
    public Object getStarDistribution() {
        return starDistribution;
    }

    /**
     * @return The totalReviews
     */
    public int getTotalReviews() {
        return totalReviews;
    }
}
