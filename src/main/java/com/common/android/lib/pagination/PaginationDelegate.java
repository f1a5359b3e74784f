/*
 * Lets Paginator read a paged source's position and page size, and ask it for the next page.
 */
package com.common.android.lib.pagination;

public interface PaginationDelegate
{
	public abstract int getNextPage();

	public abstract int getNumPages();

	public abstract int getPageSize();

	public abstract boolean getNextPageExists();

	public abstract void nextPageRequested();
}
