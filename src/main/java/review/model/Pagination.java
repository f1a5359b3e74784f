/*
 * Holds the paging numbers Gson reads from a review answer's page, per_page and total keys; there
 * are no setters, so only deserialization fills them.
 */
package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which page of reviews an answer holds; absent keys leave 0.
 */
public class Pagination {

    @SerializedName("page")
    @Expose
    private int page;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("total")
    @Expose
    private int total;

    public int getPage() {
        return page;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getTotal() {
        return total;
    }
}
