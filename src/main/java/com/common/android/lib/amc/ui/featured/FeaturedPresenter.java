/*
 * Keeps at most one featured load running. getFeaturedData needs an attached view, cancels any
 * earlier subscription, shows loading, and then zips the hero and carousel requests so the view
 * changes only once both have emitted. Results and errors arrive on the main thread. The
 * subscription field is the state that getFeaturedData and detachView share.
 */
package com.common.android.lib.amc.ui.featured;

import android.util.Pair;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.api.curation.CurationApi;
import com.common.android.lib.amc.data.api.curation.CurationCountryCodes;
import com.common.android.lib.amc.data.api.curation.entities.HomePageItem;
import com.common.android.lib.amc.ui.base.BasePresenter;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Loads the featured screen from the curation API: the channel's hero items and carousels for the
 * device's country, shown together once both have arrived.
 */
public class FeaturedPresenter extends BasePresenter<FeaturedMvpView> {

    private final ApplicationData applicationData;
    private final IvAppCache ivAppCache;
    private final CurationApi curationApi;
    private Subscription subscription;

    @Inject
    public FeaturedPresenter(ApplicationData applicationData, IvAppCache ivAppCache, CurationApi curationApi) {
        this.applicationData = applicationData;
        this.ivAppCache = ivAppCache;
        this.curationApi = curationApi;
    }

    @Override
    public void detachView() {
        // Unsubscribing before the view is cleared keeps a late result from calling the view after
        // getMvpView() starts returning null.
        RxUtils.unSubscribeIfNeeded(subscription);
        super.detachView();
    }

    public void getFeaturedData() {
        checkViewAttached();
        RxUtils.unSubscribeIfNeeded(subscription);
        getMvpView().showLoading();
        String channel = applicationData.getChannelId();
        String country = CurationCountryCodes.getModifiedCountryCodeSundance(ivAppCache.getCountryCode());
        // zip pairs the first emission of each request; if either request fails, only the error
        // handler runs.
        subscription = Observable.zip(curationApi.getHeroItems(channel, country),
                        curationApi.getCarouselItems(channel, country), Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    getMvpView().showSuccessHero(items.first);
                    // Old carousels are cleared after the hero is shown and before the new ones
                    // are added, so a reload replaces them instead of appending to them.
                    getMvpView().clearCarousels();
                    for (HomePageItem carousel : items.second) {
                        getMvpView().showSuccessCarousel(carousel);
                    }
                }, error -> {
                    Timber.e(error, "error loading the featured items");
                    getMvpView().showError();
                });
    }
}
