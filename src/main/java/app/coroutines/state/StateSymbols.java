/*
 * Supplies two distinct marker symbols, compared by identity, and wraps a value in a new
 * StateFlowImpl after replacing null with a shared sentinel.
 */
package app.coroutines.state;

import coroutines.internal.Sentinels;

import kotlinx.coroutines.internal.Symbol;

public abstract class StateSymbols {
    private static final Symbol noneSymbol = new Symbol("NONE");
    private static final Symbol pendingSymbol = new Symbol("PENDING");

    public static final MutableStateHolder wrap(Object obj) {
        if (obj == null) {
            obj = Sentinels.nullSentinel;
        }
        return new StateFlowImpl(obj);
    }

    public static final Symbol getNoneSymbol() {
        return noneSymbol;
    }

    public static final Symbol getPendingSymbol() {
        return pendingSymbol;
    }
}
