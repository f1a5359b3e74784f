/*
 * Decides, from the index of an item being shown, whether to ask the delegate for the next page.
 */
package com.common.android.lib.pagination;

public class Paginator {


	private final PaginationDelegate delegate;

	public Paginator(PaginationDelegate delegate) {
		this.delegate = delegate;
	}

	public int computePage(int index) {
		return index / delegate.getPageSize();
	}

	public int computeIndexInPage(int index) {
		return index % delegate.getPageSize();
	}

	public void itemShown(int index)
	{
		// For example, with page size 36 and one page loaded (nextPage 1), index 35 gives
		// computePage(36) = 1 and an index in page of 35, so page 1 is requested if
		// nextPageExists.
		boolean isLastPage = computePage(index + 1) == delegate.getNextPage();
		boolean isLastIndex = computeIndexInPage(index) == delegate.getPageSize() - 1;
		boolean pagesRemain = delegate.getNextPageExists();


		if(isLastPage && isLastIndex && pagesRemain)
		{
			delegate.nextPageRequested();
		}
	}

}
