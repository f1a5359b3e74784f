/*
 * Callbacks for a purchase flow: a SKU was bought, payment processing finished, or the flow was
 * cancelled with its billing result.
 */
package com.peldavan.android.common.billingclient;

import com.bellevik.core.billing.models.BillingResult;
import com.bellevik.core.billing.models.Purchase;

import java.util.List;

public interface PurchaseListener {
    void onSkuPurchased(Purchase purchase);
    void finishedPaymentProcess(Purchase purchase);
    void cancelled(BillingResult<List<Purchase>> result);
}
