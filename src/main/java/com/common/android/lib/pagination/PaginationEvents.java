/*
 * Four event channels shared between the pagination handler and its view: load started, page
 * loaded, error and retry. Each is a PublishSubject for producers plus a read-only asObservable()
 * view for listeners. Subscribers only receive events published after they subscribe.
 */
package com.common.android.lib.pagination;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class PaginationEvents<ResponseType>
{
	public final PublishSubject<Void> loadingStartedPublisher;
	public final Observable<Void> loadingStarted;

	public final PublishSubject<List<ResponseType>> loadingFinishedPublisher;
	public final Observable<List<ResponseType>> loadingFinished;

	public final PublishSubject<PaginationError> errorPublisher;
	public final Observable<PaginationError> paginationError;

	public final PublishSubject<Void> retryPublisher;
	public final Observable<Void> retryPageFetch;

	public PaginationEvents()
	{
		loadingStartedPublisher = PublishSubject.create();
		loadingStarted = loadingStartedPublisher.asObservable();

		loadingFinishedPublisher = PublishSubject.create();
		loadingFinished = loadingFinishedPublisher.asObservable();

		errorPublisher = PublishSubject.create();
		paginationError = errorPublisher.asObservable();

		retryPublisher = PublishSubject.create();
		retryPageFetch = retryPublisher.asObservable();
	}

	/**
	 * Subscribers must tolerate null, because PaginationHandler publishes null on errorPublisher
	 * rather than an instance.
	 */
	public static class PaginationError
	{
		private String message;

		public PaginationError(String message)
		{
			this.message = message;
		}

		public String getMessage()
		{
			return message;
		}
	}
}
