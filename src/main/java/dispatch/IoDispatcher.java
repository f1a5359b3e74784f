/*
 * Provides a singleton coroutine dispatcher that is also a java Executor, and both dispatch paths
 * forward to one limited dispatcher built at class load. The limit is looked up under the key
 * kotlinx.coroutines.io.parallelism, with a default computed from 64 and H_2.a().
 */
package dispatch;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.f0_2;
import kotlinx.coroutines.internal.H_2;

public final class IoDispatcher extends f0_2 implements Executor {

    public static final IoDispatcher instance = new IoDispatcher();

    private IoDispatcher() {
        super();
    }

    @Override
    public void close() {
        // Closing is rejected with IllegalStateException because the static instance is shared by
        // every caller.
        throw new java.lang.IllegalStateException("Cannot be invoked on Dispatchers.IO".toString());
    }

    @Override
    public void d0(@org.jetbrains.annotations.NotNull()
                        CoroutineContext context, @org.jetbrains.annotations.NotNull()
                        java.lang.Runnable block) {
        limitedDispatcher.d0(context, block);
    }


    @Override
    public void execute(@org.jetbrains.annotations.NotNull()
                        java.lang.Runnable command) {
        // Executor tasks carry no coroutine context, so the empty context is passed and they take
        // the same limited path as coroutine dispatches.
        d0(EmptyCoroutineContext.INSTANCE, command);
    }

    @org.jetbrains.annotations.NotNull()
    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    private static final D_2 limitedDispatcher;

    static {
        // Asks LimitingDispatcher for a view capped at the configured parallelism; f0 returns the
        // shared dispatcher itself when the cap reaches DispatcherDefaults.maxParallelism.
        limitedDispatcher = LimitingDispatcher.instance.f0(H_2.g("kotlinx.coroutines.io.parallelism", kotlin.ranges.b_2.a(64, H_2.a()), 0, 0, 12, null));
    }
}
