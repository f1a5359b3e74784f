/*
 * Holds three distinct Symbol markers, named NULL, UNINITIALIZED and DONE, created once in the
 * static initializer and compared by identity.
 */
package coroutines.internal;

import kotlinx.coroutines.internal.Symbol;

public abstract class Sentinels {
    public static final Symbol nullSentinel;
    public static final Symbol uninitializedSentinel;
    public static final Symbol doneSentinel;

    static {
        nullSentinel = new Symbol("NULL");
        uninitializedSentinel = new Symbol("UNINITIALIZED");
        doneSentinel = new Symbol("DONE");
    }
}
