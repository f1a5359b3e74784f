/*
 * Gson page of series for the pagination contract: items come from the JSON values array, the page
 * count from num_pages.
 */
package com.common.android.lib.api5.model;

import com.common.android.lib.pagination.PaginatedResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.List;

public class SeriesArray implements PaginatedResponse {
    @SerializedName("values")
    List<Series> series;

    @SerializedName("page_size")
    int pageSize;

    @SerializedName("num_pages")
    int numPages;

    /**
     * With no SerializedName, Gson matches the JSON key page by this field's name.
     */
    int page;

    public List<Series> getSeries() {
        return series;
    }

    @Override
    public int getNumPages() {
        return numPages;
    }

    @Override
    public Collection getItems() {
        return series;
    }

    /**
     * A constant false, whatever page and numPages hold, so callers of this method never ask for a
     * further page.
     */
    @Override
    public boolean getNextPageExists() {
        return false;
    }
}
