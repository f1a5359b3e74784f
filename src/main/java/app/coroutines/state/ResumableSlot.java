/*
 * Keeps one atomically updated state cell and resumes whatever waiter is stored in it.
 * resumeWithUnit loops on compare-and-set: a free or PENDING cell is left as it is, NONE turns
 * into PENDING, and any other value is first swapped back to NONE, then resumed with a successful
 * Unit result.
 */
package app.coroutines.state;

import app.alverel.Result;

import coroutines.internal.Slot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;

import kotlinx.coroutines.n_2;

final class ResumableSlot extends Slot {

    // The updater finds the field by its name "_state$volatile"
    private static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(ResumableSlot.class, Object.class, "_state$volatile");

    private volatile Object _state$volatile = null;

    public ResumableSlot() {}

    private static final AtomicReferenceFieldUpdater getStateUpdater() {
        return stateUpdater;
    }

    // State is null (free), NONE, PENDING or a waiting continuation
    public final void resumeWithUnit() {
        Object obj;
        while (true) {
            obj = getStateUpdater().get(this);
            if (obj == null) {
                return;
            }
            if (obj == StateSymbols.getPendingSymbol()) {
                return;
            }
            if (obj == StateSymbols.getNoneSymbol()) {
                // Recording PENDING leaves a mark of this resume while no waiter is stored; if the
                // swap fails, another thread changed the cell and the loop reads it again.
                if (getStateUpdater().compareAndSet(this, obj, StateSymbols.getPendingSymbol())) {
                    return;
                }
            } else if (getStateUpdater().compareAndSet(this, obj, StateSymbols.getNoneSymbol())) {
                ((n_2) obj).resumeWith(Result.constructorImpl(Unit.INSTANCE));
                return;
            }
        }
    }
}
