/*
 * Bridges a coroutine Deferred to a Guava ListenableFuture through the AndroidX callback adapter:
 * a completion handler registered on the Deferred passes cancellation, failure or the completed
 * value to the future's completer.
 */
package app.coroutines.guava

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

/**
 * Return value of the function is only used to produce pretty `toString` result of the future.
 */
public fun Deferred<*>.asListenableFuture(tag: Any? = "Deferred.asListenableFuture"): ListenableFuture<Any?> =
    CallbackToFutureAdapter.getFuture { completer ->
        completer.completeFromDeferred(this, tag)
    }

private fun CallbackToFutureAdapter.Completer<Any?>.completeFromDeferred(
    deferred: Deferred<*>,
    tag: Any?,
): Any? {
    deferred.invokeOnCompletion { e ->
        if (e != null) {
            // Cancellation is checked first, so a cancelled Deferred cancels the future instead of
            // failing it with that exception.
            if (e is CancellationException) {
                setCancelled()
            }
            else {
                setException(e)
            }
        }
        else {
            set(deferred.getCompleted())
        }
    }
    return tag
}
