package app.rx;

import p3.b_2;

public class RxDisposables {
    /**
     * A null or already disposed reference counts as inactive.
     */
    public static boolean isActive(b_2 disposable) {
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * No-op when inactive, so calling it more than once is harmless.
     */
    public static void disposeSafely(b_2 disposable) {
        if (isActive(disposable))
            disposable.dispose();
    }
}
