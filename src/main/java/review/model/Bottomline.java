/*
 * Maps the review summary JSON through Gson. The total count and average score have getters, while
 * the custom-fields and star-distribution parts stay untyped Objects with none.
 */
package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bottomline {

    @SerializedName("total_reviews")
    @Expose
    private int totalReviews;

    @SerializedName("average_score")
    @Expose
    private float averageScore;

    @SerializedName("custom_fields_bottomline")
    @Expose
    private Object customFieldsBottomline;

    @SerializedName("star_distribution")
    @Expose
    private Object starDistribution;


    public float getAverageScore() {
        return averageScore;
    }

    public int getTotalReviews() {
        return totalReviews;
    }
}
