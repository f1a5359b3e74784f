/*
 * Loads a two-level collection tree for an attached view. It fetches the top-level collections,
 * then each one's group, flattens the results and delivers them on the main thread. The load
 * starts only after checkViewAttached. A single subscription field holds the request in flight,
 * and both a new load and detachView dispose it, so no more than one request feeds the view.
 */
package com.common.android.lib.amc.ui.collections;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;

import app.api.model.CollectionResource;
import app.api.model.PagedCollectionResources;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;
import com.common.android.lib.amc.viewmodel.base.LoadingState;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class CollectionsPresenter extends BasePresenter<CollectionsMvpView> {
    /**
     * Page size for both the top-level request and each group request; only the page starting at 0
     * is fetched, so items past the first 50 at either level are not loaded.
     */
    public static final int PAGE_SIZE = 50;

    private Disposable subscription;
    private final Repository repository;

    @Inject
    public CollectionsPresenter(final ApplicationData applicationData, final Repository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        RxUtils.unSubscribeIfNeeded(subscription);
        super.detachView();
    }

    public void loadData() {
        checkViewAttached();
        getMvpView().showLoading(LoadingState.Loading);
        RxUtils.unSubscribeIfNeeded(subscription);
        // concatMap runs the group requests one after another in top-level order, so top-level
        // collections A then B yield all of A's children before B's.
        subscription = repository.getMetadataApiManager().getTopLevelCollections(0, PAGE_SIZE)
                .map(PagedCollectionResources::getContent)
                .concatMapIterable(CollectionsPresenter::toIterableFirst) // convert each list to emit each item individually, flattening
                .map(CollectionResource::getCollection)
                .concatMap(collections -> repository.getMetadataApiManager().getCollectionGroup(collections.getId(), 0, PAGE_SIZE))
                .map(PagedCollectionResources::getContent)
                .concatMapIterable(CollectionsPresenter::toIterableSecond)
                .map(CollectionResource::getCollection)
                .toList()
                .map(CategoryCompat.CollectionsUtils::flatten)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    getMvpView().showSuccess(list);
                }, e -> {
                    Timber.e(e, "error loading collections");
                    // A failure at either level ends the whole chain, so the view gets the error
                    // and no partial list.
                    getMvpView().showError(e);
                });
    }

    /**
     * Returns the list unchanged as an Iterable, so concatMapIterable can emit its items one by
     * one.
     */
    static <T> Iterable<T> toIterableFirst(List<T> list) throws Exception {
        return list;
    }

    static <T> Iterable<T> toIterableSecond(List<T> list) throws Exception {
        return list;
    }
}
