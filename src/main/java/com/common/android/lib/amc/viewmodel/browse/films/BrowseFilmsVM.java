/*
 * Loads the genre list and paged videos for each genre from the repository's metadata API, and
 * sends loading flags, results and errors through subjects that the view observes. loadData
 * fetches genres; loadVideosForGenre starts a first-page search, loadMoreItems continues from the
 * stored page, and reload repeats whichever mode ran last. Genre, page and the load-more flag
 * persist between calls until resetLoading clears them. Requests run on the io scheduler and
 * results arrive on the main thread, where the shared state is updated.
 */
package com.common.android.lib.amc.viewmodel.browse.films;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.api.utils.PageMetadataUtils;

import androidx.lifecycle.ViewModel;

import app.api.model.PageMetadata;
import app.api.model.PagedVideoResources;
import app.api.model.GenreResources;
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
public class BrowseFilmsVM extends ViewModel {

    /**
     * Metadata of the last page loaded; null means no page has arrived yet for the current search.
     */
    private PageMetadata page = null;
    /**
     * Set by loadMoreItems and cleared only by resetLoading, so once set it stays true for every
     * later result and reload.
     */
    private boolean isLoadingMoreItems;
    private String genre = "";
    private Disposable browseSubscription;
    private Disposable searchSubscription;

    /**
     * PublishSubjects replay nothing, so an observer that subscribes after an emission misses that
     * event.
     */
    private Subject<Boolean> showLoading = PublishSubject.create();
    private Subject<GenreResources> showCollectionSuccess = PublishSubject.create();
    private Subject<Throwable> showCollectionError = PublishSubject.create();

    private Subject<Boolean> showSearchLoading = PublishSubject.create();
    private Subject<Triplet<PagedVideoResources, List<Video>, Boolean>> showSearchSuccess = PublishSubject.create();
    private Subject<Throwable> showSearchError = PublishSubject.create();

    private final Repository repository;

    @Inject
    public BrowseFilmsVM() {
        this.repository = BaseAmcApplication.getInstance().getRepository();
    }

    public Subject<Boolean> getShowLoading() {
        return showLoading;
    }

    public Subject<GenreResources> getShowCollectionSuccess() {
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
        // Disposes both the genre request and any search still running, so no result is pushed
        // after the view model is gone.
        RxUtils.unSubscribeIfNeeded(browseSubscription, searchSubscription);
        super.onCleared();
    }

    /**
     * Clears only the stored state; any request that is running keeps going, and its result will
     * set page again.
     */
    public void resetLoading() {
        Timber.d("## resetLoading");
        isLoadingMoreItems = false;
        page = null;
        genre = "";
    }

    public void loadData() {
        showLoading.onNext(true);

        browseSubscription = repository.getMetadataApiManager().getGenresList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genres -> {
                    showCollectionSuccess.onNext(genres);
                }, throwable -> showCollectionError.onNext(throwable));

    }

    /**
     * Although the current page is passed, loadMore is false, so the stored page is cleared and
     * page 0 is requested.
     */
    public void loadVideosForGenre(String genre) {
        loadVideosForGenre(genre, page, false);
    }

    /**
     * The page argument is only logged; the next page is derived from the stored page metadata.
     */
    public boolean loadMoreItems(int page) {
        Timber.d("## loadMoreItems -> genre = %s ; page = %s", genre, page);
        if (PageMetadataUtils.canGoNext(this.page)) {
            isLoadingMoreItems = true;
            loadVideosForGenre(genre, this.page, true);

            return true;
        }

        return false;
    }

    private void loadVideosForGenre(String genre, PageMetadata page, boolean loadMore) {
        // A further page asked for while a search is still running sends no new request; a fresh
        // search replaces the running one.
        if (loadMore && RxUtils.inFlight(searchSubscription)) {
            return;
        }
        RxUtils.unSubscribeIfNeeded(searchSubscription);

        // The genre is stored so that loadMoreItems and reload can repeat the request without it.
        this.genre = genre;

        // Example: the stored page has number 2 and canGoNext is true, so page 3 is requested; if
        // canGoNext is false, page 2 is requested again. A new search, or loading more before any
        // page has arrived, requests page 0.
        int pageAttr = 0;
        if (!loadMore) {
            this.page = null;
        } else if (this.page != null) {
            pageAttr = page.getNumber().intValue() + (PageMetadataUtils.canGoNext(this.page) ? 1 : 0);
        }

        // The search loading flag is raised only for page 0, so fetching further pages shows no
        // spinner.
        if (pageAttr == 0) {
            showSearchLoading.onNext(true);
        }
        // Each response is turned into a pair of the raw paged response and its content converted
        // to Video objects, requesting 25 items per page.
        searchSubscription = repository.getMetadataApiManager()
                .getMoviesForGenre(genre, pageAttr, 25)
                .flatMap(v ->
                        Observable.just(v)
                                .map(m -> m.getContent())
                                .concatMapIterable(m -> m)  // flatten the content list
                                .map(m -> m.getVideo())
                                .map(m -> new VideoCompat(m))
                                .map(m -> new Video(m)) // convert the metadata VideoRes to robospice Video
                                .toList()
                                .toObservable()
                                .map(s -> new Pair<>(v, s)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Timber.d("## success loading videos : size -> %s", result.getValue0().getContent().size());
                    // The stored page is updated only on success, so after an error the next
                    // request reuses the previous page metadata.
                    this.page = result.getValue0().getPage();
                    // The third value tells observers whether this result came after loadMoreItems
                    // set the load-more flag.
                    showSearchSuccess.onNext(new Triplet<>(result.getValue0(), result.getValue1(), isLoadingMoreItems));
                }, e -> {
                    Timber.e(e, "error loading search results");
                    showSearchError.onNext(e);
                });

    }

    /**
     * Repeats the last kind of request; loading more reuses the stored page, while a plain search
     * starts again from page 0.
     */
    public void reload() {
        if (isLoadingMoreItems) {
            loadMoreItems(page != null ? page.getNumber().intValue() : 0);
        } else {
            loadVideosForGenre(genre);
        }
    }



}
