/*
 * Turns clicks on one view into a stream that emits the view itself on each click and never
 * completes or errors. Subscribing installs a listener with setOnClickListener, which holds one
 * listener per view. A newer subscription therefore replaces the listener of any earlier one, and
 * the earlier subscriber stops receiving clicks.
 */
package com.common.android.lib.rxjava;

import android.view.View;

import rx.Observable;
import rx.Subscriber;

public class OnClickObservable<V extends View> extends Observable<V> {
    public static <V extends View> OnClickObservable<V> from(V view) {
        return new OnClickObservable<>(view);
    }

    private OnClickObservable(V view) {
        super(new OnSubscribeAction<>(view));
    }

    private static class OnSubscribeAction<V extends View> implements OnSubscribe<V> {
        private final V view;

        private OnSubscribeAction(V view) {
            this.view = view;
        }

        @Override public void call(final Subscriber<? super V> subscriber) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(view);
                    }
                }
            });
        }
    }
}
