/*
 * Gson model for a page of related items read from the values key, exposed through the raw
 * PaginatedResponse interface with a page count and an add method.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.pagination.PaginatedResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RelatedContentResponse extends BaseResponse implements PaginatedResponse {

    @SerializedName("values")
    private List<com.ixtedex.shudder.common.robospice.model.RelatedContent> relatedContent;
    /**
     * This field has no SerializedName, so Gson reads it from a numPages key.
     */
    private int numPages;

    public RelatedContentResponse() {
        relatedContent = new ArrayList<>();
    }

    public RelatedContentResponse(List<com.ixtedex.shudder.common.robospice.model.RelatedContent> relatedContent) {
        // Keeps the caller's list itself, so addRelatedContent then changes that same list.
        this.relatedContent = relatedContent;
    }

    @Override
    public int getNumPages() {
        return numPages;
    }

    public List<com.ixtedex.shudder.common.robospice.model.RelatedContent> getItems() {
        return relatedContent;
    }

    public void addRelatedContent(com.ixtedex.shudder.common.robospice.model.RelatedContent content) {
        relatedContent.add(content);
    }

    @Override
    public boolean getNextPageExists() {
        return false;
    }
}
