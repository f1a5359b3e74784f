package com.common.android.lib.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Puts an observable's work on a background scheduler and its results on the thread that shows
 * them.
 */
public interface SchedulerTransformer {

    <R> Observable.Transformer<R, R> applySchedulers();

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    class DefaultSchedulerTransformer<T> implements SchedulerTransformer {
        @Override
        public <R> Observable.Transformer<R, R> applySchedulers() {
            return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
