/*
 * Runs a video search against the repository's metadata API and reports the outcome through three
 * LiveData streams: a loading state, an error and the list of found videos. search() disposes any
 * previous run, fetches the first 25 matches off the main thread and converts them to Video items.
 * Back on the main thread it posts Loaded plus the list, NoItems for an empty result, or Failed
 * plus the error. onCleared disposes the pending run so nothing is posted after the ViewModel is
 * cleared.
 */
package com.common.android.lib.amc.viewmodel.search;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.DefaultVMView;
import com.common.android.lib.amc.viewmodel.base.BaseRepositoryVM;
import com.common.android.lib.amc.viewmodel.base.LoadingState;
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

import timber.log.Timber;

public class SearchVM extends BaseRepositoryVM<BaseAmcApplication, Repository> implements DefaultVMView<List<Video>> {
    protected final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    protected final MutableLiveData<Throwable> mError = new MutableLiveData<>();
    protected final MutableLiveData<List<Video>> mSuccess = new MutableLiveData<>();

    /**
     * The single in-flight search, replaced by each search() call and disposed in onCleared.
     */
    private Disposable subscription;

    @Override
    public void onCleared() {
        RxUtils.unSubscribeIfNeeded(subscription);
    }

    @Override
    public Repository getRepositoryInstance() {
        return getApplication().getRepository();
    }

    @Override
    public BaseAmcApplication getApplicationInstance() {
        return BaseAmcApplication.getInstance();
    }

    //region LoadingState Methods
    public LiveData<LoadingState> getLoading(){
        return mLoadingState;
    }

    @Override
    public void showLoading(LoadingState loadingState) {
        // postValue delivers on the main thread, so the show* methods work from any thread;
        // several posts before it runs leave only the last value for observers.
        mLoadingState.postValue(loadingState);
    }
    //endregion

    //region Error Methods
    public LiveData<Throwable> getError(){
        return mError;
    }

    @Override
    public void showError(Throwable throwable) {
        mError.postValue(throwable);
    }
    //endregion

    //region Success Methods
    public LiveData<List<Video>> getSuccess(){
        return mSuccess;
    }

    @Override
    public void showSuccess(List<Video> data) {
        mSuccess.postValue(data);
    }
    //endregion

    public void search(String query, boolean shouldSkipFirst){
        showLoading(LoadingState.Loading);

        // Disposing the previous run first means only the latest query can post results.
        RxUtils.unSubscribeIfNeeded(subscription);
        // With shouldSkipFirst the single query value is dropped, so toList yields an empty list
        // and the run ends in NoItems without any request; an empty query takes the same path.
        // Otherwise results are fetched on the io scheduler and each VideoCompat is wrapped in a
        // Video.
        subscription = Observable.just(query).skip(shouldSkipFirst ? 1 : 0).debounce(200, TimeUnit.MILLISECONDS)
        .switchMap(s -> s.length() >= 1 ? getCombinedSearchObservable(s).map(ArrayList::new).subscribeOn(Schedulers.io()) : Observable.just(Collections.<VideoCompat>emptyList()))
        .concatMapIterable(videos -> videos)
        .map(Video::new)
        .toList()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(videos -> {
            try {
                // An empty result posts NoItems but leaves mSuccess as it was.
                if(videos != null && !videos.isEmpty()) {
                    Timber.d("## Search Success -> Found %s", videos.size());
                    showLoading(LoadingState.Loaded);
                    showSuccess(videos);
                } else {
                    Timber.d("## Search Success -> Empty");
                    showLoading(LoadingState.NoItems);
                }
            } catch (IllegalStateException | NullPointerException e){
                // Swallow up illegal state exceptions and NPEs
            }
        }, throwable -> {
            try {
                Timber.e(throwable, "error during search");
                showLoading(LoadingState.Failed);
                showError(throwable);
            } catch (IllegalStateException|NullPointerException ise){
                // Swallow up illegal state exceptions and NPEs
            }
        });
    }

    /**
     * Requests page 0 with 25 results and turns each VideoResource's video into a VideoCompat,
     * emitted once as a single list.
     */
    private Observable<List<VideoCompat>> getCombinedSearchObservable(CharSequence term){
        return getRepository()
            .getMetadataApiManager()
            .search(term.toString(), 0, 25)
            .map(PagedVideoResources::getContent)
            .flatMapIterable(videoResources -> videoResources)
            .map(VideoResource::getVideo)
            .map(VideoCompat::new)
            .toList()
            .toObservable();
    }
}
