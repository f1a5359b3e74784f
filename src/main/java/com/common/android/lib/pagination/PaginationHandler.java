/*
 * Loads a paged list one page at a time and reports progress through PaginationEvents. Each fetch
 * publishes loadingStarted and asks the request factory for page nextPage at the current page
 * size. On success it stores the page's paging info, appends the items, publishes them on
 * loadingFinished and advances nextPage; failures publish on errorPublisher. stop() releases the
 * pending request and the retry subscription.
 */
package com.common.android.lib.pagination;

import com.ixtedex.shudder.common.model.BaseResponse;
import com.google.common.base.Optional;
import com.common.android.lib.rxjava.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class PaginationHandler<T extends PaginatedResponse> implements PaginationDelegate
{

	/**
	 * This default holds until setPageSize is called; Paginator divides item indices by the page
	 * size, so the size must stay above zero.
	 */
	private static final int DEFAULT_PAGE_SIZE = 36;

	/**
	 * Zero-based index of the page to fetch next, so it also equals the number of pages loaded;
	 * start() treats zero as nothing loaded.
	 */
	private int nextPage;
	private int nextPageRequesting;
	private int numPages;
	private List<T> loadedObjects = new ArrayList<T>();
	private int pageSize;
	private boolean nextPageExists = false;

	private Optional<Subscriber<T>> pageLoadedSubscriber = Optional.absent();

	private PaginationEvents eventSubject;

	private PaginationRequestFactory<T> requestFactory;

	private Subscription retrySubscription;

	private SimpleSubscriber<Void> retrySubscriber = new SimpleSubscriber<Void>()
	{
		@Override
		public void onNext(Void aVoid)
		{
			getNextPageOfItems();
		}
	};

	public PaginationHandler(PaginationEvents events, PaginationRequestFactory<T> requestFactory)
	{
		this.eventSubject = events;
		this.requestFactory = requestFactory;
		pageSize = DEFAULT_PAGE_SIZE;
	}

	@Override
	public int getNextPage()
	{
		return nextPage;
	}

	@Override
	public int getNumPages()
	{
		return numPages;
	}

	@Override
	public boolean getNextPageExists()
	{
		return nextPageExists;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	@Override
	public int getPageSize()
	{
		return pageSize;
	}

	@Override
	public void nextPageRequested()
	{
		getNextPageOfItems();
	}

	public void start()
	{
		// When pages are already loaded, the accumulated list is re-emitted instead of refetched,
		// so a newly bound view's first-page handler receives all items at once.
		if (nextPage == 0)
		{
			getNextPageOfItems();
		}
		else
		{
			eventSubject.loadingFinishedPublisher.onNext(loadedObjects);
		}

		// Lets the view's error banner trigger a new fetch of the same page. The subscription of an
		// earlier start() is released first, so that a retry fetches the page once.
		if (retrySubscription != null)
		{
			retrySubscription.unsubscribe();
		}
		// Wrapping retrySubscriber in a fresh Subscriber means unsubscribing retrySubscription
		// never unsubscribes retrySubscriber itself, so later start() calls can forward to it
		// again.
		retrySubscription = eventSubject.retryPageFetch.subscribe(new Subscriber<Void>()
		{
			@Override
			public void onNext(Void aVoid)
			{
				retrySubscriber.onNext(aVoid);
			}

			@Override
			public void onCompleted()
			{
				retrySubscriber.onCompleted();
			}

			@Override
			public void onError(Throwable e)
			{
				retrySubscriber.onError(e);
			}
		});
	}

	public void stop()
	{
		if (pageLoadedSubscriber.isPresent())
		{
			pageLoadedSubscriber.get().unsubscribe();
		}
		if (retrySubscription != null)
		{
			retrySubscription.unsubscribe();
		}
	}

	public void reset()
	{
		nextPage = 0;
		nextPageRequesting = 0;
		loadedObjects = new ArrayList<T>();
	}

	private void getNextPageOfItems()
	{
		nextPageRequesting = nextPage;

		eventSubject.loadingStartedPublisher.onNext(null);

		// This is replaced on every fetch, so stop() unsubscribes only the most recent request.
		pageLoadedSubscriber = Optional.of(getPageLoadedSubscriber());

		requestFactory.startRequest(nextPageRequesting, getPageSize()).subscribe(pageLoadedSubscriber.get());
	}

	private Subscriber<T> getPageLoadedSubscriber()
	{
		return new Subscriber<T>()
		{
			// Responses that report an error go to onJsonError, the others to onSuccess, as
			// IxteDexSubscriber does for the Rx2 streams.
			@Override
			public void onNext(T response)
			{
				if (response instanceof BaseResponse && ((BaseResponse) response).hasError()) {
					onJsonError(response);
				} else {
					onSuccess(response);
				}
			}

			@Override
			public void onCompleted()
			{
			}

			public void onSuccess(T response)
			{
				nextPageExists = response.getNextPageExists();
				numPages = response.getNumPages();
				loadedObjects.addAll(response.getItems());
				// Only this page's items are published. Because this happens before nextPage++,
				// listeners still get the index of the page just loaded from getNextPage().
				eventSubject.loadingFinishedPublisher.onNext(response.getItems());

				nextPage++;

			}

			public void onJsonError(T response)
			{
				eventSubject.errorPublisher.onNext(null);

				nextPage = Math.max(0, nextPage--);
			}

			@Override
			public void onError(Throwable e)
			{
				eventSubject.errorPublisher.onNext(null);

				nextPage = Math.max(0, nextPage--);

			}
		};
	}
}
