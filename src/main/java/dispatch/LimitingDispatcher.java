/*
 * Singleton dispatcher that sends every block to the shared DefaultDispatchers.taskQueue with
 * DispatcherDefaults.taskContext, without consulting the coroutine context. f0 checks the
 * requested parallelism and returns this instance when it is at or above maxParallelism, otherwise
 * the superclass's limited view.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.o_2;

final class LimitingDispatcher extends D_2 {

    public static final LimitingDispatcher instance = new LimitingDispatcher();

    private LimitingDispatcher() {
        super();
    }

    @org.jetbrains.annotations.NotNull()
    @Override
    public D_2 f0(int parallelism) {
        o_2.a(parallelism);
        // If maxParallelism were 64, a request for 64 or 100 would yield this dispatcher, while a
        // request for 8 would yield a narrower one from super.f0.
        return parallelism >= DispatcherDefaults.maxParallelism ? this : super.f0(parallelism);
    }

    @Override
    public void d0(@org.jetbrains.annotations.NotNull()
                        CoroutineContext context, @org.jetbrains.annotations.NotNull()
                        java.lang.Runnable block) {
        DefaultDispatchers.taskQueue.dispatchWithContext(block, DispatcherDefaults.taskContext, false);
    }
}
