/*
 * Maps one review object from the review JSON through Gson. Only content, creation time, id,
 * score, user and vote counts have getters; the rest are parsed but not exposed.
 */
package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Review {

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Numeric fields absent from the JSON keep Java's default of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("score")
    @Expose
    private int score;

    /**
     * The nested object is deserialized as a ReviewUser and stays null when the JSON has no user.
     */
    @SerializedName("user")
    @Expose
    private ReviewUser user;

    @SerializedName("title")
    @Expose
    private String title;


    @SerializedName("votes_up")
    @Expose
    private int votesUp;

    @SerializedName("votes_down")
    @Expose
    private int votesDown;


    @SerializedName("product_id")
    @Expose
    private int productId;

    @SerializedName("custom_fields")
    @Expose
    private Object customFields;

    @SerializedName("verified_buyer")
    @Expose
    private boolean verifiedBuyer;

    @SerializedName("source_review_id")
    @Expose
    private Object sourceReviewId;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getScore() {
        return score;
    }

    public ReviewUser getUser() {
        return user;
    }

    public int getVotesDown() {
        return votesDown;
    }

    public int getVotesUp() {
        return votesUp;
    }
}
