/*
 * Pairs a purchase record with a selection flag that starts false. The no-argument constructor
 * leaves the record null, and hasItem() then reports false.
 */
package app.state;

import billing.AndroidPurchase;
import app.billing.model.PurchaseRecord;

public class ItemState {
    private boolean selected;
    private PurchaseRecord item;

    public ItemState(AndroidPurchase record) {
        this.item = record;
    }

    public PurchaseRecord getItem() {
        return this.item;
    }

    public boolean hasItem() {
        return this.item != null;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ItemState() {
    }
}
