/*
 * Delays each source item until the given transformer, run on a one-item stream of that item,
 * emits. The transformer's output only sets the timing; the original items are what come out.
 */
package com.common.android.lib.rxjava.transformers;

import rx.Observable;
import rx.functions.Func1;

public class DelayTransform<S, R> implements Observable.Transformer<S, S> {

    private final Observable.Transformer<S, R> transformer;

    public DelayTransform(Observable.Transformer<S, R> transformer) {
        this.transformer = transformer;
    }

    @Override
    public Observable<S> call(Observable<S> source) {
        return source.delay(new Func1<S, Observable<R>>() {
            @Override
            public Observable<R> call(S sourceItem) {
                return Observable.just(sourceItem).compose(transformer);
            }
        });
    }
}
