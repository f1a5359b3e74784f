/*
 * Subscriber base in which subclasses implement only onNext: completion is ignored, and errors are
 * logged when a logger was supplied and otherwise dropped silently.
 */
package com.common.android.lib.rxjava;

import com.common.android.lib.logging.ILogger;

import rx.Subscriber;

public abstract class SimpleSubscriber<T> extends Subscriber<T> {
    private ILogger logger;

    public SimpleSubscriber(){}
    public SimpleSubscriber(ILogger logger) {
        this.logger = logger;
    }

    @Override public void onCompleted() {
        //no-op
    }

    @Override public void onError(Throwable e) {
        if (logger != null) {
            logger.e(e);
        }
    }
}
