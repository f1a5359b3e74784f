/*
 * Null-tolerant helpers for ending RxJava subscriptions. Each one disposes only a non-null
 * Disposable that is not yet disposed, so repeated calls or null arguments do nothing.
 */
package app.network.rx

import io.reactivex.disposables.Disposable

object Disposables {

    @JvmStatic
    fun isActive(disposable: Disposable?): Boolean {
        return disposable != null && !disposable.isDisposed
    }

    @JvmStatic
    fun unSubscribeIfNeeded(disposable: Disposable?) {
        if (isActive(disposable)) {
            disposable?.dispose()
        }
    }

    @JvmStatic
    fun disposeIfActive(disposable: Disposable?) = unSubscribeIfNeeded(disposable)

    @JvmStatic
    fun disposeAll(vararg disposables: Disposable?) {
        // Null entries are skipped, and each remaining one passes through the same active check.
        for (disposable in disposables) {
            if (disposable != null) {
                unSubscribeIfNeeded(disposable)
            }
        }
    }
}
