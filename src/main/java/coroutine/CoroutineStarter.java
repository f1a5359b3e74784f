/*
 * Starts coroutines by intercepting a continuation and resuming it with Unit. If the start throws,
 * the throwable is sent as a failure to a second continuation and then rethrown. startCoroutine
 * resumes an existing continuation and reports failures to receiver. startCoroutineCancellable
 * first builds an unintercepted continuation from a two-argument function, its receiver and
 * completion, and then resumes it with an optional cancellation callback. The masked overload
 * fills in a default parameter, and resumeWithFailure and rethrow together let a checked throwable
 * escape without a throws clause.
 */
package coroutine;

import intrinsics.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import alverel.ResultFailures;
import alverel.ResultValue;

import kotlinx.coroutines.internal.k_2;

public abstract class CoroutineStarter {

    /**
     * Resumes the continuation with the failure, then rethrows it unchecked.
     */
    private static final void resumeWithFailure(@org.jetbrains.annotations.NotNull()
                                                Continuation $this$resumeWithFailure, java.lang.Throwable e) {
        try {
            $this$resumeWithFailure.resumeWith(ResultValue.wrap(ResultFailures.createFailure(e)));
            // Throwing after the resume means the caller still sees the failure; a throwable
            // raised by resumeWith itself lands in the same catch.
            throw e;
        } catch (Throwable undeclared) {
            // rethrow casts to an erased type parameter, so the original throwable escapes
            // unchanged even if checked, and the throw keyword tells the compiler this path does
            // not fall through.
            throw rethrow(undeclared);
        }
    }

    public static final void startCoroutine(@org.jetbrains.annotations.NotNull()
                                            Continuation $this$startCoroutine, @org.jetbrains.annotations.NotNull()
                                            Continuation receiver) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted($this$startCoroutine);
            k_2.c(intercepted, ResultValue.wrap(Unit.INSTANCE), null, 2, null);
        } catch (Throwable e) {
            // A failure while starting is delivered to receiver, not to the continuation that was
            // being started.
            resumeWithFailure(receiver, e);
        }
    }

    public static final void startCoroutineCancellable(@org.jetbrains.annotations.NotNull()
                                                       Function2 $this$startCoroutineCancellable, Object receiver, @org.jetbrains.annotations.NotNull()
                                                       Continuation completion, @org.jetbrains.annotations.Nullable()
                                                       Function1 onCancellation) {
        try {
            Continuation intercepted = CoroutineIntrinsics.intercepted(
                    CoroutineIntrinsics.createUnintercepted($this$startCoroutineCancellable, receiver, completion));
            k_2.b(intercepted, ResultValue.wrap(Unit.INSTANCE), onCancellation);
        } catch (Throwable e) {
            resumeWithFailure(completion, e);
        }
    }

    public static void startCoroutineCancellable(Function2 $this$startCoroutineCancellable, Object receiver, Continuation completion, Function1 onCancellation, int $mask$, Object $handler) {
        // Bit 0x4 marks onCancellation as omitted, so it becomes null: mask 4 drops any passed
        // callback, while mask 0 keeps it.
        if (($mask$ & 0x4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable($this$startCoroutineCancellable, receiver, completion, onCancellation);
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
