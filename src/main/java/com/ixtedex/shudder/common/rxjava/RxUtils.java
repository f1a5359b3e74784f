/*
 * Null-tolerant helpers for RxJava 1 subscriptions and RxJava 2 disposables. inFlight reports
 * whether one is still active, and unSubscribeIfNeeded cancels it only in that case, so callers
 * can pass fields that were never assigned or have already finished.
 */
package com.ixtedex.shudder.common.rxjava;

import io.reactivex.disposables.Disposable;

import rx.Subscription;

public class RxUtils {

    public static boolean inFlight(Subscription sub) {
        return sub != null && !sub.isUnsubscribed();
    }

    public static boolean inFlight(Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }

    public static void unSubscribeIfNeeded(Subscription sub) {
        if(inFlight(sub)) {
            sub.unsubscribe();
        }
    }

    public static void unSubscribeIfNeeded(Disposable disposable) {
        if(inFlight(disposable)) {
            disposable.dispose();
        }
    }

    /**
     * Each element goes through the single-item check, so null or finished entries in the array
     * are passed over.
     */
    public static void unSubscribeIfNeeded(Subscription... subs) {
        for (Subscription sub : subs) {
            unSubscribeIfNeeded(sub);
        }
    }

    public static void unSubscribeIfNeeded(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            unSubscribeIfNeeded(disposable);
        }
    }

}
