/*
 * Maps the "response" object of the review JSON, whose shape the trailing comment sketches, into
 * pagination, summary, review list and untyped product data.
 */
package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewPayload {

    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    @SerializedName("bottomline")
    @Expose
    private Bottomline bottomline;


    @SerializedName("reviews")
    @Expose
    private List<Review> reviews;


    @SerializedName("products")
    @Expose
    private List<Object> products;

    @SerializedName("product_tags")
    @Expose
    private Object productTags;

    public Bottomline getBottomline() {
        return bottomline;
    }

    public Pagination getPagination() {
        return pagination;
    }

    /**
     * Returns the parsed list itself under a raw List type. Its elements are Review objects, and
     * it is null when the JSON had no reviews key.
     */
    public List getReviews() {
        return reviews;
    }
}

/**

 *
 *
 *     "response": {

 *
 *
 *         "pagination": { },
 *
 *
 *         "bottomline": { },
 *
 *
 *         "reviews": [ ],
 *
 *
 *         "products": {},
 *
 *
 *         "product_tags": {},
 *
 *
 *     }

 */
