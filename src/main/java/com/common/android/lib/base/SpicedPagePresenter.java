package com.common.android.lib.base;

import android.content.Context;

import com.common.android.lib.R;
import com.google.common.base.Optional;
import com.common.android.lib.module.Scope;
import com.common.android.lib.robospice.SpiceUtils;
import com.common.android.lib.robospice.spicemanager.ActivityRequestListener;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The SpicedPagePresenter is a PagePresenter meant to be used with a Spiced background.
 * Sub classes of this can choose to override the spiced way of caching.
 *
 * @param <ResponseType> The response type for this PagePresenter
 * @param <PageItem>     The type of individual item on the page, like a product.
 */
public abstract class SpicedPagePresenter<ResponseType, PageItem> extends PagePresenter<ResponseType, PageItem> {

    private final Class<ResponseType> responseClass;
    private Optional<SpiceRequest<ResponseType>> pendingRequest = Optional.absent();
    private boolean isCacheExpired;
    private final Context context;

    public SpicedPagePresenter(Context context, Class<ResponseType> clazz) {
        this.context = context;
        this.responseClass = clazz;
    }

    @Override
    public void start() {
        // The real start is deferred until the cache check finishes. It runs on the io scheduler
        // and delivers its result on the main thread, where super.start() then runs.
        checkDataInCache().subscribe(
                new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isDataInCache) {
                        // isCacheExpired must be set before super.start(), because
                        // shouldReloadData() reads it there. Missing or stale data makes the
                        // presenter clear pages and reload.
                        isCacheExpired = !isDataInCache;
                        SpicedPagePresenter.super.start();
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed cache check is treated like missing data.
                        isCacheExpired = true;
                        SpicedPagePresenter.super.start();
                    }
                }
        );
    }

    @Override
    protected void loadPageData(int currPage, int numberOfElementPage) {
        SpiceRequest<ResponseType> request = createSpiceRequest(currPage, numberOfElementPage);
        if (isPageCacheable()) {
            getSpiceManager().execute(request, getCacheKey().get(), getCacheExpiration().get(), createRequestListener());
        } else {
            getSpiceManager().execute(request, createRequestListener());
        }
        // Only the most recent request is tracked, so a request started earlier can no longer be
        // cancelled here.
        pendingRequest = Optional.of(request);
    }

    /**
     * Cancelling does not reset pendingRequest. Only the listener callbacks clear it.
     */
    public final void cancelPendingRequests() {
        if (pendingRequest.isPresent()) {
            getSpiceManager().cancel(pendingRequest.get());
        }
    }

    private boolean isPageCacheable() {
        return getCacheKey().isPresent() && getCacheExpiration().isPresent();
    }

    protected ActivityRequestListener<ResponseType> createRequestListener() {
        return new SpicedPagePresenterRequestListener(getActivityScope());
    }

    /**
     * By default there is no cache key for this request.
     * Override this if you want your presenter to be cached.
     *
     * @return the Optional String for the cache key
     */
    protected Optional<String> getCacheKey() {
        return Optional.absent();
    }

    /**
     * By default there is no cache expiration time.
     * Override this if you want your presenter to be cached.
     *
     * @return the Optional Long for the cache expiration time
     */
    protected Optional<Long> getCacheExpiration() {
        return Optional.absent();
    }

    private Observable<Boolean> checkDataInCache() {
        Observable<Boolean> cacheObservable;
        if (isPageCacheable()) {
            cacheObservable = SpiceUtils.checkDataInCache(getSpiceManager(), responseClass, getCacheKey().get(), getCacheExpiration().get());
        } else {
            // An uncacheable presenter always reports false, so isCacheExpired is true and every
            // start() clears the adapter.
            cacheObservable = Observable.just(false);
        }

        return cacheObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected abstract SpiceRequest<ResponseType> createSpiceRequest(int currPage, int numberOfElementPage);

    public abstract Scope.ActivityScope getActivityScope();

    protected abstract SpiceManager getSpiceManager();

    @Override
    public boolean shouldReloadData() {
        return isCacheExpired;
    }

    protected class SpicedPagePresenterRequestListener extends ActivityRequestListener<ResponseType> {

        public SpicedPagePresenterRequestListener(Scope.ActivityScope activityScope) {
            super(activityScope);
        }

        @Override
        public void onSuccess(ResponseType response) {
            // Cleared before processing, so a new fetch started from processResponse keeps its own
            // pendingRequest.
            pendingRequest = Optional.absent();
            processResponse(response);
        }

        @Override
        public void onJsonError(ResponseType failedModel) {
            pendingRequest = Optional.absent();
            // The presenter is not a fragment, so the message is read from the context passed to
            // the constructor.
            Exception e = new Exception(context.getString(R.string.exception_unknown));
            processResponse(e);
        }

        @Override
        public void onNetworkError(SpiceException e) {
            pendingRequest = Optional.absent();
            processResponse(e);
        }
    }

}
