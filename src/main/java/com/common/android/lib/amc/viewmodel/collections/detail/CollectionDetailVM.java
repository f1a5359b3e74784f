/*
 * Loads the first page of up to 50 videos in one collection and publishes the paged response
 * together with its items converted into Video objects. Loading state and errors are published
 * alongside as LiveData. load first disposes any earlier request, so only the most recently
 * requested collection can post a result. Values are set through postValue, so the pipeline may
 * call the show methods from any thread.
 */
package com.common.android.lib.amc.viewmodel.collections.detail;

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

import java.util.List;

import org.javatuples.Pair;

import timber.log.Timber;

public class CollectionDetailVM extends BaseRepositoryVM<BaseAmcApplication, Repository> implements DefaultVMView<Pair<PagedVideoResources, List<com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video>>> {

    private Disposable subscription;

    protected final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    protected final MutableLiveData<Throwable> mError = new MutableLiveData<>();
    protected final MutableLiveData<Pair<PagedVideoResources, List<Video>>> mSuccess = new MutableLiveData<>();

    @Override
    public void onCleared() {
        // Stops a running load so nothing is posted after the view model is cleared.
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

    public LiveData<LoadingState> getLoading() {
        return mLoadingState;
    }

    @Override
    public void showLoading(LoadingState state) {
        // As with the other LiveData here, values posted in quick succession can collapse into the
        // last one.
        mLoadingState.postValue(state);
    }

    public LiveData<Throwable> getError() {
        return mError;
    }

    @Override
    public void showError(Throwable error) {
        mError.postValue(error);
    }

    public LiveData<Pair<PagedVideoResources, List<Video>>> getSuccess() {
        return mSuccess;
    }

    @Override
    public void showSuccess(Pair<PagedVideoResources, List<Video>> data) {
        mSuccess.postValue(data);
    }

    public void load(String collectionId) {
        // Cancelling first keeps a slower earlier request from overwriting the result for a newer
        // collectionId.
        RxUtils.unSubscribeIfNeeded(subscription);
        showLoading(LoadingState.Loading);

        // Only page 0 is requested, with a size of 50. Each VideoResource is unwrapped to its
        // video, wrapped in VideoCompat and turned into a Video. The list is then paired with the
        // original response so its paging data stays available.
        subscription = getRepository().getMetadataApiManager().getCollectionDetail(collectionId, 0, 50)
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

                    Timber.d("## success loading collection detail");

                    // Builds a new Pair holding the same two values before posting it.
                    showSuccess(new Pair<>(result.getValue0(), result.getValue1()));

                    // The Loaded state is posted after the data, in the same callback.
                    showLoading(LoadingState.Loaded);

                }, error -> {

                    Timber.e(error, "error loading collection");

                    // On failure the state becomes Failed and the error is posted. The success
                    // LiveData keeps whatever value it held before.
                    showLoading(LoadingState.Failed);

                    showError(error);

                });

    }
}
