/*
 * Starts a Picasso load into the binder's target for every RequestCreator and reports each result
 * to the child as true or false. A shared counter tracks the loads in flight plus the upstream
 * itself. The child therefore completes only after the upstream has completed and every started
 * load has called back.
 */
package com.common.android.lib.rxjava.transformers;

import com.common.android.lib.logging.ILogger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;

/**
 * Operator and registered listener that loads into the binder's target
 * and reports failure and success at once.
 */
public class PicassoTargetOperator implements Observable.Operator<Boolean, RequestCreator> {

    private final ILogger logger;
    private final PicassoTransformer.Binder binder;

    public PicassoTargetOperator(PicassoTransformer.Binder binder, ILogger logger) {
        this.binder = binder;
        this.logger = logger;
    }

    @Override
    public Subscriber<? super RequestCreator> call(final Subscriber<? super Boolean> child) {
        return new Subscriber<RequestCreator>(child) {
            // Loads still in flight plus one for the upstream; the child completes at zero.
            private final AtomicInteger pending = new AtomicInteger(1);

            // Whichever event brings the count to zero, the upstream completion or the last
            // callback, completes the child. Two requests followed by completion take the count 1,
            // 2, 3, then 2, 1, 0 as the callbacks arrive.
            private void release() {
                if (pending.decrementAndGet() == 0 && !child.isUnsubscribed()) {
                    child.onCompleted();
                }
            }

            @Override
            public void onCompleted() {
                // Completion is forwarded once the loads still in flight have reported.
                release();
            }

            // Upstream errors are not forwarded. They are logged and turned into a false item, and
            // the counter is not released here.
            @Override
            public void onError(Throwable e) {
                if (!child.isUnsubscribed()) {
                    logger.e("Error loading image url");
                    logger.e(e);
                    child.onNext(false);
                }
            }

            @Override
            public void onNext(RequestCreator requestCreator) {
                // The count goes up before the load starts, so a callback that arrives right away
                // can't bring it to zero early.
                pending.incrementAndGet();
                requestCreator.into(binder.getTarget(), new Callback() {
                    @Override
                    public void onSuccess() {
                        if (!child.isUnsubscribed()) {
                            child.onNext(true);
                        }
                        release();
                    }

                    @Override
                    public void onError() {
                        if (!child.isUnsubscribed()) {
                            child.onNext(false);
                        }
                        release();
                    }
                });
            }
        };
    }
}
