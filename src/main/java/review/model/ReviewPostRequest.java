package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the review post: the app key, the product's sku and title, who writes and the review
 * itself. The arguments are stored in the order the form fields are given.
 */
public class ReviewPostRequest {

    @SerializedName("appkey")
    @Expose
    private final String appKey;

    @SerializedName("sku")
    @Expose
    private final String sku;

    @SerializedName("product_title")
    @Expose
    private final String productTitle;

    @SerializedName("product_url")
    @Expose
    private final String productUrl;

    @SerializedName("display_name")
    @Expose
    private final String displayName;

    @SerializedName("email")
    @Expose
    private final String email;

    @SerializedName("review_score")
    @Expose
    private final String reviewScore;

    @SerializedName("review_content")
    @Expose
    private final String reviewContent;

    @SerializedName("review_title")
    @Expose
    private final String reviewTitle;

    public ReviewPostRequest(String appKey, String sku, String productTitle, String productUrl, String displayName, String email, String reviewScore, String reviewContent, String reviewTitle) {
        this.appKey = appKey;
        this.sku = sku;
        this.productTitle = productTitle;
        this.productUrl = productUrl;
        this.displayName = displayName;
        this.email = email;
        this.reviewScore = reviewScore;
        this.reviewContent = reviewContent;
        this.reviewTitle = reviewTitle;
    }
}
