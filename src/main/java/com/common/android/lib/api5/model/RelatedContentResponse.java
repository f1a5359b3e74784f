/*
 * Paged wrapper around related content items parsed from the values array; it reports its page
 * count but always says no next page exists, and items can be appended after parsing.
 */
package com.common.android.lib.api5.model;

import com.common.android.lib.pagination.PaginatedResponse;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RelatedContentResponse extends BaseResponse implements PaginatedResponse {
    public RelatedContentResponse() {
        relatedContent = new ArrayList<>();
    }

    public RelatedContentResponse(List<RelatedContent> list) {
        // The given list is kept as is, so addRelatedContent appends into the caller's list and
        // needs it to be modifiable.
        this.relatedContent = list;
    }

    private int numPages;
    @SerializedName("values")
    private List<RelatedContent> relatedContent;

    @Override
    public int getNumPages() {
        return numPages;
    }

    @Override
    public boolean getNextPageExists() {
        return false;
    }

    @Override
    public List<RelatedContent> getItems() {
        return relatedContent;
    }

    public void addRelatedContent(RelatedContent relatedContent) {
        this.relatedContent.add(relatedContent);
    }
}
