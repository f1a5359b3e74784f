/*
 * Maps one review from a reply's reviews array: text, timestamp, score, vote counts, a
 * verified-buyer flag and the author as a nested BrirovanUser. Each field has only a getter, so
 * outside code can read it but not set it.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrirovanReview {
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("custom_fields")
    @Expose
    private Object customFields;
    /**
     * Primitive int fields such as this stay 0 when the key is absent from the JSON.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("product_id")
    @Expose
    private int productId;
    @SerializedName("score")
    @Expose
    private int score;
    /**
     * Object-typed, so Gson stores whatever generic value the JSON holds, including null.
     */
    @SerializedName("source_review_id")
    @Expose
    private Object sourceReviewId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("verified_buyer")
    @Expose
    private boolean verifiedBuyer;
    @SerializedName("votes_down")
    @Expose
    private int votesDown;
    @SerializedName("votes_up")
    @Expose
    private int votesUp;
    @SerializedName("user")
    @Expose
    private BrirovanUser user;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getCustomFields() {
        return customFields;
    }

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public int getScore() {
        return score;
    }

    public Object getSourceReviewId() {
        return sourceReviewId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVerifiedBuyer() {
        return verifiedBuyer;
    }

    public BrirovanUser getUser() {
        return user;
    }

    public int getVotesDown() {
        return votesDown;
    }

    public int getVotesUp() {
        return votesUp;
    }

}
