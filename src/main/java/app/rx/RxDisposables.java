/*
 * Null-tolerant RxJava Disposable helpers.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public class RxDisposables {
    public static boolean isActive(Disposable disposable) {
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * Skips null or already disposed inputs, so calling it twice is harmless.
     */
    public static void disposeSafely(Disposable disposable) {
        if (isActive(disposable))
            disposable.dispose();
    }
}
