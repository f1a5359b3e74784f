/*
 * Turns each purchase update from the billing library into the program's own result type and
 * completes the waiting coroutine with it.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.android.models.from
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PurchaseUpdateListener(
    private val impl: AndroidBillingClientImpl,
    private val continuation: CancellableContinuation<BillingResult<List<Purchase>>>,
): PurchasesUpdatedListener {
    override fun onPurchasesUpdated(
        billingResult: com.android.billingclient.api.BillingResult,
        list: MutableList<com.android.billingclient.api.Purchase>?
    ) {
        // A null list is treated as no purchases, so the code still resumes with the billing
        // result.
        val purchases = list ?: emptyList()
        val mapped = purchases.map {
            Purchase.from(it)
        }
        val result = with(impl) {
            BillingResult.from(billingResult, mapped)
        }
        // A later update, or one that arrives after cancellation, is dropped instead of resuming
        // an inactive continuation.
        if (continuation.isActive) continuation.resume(result)
    }
}
