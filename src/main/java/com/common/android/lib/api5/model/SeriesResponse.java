/*
 * Paginated series response on top of the array response base, either read by Gson from values,
 * page and page_size or built directly from a list. getItems delegates to getSeries, so both
 * return the same list, and getNextPageExists is a constant false.
 */
package com.common.android.lib.api5.model;

import com.common.android.lib.pagination.PaginatedResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesResponse extends ArrayApi5Response implements PaginatedResponse<Series>{

    @SerializedName("values")
    private List<Series> series;

    @SerializedName("page")
    private int page;

    @SerializedName("page_size")
    private int pageSize;

    /**
     * Private no-arg constructor lets Gson instantiate the object before it fills the fields.
     */
    private SeriesResponse() {}

    /**
     * Leaves page and pageSize at 0.
     */
    public SeriesResponse(final List<Series> series) {
        this.series = series;
    }

    public SeriesResponse(final List<Series> series, final int page, final int pageSize) {
        this.series = series;
        this.page = page;
        this.pageSize = pageSize;
    }


    public List<Series> getSeries() {
        return series;
    }

    @Override
    public List<Series> getItems() {
        return getSeries();
    }

    public int getPage() {
        return page;
    }

    public void setPage(final int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public boolean getNextPageExists() {
        return false;
    }
};
