package rxutils;

import app.rx.RxDisposables;
import io.reactivex.disposables.Disposable;

public final class RxUtils {
    private RxUtils() {
        throw new AssertionError("no instances");
    }

    /**
     * Disposes each subscription that is still active; null ones are skipped.
     */
    public static void disposeAll(Disposable... disposables) {
        for (Disposable disposable : disposables) {
            RxDisposables.disposeSafely(disposable);
        }
    }
}
