/*
 * Turns the billing library's purchase-query callback into the resume of a suspended coroutine,
 * mapping each library purchase to the app's Purchase model and the result through
 * BillingResult.from in impl's scope.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.android.models.from
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.android.billingclient.api.BillingResult as GoogleBillingResult
import com.android.billingclient.api.Purchase as GoogleBillingPurchase

internal class ActivePurchasesListener(
    private val continuation: Continuation<BillingResult<List<Purchase>>>,
    private val impl: AndroidBillingClientImpl
): PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        result: GoogleBillingResult,
        purchase: MutableList<GoogleBillingPurchase>
    ) {
        // If mapping or conversion throws, the waiting coroutine is resumed with Code.ERROR and a
        // null list, so the failure does not escape into the library's callback.
        continuation.runCatching {
            val purchases = purchase.map {pu ->  Purchase.from(pu) }
            val amcBillingResult = with(impl) { BillingResult.from(result, purchases) }
            continuation.resume(amcBillingResult)
        }.onFailure {
            continuation.resume(
                BillingResult(
                    BillingResult.Code.ERROR,
                    null
                )
            )
        }
    }
}
