/*
 * Loads the top-level collections and the groups of each one, then flattens all collections found
 * into a single list for the screen. load fetches up to 50 top-level collections and then makes
 * one group request per collection, in order. A collection whose group request fails is skipped.
 * The combined list goes to CategoryCompat.CollectionsUtils.flatten. Results, errors and loading
 * state are published as LiveData through postValue, so they can be set from any thread and the
 * latest value is kept for new observers.
 */
package com.common.android.lib.amc.viewmodel.collections;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.model.CollectionResource;
import app.api.model.CollectionInfo;
import app.api.model.PagedCollectionResources;
import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.DefaultVMView;
import com.common.android.lib.amc.viewmodel.base.BaseRepositoryVM;
import com.common.android.lib.amc.viewmodel.base.LoadingState;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import java8.util.Optional;

import timber.log.Timber;

public class CollectionVM extends BaseRepositoryVM<BaseAmcApplication, Repository> implements DefaultVMView<List<CollectionInfo>> {

    private Disposable subscription;

    protected final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    protected final MutableLiveData<Throwable> mError = new MutableLiveData<>();
    protected final MutableLiveData<List<CollectionInfo>> mSuccess = new MutableLiveData<>();

    @Override
    public void onCleared() {
        // Disposes a running load so it cannot post results after the view model is cleared.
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
        // postValue hands the value to the main thread later. If several values are posted before
        // it runs, only the last one is delivered.
        mLoadingState.postValue(state);
    }

    public LiveData<Throwable> getError() {
        return mError;
    }

    @Override
    public void showError(Throwable cause) {
        mError.postValue(cause);
    }

    public LiveData<List<CollectionInfo>> getSuccess() {
        return mSuccess;
    }

    @Override
    public void showSuccess(List<CollectionInfo> data) {
        mSuccess.postValue(data);
    }

    /**
     * Each call starts a new request chain and replaces the stored subscription.
     */
    public void load() {

        showLoading(LoadingState.Loading);

        // Reads only the first page of up to 50 top-level collections and emits them one by one in
        // order.
        final Observable<CollectionInfo> collections = getRepository().getMetadataApiManager().getTopLevelCollections(0, 50)
                .map(PagedCollectionResources::getContent)
                .concatMapIterable(x -> x)
                .map(CollectionResource::getCollection);

        // Groups that fail to load are skipped instead of failing the whole list
        subscription = collections
                .concatMap(collection -> getRepository().getMetadataApiManager().getCollectionGroup(collection.getId(), 0, 50)
                        .map(Optional::of)
                        .onErrorReturn(t -> Optional.empty())
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                )
                .map(PagedCollectionResources::getContent)
                .concatMapIterable(x -> x)
                .map(CollectionResource::getCollection)
                .toList()
                .map(CategoryCompat.CollectionsUtils::flatten)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {

                    // Reached only after every group has been fetched or skipped, because toList
                    // waits for the whole stream to complete.
                    showSuccess(data);

                    showLoading(LoadingState.Loaded);

                }, error -> {

                    Timber.e(error, "error loading collections");

                    // Group failures never get here, since they become empty results. A failed
                    // top-level request, or an error in the mapping or flatten steps, ends the
                    // whole load.
                    showLoading(LoadingState.Failed);

                    showError(error);
                });

    }

}
