/*
 * Supplies a retryWhen handler for RxJava 2 that resubscribes after a fixed delay until a retry
 * limit is reached.
 */
package com.common.android.lib.amc.data.repository;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetryCount;
    private final int retryDelay;
    private TimeUnit time;
    private int retryCount;

    public RetryWithDelay(final int maxRetries, final int retryDelay, TimeUnit time) {
        this.maxRetryCount = maxRetries;
        this.retryDelay = retryDelay;
        this.time = time;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> observable) {
        return observable.flatMap(error -> {
            Log.d(RetryWithDelay.class.getSimpleName(), "RetryWithDelay = " + retryDelay + " retryCount = " + retryCount);
            // retryCount belongs to this instance and rises with every error. With a maximum of 5,
            // errors one to four each start a timer whose tick triggers a resubscription, and the
            // fifth error is passed downstream.
            if (++retryCount < maxRetryCount) {
                return Observable.timer(retryDelay, time);
            }
            return Observable.error(error);
        });
    }
}
