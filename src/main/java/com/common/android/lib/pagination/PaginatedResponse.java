/*
 * Describes one page of results: its items, the total page count and whether a later page exists.
 */
package com.common.android.lib.pagination;

import java.util.Collection;

public interface PaginatedResponse<ResponseType> {

	boolean nextPageExists = false;

	public int getNumPages();
	
	public Collection<ResponseType> getItems();
	
	public boolean getNextPageExists();
	
}
