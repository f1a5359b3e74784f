package coroutines.internal;

public abstract class SlotHolder {
    private Slot[] slots;

    /**
     * Subclasses read the array only through this getter; the field is private.
     */
    protected final Slot[] getSlots() {
        return this.slots;
    }
}
