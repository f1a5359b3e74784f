/*
 * Loads one page of a collection's videos and pairs the raw paged response with the same items
 * converted to Video models for the view. As a singleton, one instance and its single subscription
 * serve every view that attaches in turn. Starting a new load or detaching disposes the previous
 * request.
 */
package com.common.android.lib.amc.ui.collections.detail;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;
import com.common.android.lib.amc.viewmodel.base.LoadingState;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.javatuples.Pair;

import timber.log.Timber;

@Singleton
public class CollectionDetailPresenter extends BasePresenter<CollectionDetailMvpView> {
    /**
     * Only the first 25 videos, starting at 0, are requested for a collection.
     */
    public static final int PAGE_LIMIT = 25;
    private Disposable subscription;
    private final Repository repository;
    @Inject
    public CollectionDetailPresenter(ApplicationData applicationData, Repository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        RxUtils.unSubscribeIfNeeded(subscription);
        super.detachView();
    }

    public void loadData(String id) {
        checkViewAttached();
        getMvpView().showLoading(LoadingState.Loading);
        RxUtils.unSubscribeIfNeeded(subscription);
        // The inner chain turns each VideoResource into a VideoCompat and then into a Video,
        // collects them, and pairs the list with the original page p so the view keeps the paging
        // data next to the converted items.
        subscription = repository.getMetadataApiManager().getCollectionDetail(id, 0, PAGE_LIMIT)
                .flatMap(p -> Observable.just(p)
                        .map(PagedVideoResources::getContent)
                        .concatMapIterable(list -> list)
                        .map(VideoResource::getVideo)
                        .map(VideoCompat::new)
                        .map(Video::new)
                        .toList()
                        .toObservable()
                        .map(list -> new Pair<>(p, list)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    Timber.d("## success loading collection detail");
                    // Builds a new Pair from the same two values before handing it to the view.
                    getMvpView().showSuccess(new Pair<>(data.getValue0(), data.getValue1()));
                }, e -> {
                    Timber.e(e, "error loading collection");
                    getMvpView().showError(e);
                });
    }
}
