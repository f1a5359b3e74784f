/*
 * Implements a retryWhen handler: each error from the source is turned into a timer that
 * resubscribes after a fixed or doubling delay, until the retry budget is spent and the error is
 * passed on.
 */
package peldavan.shudder.data.repo;

import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Flowable<? extends Throwable>, Flowable<?>> {

    private final int maxRetryCount;
    private final int retryDelay;
    private TimeUnit timeUnit;
    /**
     * Instance state that is never reset, so reusing one instance across subscriptions or chains
     * keeps counting from earlier failures.
     */
    private int retryCount;

    private String tag;
    private final boolean exponentialBackoff;

    @SuppressWarnings("unused")
    public RetryWithDelay(final int maxRetryCount, final int retryDelay, final TimeUnit timeUnit) {
        this(maxRetryCount, retryDelay, timeUnit, "", false);
    }

    @SuppressWarnings("unused")
    public RetryWithDelay(final int maxRetryCount, final int retryDelay, final TimeUnit timeUnit, String tag) {
        this(maxRetryCount, retryDelay, timeUnit, tag, false);
    }

    @SuppressWarnings("unused")
    public RetryWithDelay(final int maxRetryCount, final int retryDelay, final TimeUnit timeUnit, String tag, boolean exponentialBackoff) {
        this.maxRetryCount = maxRetryCount;
        this.retryDelay = retryDelay;
        this.timeUnit = timeUnit;
        this.retryCount = 0;

        this.tag = tag;
        this.exponentialBackoff = exponentialBackoff;
    }

    @Override
    public Flowable<?> apply(Flowable<? extends Throwable> attempts) {
        return attempts
                .flatMap((Function<Throwable, Flowable<?>>) throwable -> {
                    // With exponential backoff, the delay is retryDelay times 2 raised to the
                    // failures seen so far; for example, a retryDelay of 2 gives waits of 2, 4 and
                    // 8 units.
                    long delay = exponentialBackoff ? retryDelay * (long) Math.pow(2, retryCount) : retryDelay;

                    Log.d("RetryWithDelay", "RetryWithDelay = " + delay + " retryCount = " + retryCount + (tag.isEmpty() ? "" : " tag = " + tag) + " throwable = " + throwable);
                    // The count is incremented before the comparison, so maxRetryCount 3 allows
                    // two retries and the third error is propagated; a value of 1 or less never
                    // retries.
                    if (++retryCount < maxRetryCount) {
                        return Flowable.timer(delay, timeUnit);
                    } else {
                        return Flowable.error(throwable);
                    }
                });
    }
}
