/*
 * Loads browse content for a BrowseView: loadCollectionData fetches one collection, and
 * loadVideosForCategory pages through all videos of a category. Both requests run on the io
 * scheduler and deliver results or errors to the view on the main thread. startPoint and
 * isLoadingMoreItems are shared paging state: loadMoreItems sets them before requesting the next
 * page, and resetLoading returns them to a fresh search. detachView cancels both subscriptions.
 */
package com.common.android.lib.amc.ui.browse;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.CollectionNames;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapToDfApi4;
import com.common.android.lib.amc.ui.base.BasePresenter;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

@Singleton
public class BrowsePresenter extends BasePresenter<BrowseView> {

    private static final String SEARCH_QUERY_ALL    = "*";
    private static final String SORT_TYPE_START_DATE = "-startdate";
    /**
     * Page size sent with every search request; startPoint supplies the offset of the page.
     */
    private static final int PAGE_SIZE = 25;

    private final ApplicationData applicationData;
    private final IvAppCache ivAppCache;
    private final InfiniteVideoAuthApi authApi;
    private final InfiniteVideoApi api;
    private Subscription browseSubscription;
    private Subscription searchSubscription;

    /**
     * Offset of the next search page; 0 means a fresh search, which shows the loading state and
     * may cancel a running one.
     */
    private int startPoint = 0;
    /**
     * Set by loadMoreItems and cleared only by resetLoading; its value at request time tells
     * showSearchSuccess whether the response is a further page.
     */
    private boolean isLoadingMoreItems;

    @Inject
    public BrowsePresenter(ApplicationData applicationData, IvAppCache ivAppCache, InfiniteVideoAuthApi authApi, InfiniteVideoApi api) {
        this.applicationData = applicationData;
        this.ivAppCache = ivAppCache;
        this.authApi = authApi;
        this.api = api;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels any pending requests so that no callback runs after the view has detached.
        RxUtils.unSubscribeIfNeeded(browseSubscription, searchSubscription);
    }

    public void resetLoading(){
        Timber.d("## resetLoading");
        isLoadingMoreItems = false;
        startPoint = 0;
    }

    public void loadMoreItems(int lastFirstVisiblePosition) {
        Timber.d("## loadMoreItems -> start = %s", lastFirstVisiblePosition);
        isLoadingMoreItems = true;
        // The given position becomes the search offset; for example, 25 requests items from offset
        // 25 with PAGE_SIZE 25.
        startPoint = lastFirstVisiblePosition;
        loadVideosForCategory(getMvpView().getSelectedCategoryId());
    }

    public void loadCollectionData(CollectionNames collection){
        if(getMvpView() != null){
            checkViewAttached();
            getMvpView().showLoading();

            // browseAllDocumentaries is wrapped in fromCallable so that it runs on the io
            // scheduler instead of the calling thread.
            browseSubscription = Observable.fromCallable(() -> InfiniteVideoMapToDfApi4.browseAllDocumentaries(api, applicationData.getChannelId(), collection,
                            ivAppCache.getCountryCode()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Timber.d("### BrowseResponse success");
                        getMvpView().showCollectionSuccess(response);
                    }, error -> {
                        Timber.e(error, "error during browse request");
                        getMvpView().showCollectionError();
                    });
        }
    }

    public void loadVideosForCategory(int category) {
        if (getMvpView() != null) {
            // Only a fresh search (not a further page) shows the loading state
            if(startPoint == 0){
                getMvpView().showSearchLoading();
            }

            // A further page asked for while a search is still running sends no new request; a
            // fresh search replaces the running one.
            if (startPoint == 0 || !RxUtils.inFlight(searchSubscription)) {
                RxUtils.unSubscribeIfNeeded(searchSubscription);
                // Captured before the request so that the callback reports the paging mode the
                // request was made in, even if resetLoading or loadMoreItems changes the field
                // before the response arrives.
                final boolean loadingMore = isLoadingMoreItems;
                // Example: after loadMoreItems(25), this requests 25 items starting at offset 25,
                // and the response is shown with loadingMore true.
                searchSubscription = authApi.getSearchObservable(applicationData.getChannelId(), startPoint, PAGE_SIZE, SEARCH_QUERY_ALL, category, SORT_TYPE_START_DATE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        Timber.d("## success loading videos : size -> %s", response.getItems().size());
                        getMvpView().showSearchSuccess(response, loadingMore);
                    }, error -> {
                        Timber.e(error, "error loading search results");
                        getMvpView().showSearchError();
                    });
            }
        }
    }

    public void showProgressView(){
    }
}
