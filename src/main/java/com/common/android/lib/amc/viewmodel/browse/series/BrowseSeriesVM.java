/*
 * Pages through the series list 25 items at a time and pushes each result to the screen through Rx
 * subjects. loadVideos restarts from the first page, loadMoreItems asks for the next page only
 * while PageMetadataUtils reports that one follows, and reload repeats whichever mode was used
 * last. The page and isLoadingMoreItems fields carry the paging state between calls, and
 * resetLoading clears both. Only one request runs at a time: a call made while searchSubscription
 * is still in flight is silently dropped.
 */
package com.common.android.lib.amc.viewmodel.browse.series;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.api.utils.PageMetadataUtils;

import androidx.lifecycle.ViewModel;

import app.api.model.PageMetadata;
import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.javatuples.Pair;
import org.javatuples.Triplet;

import timber.log.Timber;

@Singleton
public class BrowseSeriesVM extends ViewModel {

    @Inject
    public BrowseSeriesVM() {

    }

    /**
     * Read from the application singleton when the object is built, not injected, so the
     * application instance has to exist by then.
     */
    private final Repository repository = BaseAmcApplication.getInstance().getRepository();

    /**
     * These are PublishSubjects, so they replay nothing: an event sent before the view subscribes
     * is lost.
     */
    private Subject<Boolean> showLoading = PublishSubject.create();
    private Subject<Boolean> showCollectionSuccess = PublishSubject.create();
    private Subject<Throwable> showCollectionError = PublishSubject.create();

    private Subject<Boolean> showSearchLoading = PublishSubject.create();
    private Subject<Triplet<PagedVideoResources, List<Video>, Boolean>> showSearchSuccess = PublishSubject.create();
    private Subject<Throwable> showSearchError = PublishSubject.create();

    private Disposable searchSubscription;

    /**
     * Metadata of the last page loaded. Null means nothing has been loaded yet, or a fresh start
     * was requested.
     */
    private PageMetadata page = null;
    /**
     * Set by loadMoreItems and cleared only by resetLoading. It is sent with every success and
     * decides which path reload takes.
     */
    private boolean isLoadingMoreItems;

    public Subject<Boolean> getShowLoading() {
        return showLoading;
    }

    public Subject<Boolean> getShowCollectionSuccess() {
        return showCollectionSuccess;
    }

    public Subject<Throwable> getShowCollectionError() {
        return showCollectionError;
    }

    public Subject<Boolean> getShowSearchLoading() {
        return showSearchLoading;
    }

    public Subject<Triplet<PagedVideoResources, List<Video>, Boolean>> getShowSearch() {
        return showSearchSuccess;
    }

    public Subject<Throwable> getShowSearchError() {
        return showSearchError;
    }

    @Override
    public void onCleared() {
        // Disposes a running request so its callbacks stop feeding the subjects after the view
        // model is cleared.
        RxUtils.unSubscribeIfNeeded(searchSubscription);
        super.onCleared();
    }

    public void resetLoading() {
        Timber.d("## resetLoading");
        isLoadingMoreItems = false;
        page = null;
    }

    public void loadData() {
        // Emits on both subjects straight away, without making any request.
        showLoading.onNext(true);
        showCollectionSuccess.onNext(true);
    }

    public void loadVideos() {
        // Passing loadMore as false means the stored page is ignored and reset to null, so the
        // request starts at 0.
        loadVideos(page, false);
    }

    /**
     *
     * @param totalItemsCount of items loaded
     * @return true if should load more videos, otherwise false
     */
    public boolean loadMoreItems(final int totalItemsCount) {
        Timber.d("## loadMoreItems -> start = %s", totalItemsCount);

        // totalItemsCount is only logged. The decision rests entirely on the stored page metadata.
        if (PageMetadataUtils.canGoNext(page)) {
            isLoadingMoreItems = true;

            // A true result only says that another page exists. loadVideos still skips the request
            // if one is already in flight.
            loadVideos(page, true);

            return true;

        } else {
            return false;
        }
    }

    private void loadVideos(final PageMetadata metadata, final boolean loadMore) {

        // Drops the call while an earlier request is running, so results from overlapping pages
        // cannot interleave.
        if (!RxUtils.inFlight(searchSubscription)) {

            int start = 0;

            if (!loadMore) {

                this.page = null;

            } else if (metadata != null) {

                // For example, if the stored page has number 2 and a next page exists, start is 3.
                // Both callers pass the stored page as metadata.
                start = metadata.getNumber().intValue() + (PageMetadataUtils.canGoNext(page) ? 1 : 0);
            }

            // The loading indicator is shown only for a first-page load. Appending more items
            // emits nothing here.
            if (start == 0) showSearchLoading.onNext(true);

            // Each response is paired with its items converted into Video objects, keeping the
            // paged response for its metadata. The network work runs on the io scheduler and the
            // results arrive on the main thread, where page is updated.
            searchSubscription = repository.getMetadataApiManager().getSeriesList(start, 25)
                    .flatMap(r -> Observable.just(r)
                            .map(PagedVideoResources::getContent)
                            .concatMapIterable(x -> x)
                            .map(VideoResource::getVideo)
                            .map(VideoCompat::new)
                            .map(Video::new)
                            .toList()
                            .toObservable()
                            .map(x -> new Pair<>(r, x))
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {

                        Timber.d("## success loading videos : size -> %s", result.getValue0().getContent().size());

                        // Storing the returned metadata lets the next loadMoreItems continue after
                        // this page.
                        page = result.getValue0().getPage();

                        // The flag tells the observer whether these items belong after the ones
                        // already shown.
                        showSearchSuccess.onNext(new Triplet<>(result.getValue0(),
                                result.getValue1(),
                                isLoadingMoreItems));

                    }, error -> {
                        Timber.e(error, "error loading search results");

                        // page is left unchanged, so reload retries the same position.
                        showSearchError.onNext(error);

                    });
        }
    }

    public void reload() {

        if (isLoadingMoreItems) {

            // The argument is only logged. This reruns loadMoreItems, which requests the page
            // after the stored one again.
            loadMoreItems(page != null ? page.getNumber().intValue() : 0);

        } else {

            loadVideos();
        }
    }

}
