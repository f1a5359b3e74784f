package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a Brirovan reply. Which blocks are filled depends on the endpoint called.
 */
@SuppressWarnings("unused")
public class BrirovanResponse {

    @SerializedName("reviews")
    @Expose
    private List<BrirovanReview> reviews;
    @SerializedName("pagination")
    @Expose
    private BrirovanPagination pagination;
    @SerializedName("bottomline")
    @Expose
    private BrirovanBottomline bottomline;
    /**
     * Elements become empty BrirovanProduct objects, because that class declares no fields.
     */
    @SerializedName("products")
    @Expose
    private List<BrirovanProduct> productsList;
    @SerializedName("product_tags")
    @Expose
    private Object productTags;

    /**
     * @return The bottomline
     */
    public BrirovanBottomline getBottomline() {
        return bottomline;
    }

    /**
     * @return The pagination
     */
    public BrirovanPagination getPagination() {
        return pagination;
    }

    public List<BrirovanProduct> getProductsList() {
        return productsList;
    }

    public Object getProductTags() {
        return productTags;
    }

    /**
     * @return The reviews
     */
    public List<BrirovanReview> getReviews() {
        return reviews;
    }

}
