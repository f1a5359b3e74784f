/*
 * Ends the chain on the first event of any kind: the child is unsubscribed and never receives the
 * item, completion or error itself.
 */
package com.common.android.lib.rxjava.operators;

import rx.Observable;
import rx.Subscriber;

public class UnsubscribeOperator<V> implements Observable.Operator<V, V> {

    @Override
    public Subscriber<? super V> call(final Subscriber<? super V> child) {
        // Passing child in shares its subscription list, so unsubscribing the child also stops
        // this subscriber.
        return new Subscriber<V>(child) {
            @Override
            public void onCompleted() {
                child.unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                child.unsubscribe();
            }

            @Override
            public void onNext(V s) {
                child.unsubscribe();
            }
        };
    }
}
