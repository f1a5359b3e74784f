/*
 * Callbacks for a purchase record being bound or changed, and for a removal reported through a
 * billing result.
 */
package app.state;

import app.billing.model.BillingResult;
import app.billing.model.PurchaseRecord;

public interface ItemListener {
    void onItemBound(PurchaseRecord record);

    void onItemRemoved(BillingResult<?> billingResult);

    void onItemChanged(PurchaseRecord record);
}
