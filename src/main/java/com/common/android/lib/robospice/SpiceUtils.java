/*
 * Wraps RoboSpice's cache lookup in an RxJava Observable that emits whether a fresh cached
 * response exists.
 */
package com.common.android.lib.robospice;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.CacheCreationException;

import java.util.concurrent.Future;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Helper to work with RoboSpice.
 */
public class SpiceUtils {
    public static <T> Observable<Boolean> checkDataInCache(final SpiceManager spiceManager,
                                                           final Class<T> responseClass, final Object cacheKey, final long cacheTime) {
        Observable<Boolean> observable;
        try {
            final Future<Boolean> isDataInCache = spiceManager.isDataInCache(responseClass, cacheKey, cacheTime);
            observable = Observable.from(isDataInCache);
        } catch (CacheCreationException e) {
            // CacheCreationException is delivered through onError rather than thrown to the
            // caller.
            observable = Observable.error(e);
        }

        // Observable.from waits on the Future when subscribed, so that wait runs on the io
        // scheduler. The Boolean is then delivered on the Android main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
