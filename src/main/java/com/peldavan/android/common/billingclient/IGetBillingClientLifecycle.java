/*
 * Exposes one accessor that returns a BillingClientLifecycle to its callers.
 */
package com.peldavan.android.common.billingclient;

import com.peldavan.android.common.billingclient.billing.BillingClientLifecycle;

public interface IGetBillingClientLifecycle {
    public BillingClientLifecycle getBillingClientLifecycle();
}
