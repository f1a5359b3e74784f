package reflect;

import alverel.FunctionMarker;

public interface KSuspendCallable extends KCallable, FunctionMarker {
    /**
     * Redeclared here so this callable kind reports its own suspend flag.
     */
    @Override
    boolean isSuspend();
}
