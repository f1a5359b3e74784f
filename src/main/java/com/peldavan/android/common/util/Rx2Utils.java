package com.peldavan.android.common.util;

import io.reactivex.disposables.Disposable;

/**
 * Helpers for RxJava 2 subscriptions.
 */
public final class Rx2Utils {

    private Rx2Utils() {
    }

    /**
     * Disposes the subscription unless it is null or already disposed.
     */
    public static void unSubscribeIfNeeded(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
