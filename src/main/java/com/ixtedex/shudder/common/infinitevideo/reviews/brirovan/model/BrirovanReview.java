/*
 * Gson model of one review as the Brirovan API returns it: text, title, score, vote counts, ids, a
 * nested user and a few untyped blocks. Field names map from snake_case JSON keys through
 * SerializedName. Keys missing from the JSON leave numbers at 0, booleans false and objects null.
 * The class only reads data: it has getters only and no logic.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BrirovanReview {

    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Kept as raw text. Nothing in this class parses it into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * Declared as Object, so Gson fills this and source_review_id with its generic tree of maps,
     * lists and primitives.
     */
    @SerializedName("custom_fields")
    @Expose
    private Object customFields;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("score")
    @Expose
    private int score;
    @SerializedName("source_review_id")
    @Expose
    private Object sourceReviewId;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Nested object mapped to BrirovanUser, and null when the JSON has no user key.
     */
    @SerializedName("user")
    @Expose
    private BrirovanUser user;
    @SerializedName("verified_buyer")
    @Expose
    private boolean verifiedBuyer;
    /**
     * The down-vote and up-vote counts are held as plain ints and default to 0 when absent.
     */
    @SerializedName("votes_down")
    @Expose
    private int votesDown;
    @SerializedName("votes_up")
    @Expose
    private int votesUp;

    /**
     * @return The content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * @return The customFields
     */
    public Object getCustomFields() {
        return customFields;
    }

    /**
     * @return The id
     */
    public int getId() {
        return id;
    }

    /**
     * @return The productId
     */
    public int getProductId() {
        return productId;
    }

    /**
     * @return The score
     */
    public int getScore() {
        return score;
    }

    /**
     * @return The sourceReviewId
     */
    public Object getSourceReviewId() {
        return sourceReviewId;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return The verifiedBuyer
     */
    public boolean isVerifiedBuyer() {
        return verifiedBuyer;
    }

    /**
     * @return The user
     */
    public BrirovanUser getUser() {
        return user;
    }

    /**
     * @return The votesDown
     */
    public int getVotesDown() {
        return votesDown;
    }

    /**
     * @return The votesUp
     */
    public int getVotesUp() {
        return votesUp;
    }
}
