/*
 * Runs searches for a SearchMvpView. Each call cancels the previous search, fetches the first page
 * of metadata search results on the IO scheduler, converts them to Video objects and delivers the
 * list on the main thread. detachView cancels any running search, and results that arrive with no
 * attached view are dropped by catching the exceptions this raises.
 */
package com.common.android.lib.amc.ui.search;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchPresenter extends BasePresenter<SearchMvpView> {
    private Repository repository;
    /**
     * The single in-flight search, replaced on every searches call.
     */
    private Disposable subscription;

    @Override
    public void attachView(SearchMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Inject
    public SearchPresenter(Repository repository, ApplicationData applicationData) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Cancelling before super.detachView stops a pending search from reaching the view after
        // it is gone.
        RxUtils.unSubscribeIfNeeded(subscription);
        super.detachView();
    }

    public void searches(String query, boolean haveRawQuery) {
        checkViewAttached();
        // Disposing the previous subscription first keeps an older, slower search from overwriting
        // newer results.
        RxUtils.unSubscribeIfNeeded(subscription);
        // Observable.just emits the query once, so when haveRawQuery is true skip(1) drops it,
        // toList yields an empty list, and the view gets showSuccess(null).
        subscription = Observable.just(query)
                .skip(haveRawQuery ? 1 : 0)
                .debounce(200, TimeUnit.MILLISECONDS)
                .switchMap(text -> (text.length() >= 1) ? getCombinedSearchObservable(text).map(ArrayList::new).subscribeOn(Schedulers.io()) : Observable.just(Collections.<VideoCompat>emptyList()))
                .concatMapIterable(videoCompats -> videoCompats) // flatten the list into single items
                .map(Video::new) // convert each VideoCompat to a Video
                .toList() // gather back into a list
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    try {
                        // An empty query string skips the network and, like a skipped query,
                        // arrives here as an empty list, so the view receives null to show that
                        // there are no results.
                        if (list == null || list.isEmpty()) {
                            Timber.d("## Search Success -> Empty");
                            getMvpView().showSuccess(null); // show no results
                        } else {
                            Timber.d("## Search Success -> Found %s", list.size());
                            getMvpView().showSuccess(list);
                        }
                    } catch (IllegalStateException | NullPointerException e) {
                        // detached from mvp
                    }
                }, throwable -> {
                    // Errors from the metadata request go to the view; when the view is detached,
                    // the catch below drops them without notice.
                    try {
                        Timber.e(throwable, "error during search");
                        getMvpView().showError(throwable);
                    } catch (IllegalStateException | NullPointerException e) {
                        // detached from mvp
                    }
                });
    }

    private Observable<List<VideoCompat>> getCombinedSearchObservable(CharSequence query) {
        // Requests page 0 with 25 items and turns the video of each VideoResource into a
        // VideoCompat, collected into one list.
        return repository.getMetadataApiManager().search(query.toString(), 0, 25)
                .map(PagedVideoResources::getContent)
                .flatMapIterable(videoResources -> videoResources)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .toList()
                .toObservable();
    }
}
