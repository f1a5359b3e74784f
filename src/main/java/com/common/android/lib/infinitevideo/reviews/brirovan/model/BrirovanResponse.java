/*
 * Carries the payload of a review reply: Gson fills the product list, the bottomline summary,
 * pagination and the review list from their JSON keys, while product tags stay loosely typed.
 * BrirovanProduct has no fields, so the products list keeps only how many elements there were.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

import com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model.BrirovanPagination;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BrirovanResponse {

    @SerializedName("products")
    @Expose
    private List<BrirovanProduct> productsList;
    @SerializedName("bottomline")
    @Expose
    private BrirovanBottomline bottomline;
    /**
     * The pagination type comes from a separate package rather than this model package.
     */
    @SerializedName("pagination")
    @Expose
    private BrirovanPagination pagination;
    @Expose
    @SerializedName("product_tags")
    private Object productTags;

    @SerializedName("reviews")
    @Expose
    private List<BrirovanReview> reviews;

    public BrirovanBottomline getBottomline() {
        return bottomline;
    }

    public BrirovanPagination getPagination() {
        return pagination;
    }

    public List<BrirovanProduct> getProductsList() {
        return productsList;
    }

    public Object getProductTags() {
        return productTags;
    }

    public List<BrirovanReview> getReviews() {
        return reviews;
    }
}
