/*
 * Contract for a paged result with items, a page count and a next-page getter; the field is an
 * implicit static constant, not per-instance state.
 */
package com.ixtedex.shudder.common.pagination;

import java.util.Collection;

public interface PaginatedResponse<ResponseType> {
    Collection<ResponseType> getItems();
    int getNumPages();

    boolean nextPageExists = false;
    boolean getNextPageExists();
}
