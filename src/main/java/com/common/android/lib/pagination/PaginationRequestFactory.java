/*
 * Supplies the Observable that fetches one page, given a zero-based page index and a page size.
 */
package com.common.android.lib.pagination;

import rx.Observable;

public interface PaginationRequestFactory<ResponseType extends PaginatedResponse>
{
	public Observable<ResponseType> startRequest(int page, int pageSize);
}
