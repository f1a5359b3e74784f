/*
 * Passes every event through unchanged after writing it to the verbose log under the given tag.
 * onNext logs the value by string concatenation, so its toString appears in the log, while onError
 * logs only the event name, not the exception.
 */
package com.common.android.lib.rxjava.operators;

import android.util.Log;

import rx.Observable;
import rx.Subscriber;

public class EventLoggingOperator<V> implements Observable.Operator<V, V> {

    private final String logTag;

    public EventLoggingOperator(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public Subscriber<? super V> call(final Subscriber<? super V> subscriber) {
        return new Subscriber<V>() {
            @Override
            public void onCompleted() {
                Log.v(logTag, "onCompleted");
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                Log.v(logTag, "onError");
                subscriber.onError(e);
            }

            @Override
            public void onNext(V value) {
                Log.v(logTag, "onNext(" + value + ")");
                subscriber.onNext(value);
            }
        };
    }
}
