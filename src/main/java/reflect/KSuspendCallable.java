/*
 * Callable that is also a Kotlin Function and declares isSuspend again.
 */
package reflect;

import kotlin.Function;

public interface KSuspendCallable extends KCallable, Function {
    @Override
    boolean isSuspend();
}
