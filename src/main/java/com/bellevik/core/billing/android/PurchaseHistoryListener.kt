/*
 * Bridges the callback of a purchase history query back into a suspended coroutine. It resumes the
 * stored continuation with the billing result and the records converted to Purchase models.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.android.models.from
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import kotlin.coroutines.Continuation

internal class PurchaseHistoryListener(
    private val continuation: Continuation<BillingResult<List<Purchase>>>,
    private val impl: AndroidBillingClientImpl
) : PurchaseHistoryResponseListener {

    override fun onPurchaseHistoryResponse(
        result: com.android.billingclient.api.BillingResult,
        skus: List<PurchaseHistoryRecord>?
    ) {
        try {
            // A null record list is treated as empty, so a response without records still resumes
            // the caller with the platform's result code and an empty list.
            continuation.resumeWith(
                Result.success(
                    with(impl) {
                        BillingResult.from(
                            result,
                            (skus ?: listOf()).map { Purchase.from(it) }
                        )
                    }
                )
            )
        } catch (_: Throwable) {
            BillingResult<List<Purchase>>(BillingResult.Code.ERROR)
        }
    }
}
