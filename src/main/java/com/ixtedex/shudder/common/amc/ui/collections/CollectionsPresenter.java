/*
 * Fetches collections in two levels from the repository's metadata API and delivers one flattened
 * list to the attached view. loadData shows a loading state, replaces any earlier subscription,
 * runs the requests on an io thread and reports success or error on the main thread. detachView
 * disposes the subscription so no result reaches a view that is gone. A view must be attached
 * before loadData is called.
 */
package com.ixtedex.shudder.common.amc.ui.collections;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;

import app.api.model.CollectionResource;
import app.api.model.PagedCollectionResources;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.base.BasePresenter;
import com.ixtedex.shudder.common.amc.viewmodel.base.LoadingState;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class CollectionsPresenter extends BasePresenter<CollectionsMvpView> {
    public static final int PAGE_SIZE = 50;
    private Disposable subscription;
    private final Repository repository;

    @Inject
    public CollectionsPresenter(ApplicationData applicationData, Repository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        RxUtils.unSubscribeIfNeeded(this.subscription);
        super.detachView();
    }

    public void loadData() {
        checkViewAttached();
        getMvpView().showLoading(LoadingState.Loading);
        // Loads the top-level collections, then each one's collection group, and flattens the result
        RxUtils.unSubscribeIfNeeded(this.subscription);
        // Each request passes 0 and 50, so at most one page per level is read. concatMap runs the
        // group requests one after another in top-level order, and toList waits for all of them,
        // so the view gets a single result at the end.
        this.subscription = this.repository.getMetadataApiManager().getTopLevelCollections(0, 50)
                .map(PagedCollectionResources::getContent)
                .concatMapIterable(list -> list)
                .map(CollectionResource::getCollection)
                .concatMap(collections -> this.repository.getMetadataApiManager()
                        .getCollectionGroup(collections.getId(), 0, 50))
                .map(PagedCollectionResources::getContent)
                .concatMapIterable(list -> list)
                .map(CollectionResource::getCollection)
                .toList()
                .map(CategoryCompat.CollectionsUtils::flatten)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> getMvpView().showSuccess(list), th -> {
                    // Any failed request ends the whole chain here, so the view gets an error and
                    // no partial list.
                    Timber.e(th, "error loading collections");
                    getMvpView().showError(th);
                });
    }
}
