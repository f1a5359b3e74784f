/*
 * Keeps an array of shared-flow slots that subclasses read through getSlots, which hands back the
 * array itself.
 */
package coroutines.internal;

import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class SlotHolder {
    private AbstractSharedFlowSlot[] slots;

    protected final AbstractSharedFlowSlot[] getSlots() {
        return this.slots;
    }
}
