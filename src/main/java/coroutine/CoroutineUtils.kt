/*
 * Runs a suspend function immediately on the calling thread, without a dispatcher, and routes its
 * outcome. startCoroutine resumes the given completion with the value or exception unless the
 * function suspended. runUndispatched instead completes its scope coroutine and hands the result
 * back, or returns COROUTINE_SUSPENDED when it must still wait.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

@Suppress("UNCHECKED_CAST")
internal fun <R, T> startCoroutine(
    function: suspend (R) -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // A debug probe may wrap the completion, and both resume calls below use the wrapper.
    val actualCompletion = probeCoroutineCreated(completion)
    var result: Any? = null
    var thrown: Throwable? = null
    try {
        // set context
        val newContext = completion.context
        // Installs the completion's context elements on this thread only for the synchronous part;
        // the finally block restores them even if the call throws.
        val oldValue = updateThreadContext(newContext, null)
        try {
            result = function.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            // restore context
            restoreThreadContext(newContext, oldValue)
        }
    } catch (e: Throwable) {
        thrown = e
    }

    // A throw before the first suspension reaches the completion instead of the caller.
    if (thrown != null) {
        actualCompletion.resumeWithException(thrown)
    } else if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

@PublishedApi
internal fun <T, R> ScopeCoroutine<T>.runUndispatched(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Still waiting for children to complete
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return unboxState(state)
}
