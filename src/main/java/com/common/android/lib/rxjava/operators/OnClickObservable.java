package com.common.android.lib.rxjava.operators;

import android.view.View;

import rx.Observable;
import rx.Subscriber;

/**
 * Custom observable that will emit the view that was clicked on
 * the next step if a single subscription was added. If multiple
 * subscriptions were added, only the last one will receive the
 * events.
 */
public class OnClickObservable extends Observable<View> {

    /**
     * Each call wraps the view in a new observable. All of them share the view's single click
     * listener slot.
     */
    public static OnClickObservable from(View view) {
        return new OnClickObservable(view);
    }

    private OnClickObservable(View view) {
        super(new SubscriptionDelegate(view));
    }

    /**
     * Handles the actual subscription for us.
     */
    private static class SubscriptionDelegate implements OnSubscribe<View> {

        private final View view;

        public SubscriptionDelegate(View view) {
            this.view = view;
        }

        @Override
        public void call(final Subscriber<? super View> subscriber) {
            // Subscribing replaces any earlier listener, so only the newest subscriber gets
            // clicks. The stream never completes, and the listener stays set after unsubscribe.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    subscriber.onNext(clickedView);
                }
            });
        }
    }

}
