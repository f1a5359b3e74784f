/*
 * Gson model for a page of collections, holding page_size and page alongside the num_pages count
 * from its parent.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.pagination.PaginatedResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CollectionResponse extends ArrayApi5Response implements PaginatedResponse<CollectionApi5> {

    @SerializedName("collections")
    private List<CollectionApi5> collections;
    @SerializedName("page_size")
    private int pageSize;
    private int page;

    public CollectionResponse() {
        collections = new ArrayList<>();
    }

    public CollectionResponse(List<CollectionApi5> collections) {
        // Keeps the caller's list as it is, so changes made on either side are shared.
        this.collections = collections;
    }

    public List<CollectionApi5> getCollections() {
        return collections;
    }

    @Override
    public java.util.Collection getItems() {
        return collections;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public boolean getNextPageExists() {
        return false;
    }
}
