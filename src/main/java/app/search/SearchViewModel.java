/*
 * Search screen state holder. search wraps one query in an RxJava chain that calls the
 * repository's search API off the main thread and converts each VideoResource into a VideoCompat
 * and then a Video. The whole list is delivered back on the main thread. Results, load state and
 * errors go out through three MutableLiveData fields that the UI reads through the getters. Only
 * one search subscription is kept: each call disposes the previous one, and onCleared disposes it
 * when the ViewModel is cleared.
 */
package app.search;

import app.base.ProviderViewModel;
import app.base.LoadState;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import app.api.model.Videos;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.network.rx.Disposables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import logging.Logger2;

import io.reactivex.disposables.Disposable;

/**
 * ViewModel for search, manages search results.
 */
public class SearchViewModel extends ProviderViewModel {

    // -- Live data and disposables --

    protected final MutableLiveData stateData = new MutableLiveData();
    protected final MutableLiveData errorData = new MutableLiveData();
    protected final MutableLiveData resultsData = new MutableLiveData();
    /**
     * Taken from the application repository at construction rather than created here.
     */
    protected final MutableLiveData filterData = BaseAmcApplication.getInstance().getRepository().getDefaultSearchSubject();

    /**
     * Current search subscription; null until the first search, replaced on every search.
     */
    private Disposable searchDisposable;

    public void resetSession() {
        final BaseAmcApplication app = BaseAmcApplication.getInstance();
        final AccountRepository repository = app.getRepository();
        repository.clearSession();
    }

    /**
     * Calls the API's search with 0 and 25, flattens the page content, and wraps each video in
     * VideoCompat; toList gathers them, so the result emits one list once the call completes.
     */
    private Observable queryVideos(CharSequence query) {
        final AccountRepository repository = (AccountRepository) getProvider();

        // search with query
        final Observable<List<VideoCompat>> call = ((Observable<PagedVideoResources>) repository.getApi()
                .search(query.toString(), 0, 25))
                .map(page -> extractResults(page))
                .flatMapIterable(SearchViewModel::listAsIterable)
                .map(resource -> ((VideoResource) resource).getVideo())
                .map(video -> new VideoCompat((Videos) video))
                .toList()
                .toObservable();

        return call;
    }

    private static Iterable listAsIterable(List items) {
        return items;
    }

    private static List extractResults(PagedVideoResources pagedResults) {
        return pagedResults.getContent();
    }

    // -- Requests and loaders --

    /**
     * Dispatch current search request.
     *
     * @param query      Query to dispatch
     * @param skipFirstQuery True to skip query once
     */
    public void search(String query, boolean skipFirstQuery) {
        // Loading is posted even when skipFirstQuery drops the query.
        postState(LoadState.Loading);

        disposeSearch();
        // With skipFirstQuery true, skip(1) drops the only item, so toList emits an empty list and
        // onSearchSuccess posts NoItems.
        searchDisposable = Observable.just(query)
                .skip(skipFirstQuery ? 1 : 0)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .switchMap(SearchViewModel.this::searchAsync)
                .concatMapIterable(items -> collectionAsIterable((List) items))
                .map(video -> new Video((VideoCompat) video))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> onSearchSuccess((List) results), e -> onSearchError((Throwable) e));
    }

    /**
     * Searches for the query, or emits an empty list for an empty query.
     */
    private ObservableSource searchAsync(final String query) {
        // An empty query short-circuits to an empty list with no network call; a non-empty one
        // runs on the io scheduler.
        if (query.length() >= 1) {
            return queryVideos(query).map(items -> new ArrayList<>((Collection) items))
                    .subscribeOn(Schedulers.io());
        } else {
            return Observable.just(Collections.emptyList());
        }
    }

    private static Iterable collectionAsIterable(List items) {
        return items;
    }

    private void onSearchSuccess(List results) {
        try {
            // Null and empty results both map to NoItems, and resultsData keeps its previous
            // value.
            if (results == null || results.isEmpty()) {
                Logger2.d("## Search Success -> Empty");
                postState(LoadState.NoItems);
            } else {
                Logger2.d("## Search Success -> Found %s", results.size());
                // State is posted before results, so observers see Loaded first.
                postState(LoadState.Loaded);
                postResults(results);
            }
        } catch (IllegalStateException | NullPointerException e) {
            // pass, results can't be posted
        }
    }

    private void onSearchError(Throwable e) {
        try {
            Logger2.e(e, "error during search");

            postState(LoadState.Failed);
            postError(e);
        } catch (IllegalStateException | NullPointerException e2) {
            // pass, results can't be posted
        }
    }

    // -- Post live data --

    public void postState(LoadState state) { stateData.postValue(state); }

    public void postError(Throwable error) {
        errorData.postValue(error);
    }

    public void postResults(List results) { resultsData.postValue(results); }

    @Override
    public void onCleared() { Disposables.disposeIfActive(searchDisposable); }

    // -- Filter and dispose --

    /**
     * Dispose search, uses field {@link #searchDisposable}.
     */
    public void disposeSearch() {
        // The null check covers the first search, when no subscription exists yet.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    // -- Getters --

    @Override public BaseAmcApplication provideApplication() { return BaseAmcApplication.getInstance(); }

    public MutableLiveData getFilterState() { return filterData; }

    public LiveData getErrorLiveData() { return errorData; }

    public LiveData getStateLiveData() { return stateData; }

    @Override
    public AccountRepository createProvider() {
        // queryVideos casts getProvider to AccountRepository, the type returned here.
        return ((BaseAmcApplication) getApplication()).getRepository();
    }

    public LiveData getResultsLiveData() { return resultsData; }
}
