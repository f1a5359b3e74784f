/*
 * Drives a paginated screen's loading view, empty view, data view and banner from
 * PaginationEvents. bindView() looks up the four views and subscribes. The first loadingStarted
 * and loadingFinished after subscribing show and then replace the full-screen loading view, later
 * ones toggle the progress banner, and an error shows a banner whose click asks for a retry.
 * saveAndDestroy() remembers the list position so the next first page can restore it.
 */
package com.common.android.lib.pagination;

import android.view.View;
import android.widget.AbsListView;

import com.common.android.lib.R;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.BaseBannerContainer;
import com.common.android.lib.rxjava.SimpleSubscriber;
import com.peldavan.android.common.ui.views.BaseLoadingView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@Singleton
public class PaginationViewHandler {

	private static final int FADE_DURATION = 500;

	/**
	 * Sentinel meaning no position is saved; list positions start at 0, so -1 cannot clash with
	 * one.
	 */
	private static final int INDEX_NOT_SAVED = -1;
	private BaseBannerContainer banner;
    private int savedIndex = INDEX_NOT_SAVED;

	@Inject
	ICrossFader crossFader;

	@Inject
	PaginationEvents eventSubject;

	private CompositeSubscription subscriptions = new CompositeSubscription();

	private BaseLoadingView loadingView;
	private View emptyView;
	private View dataView;

	/**
	 * Must be called before reset(), which dereferences the views found here without null checks.
	 */
	public void bindView(View view) {

		banner = (BaseBannerContainer) view.findViewById(R.id.pagination_banner_view);
		loadingView = (BaseLoadingView) view.findViewById(R.id.pagination_loading_view);
		emptyView = view.findViewById(R.id.pagination_empty_view);
		dataView = view.findViewById(R.id.pagination_items_view);

		bindSubs();
	}

	private void bindSubs() {
		// Every handler observes on the main thread because it touches views, while events may
		// arrive on whatever thread delivers the page response.
		subscriptions.add(eventSubject.paginationError.observeOn(AndroidSchedulers.mainThread()).subscribe(getErrorSub()));
		// Because the subjects don't replay, first() and skip(1) count from subscription time, so
		// the load after each bindView() or reset() counts as the first again.
		subscriptions.add(eventSubject.loadingStarted.first().observeOn(AndroidSchedulers.mainThread()).subscribe(getFirstLoadStarted()));
		subscriptions.add(eventSubject.loadingStarted.skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubsequentLoadStarted()));

		subscriptions.add(eventSubject.loadingFinished.first().observeOn(AndroidSchedulers.mainThread()).subscribe(getFirstPageLoaded()));
		subscriptions.add(eventSubject.loadingFinished.skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(getSubsequentPagesLoaded()));
	}

	public void reset() {
		destroy();
		bindSubs();

		emptyView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		banner.hideErrorBanner();
		banner.hideProgressBanner();
		dataView.setVisibility(View.GONE);
		dataView.setAlpha(0);
		savedIndex = INDEX_NOT_SAVED;
	}

	private SimpleSubscriber<List> getFirstPageLoaded() {
		return new SimpleSubscriber<List>() {
			@Override
			public void onNext(List objects) {
				if (objects.isEmpty()) {
					emptyView.setVisibility(View.VISIBLE);
					crossFader.crossFade(emptyView, loadingView, FADE_DURATION);
				} else {
					emptyView.setVisibility(View.GONE);
					crossFader.crossFade(dataView, loadingView, FADE_DURATION);
					banner.hideProgressBanner();

                    // Restores the position saved by saveAndDestroy(), and only when the data view
                    // is a list.
                    if(savedIndex != INDEX_NOT_SAVED && dataView instanceof AbsListView) {
                        ((AbsListView) dataView).setSelection(savedIndex);
                    }
				}
			}
		};
	}

	private SimpleSubscriber<List> getSubsequentPagesLoaded() {
		return new SimpleSubscriber<List>() {
			@Override
			public void onNext(List objects) {
				banner.hideProgressBanner();
			}
		};
	}

	private SimpleSubscriber<Void> getFirstLoadStarted() {
		return new SimpleSubscriber<Void>() {
			@Override
			public void onNext(Void aVoid) {
				loadingView.show();
			}
		};
	}

	private SimpleSubscriber<Void> getSubsequentLoadStarted() {
		return new SimpleSubscriber<Void>() {
			@Override
			public void onNext(Void aVoid) {
				banner.showProgressBanner();
			}
		};
	}

	private SimpleSubscriber<PaginationEvents.PaginationError> getErrorSub() {
		return new SimpleSubscriber<PaginationEvents.PaginationError>() {
			@Override
			public void onNext(PaginationEvents.PaginationError paginationError) {
				banner.hideProgressBanner();
				loadingView.dismiss();

				banner.showErrorBanner(new BaseBannerContainer.OnErrorClickListener() {
					@Override
					public void onErrorBannerClick() {
						banner.hideErrorBanner();
						// Reaches PaginationHandler's retry subscription, which fetches the page
						// again.
						eventSubject.retryPublisher.onNext(null);
					}
				});
			}
		};
	}

	public void destroy() {
		// clear() rather than unsubscribe() leaves the CompositeSubscription usable, so bindSubs()
		// can add to it again after reset().
		subscriptions.clear();
	}

    public void saveAndDestroy() {
        destroy();

		if(dataView instanceof AbsListView) {
			savedIndex = ((AbsListView)dataView).getFirstVisiblePosition();
		}
    }
}
