/*
 * Callback pair for a payment flow: one for a cancelled billing result and one for a finished
 * purchase.
 */
package com.peldavan.android.common.billingclient;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface Listener {

    void cancelled(BillingResult billingResult);

    void finishedPaymentProcess(@NonNull Purchase history);
}
