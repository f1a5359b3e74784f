/*
 * Fetches the subscription purchase history inside impl.executeTransaction and suspends until
 * PurchaseHistoryListener resumes the continuation with the converted records.
 */
package com.bellevik.core.billing.android

import android.content.Context
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.BillingClient.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class PurchaseHistoryBlock(
    private val impl: AndroidBillingClientImpl,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        impl.executeTransaction(context) { client, clientResult ->
            return@executeTransaction suspendCoroutine<BillingResult<List<Purchase>>> {

                // A failed connection resumes at once with its code and an empty list. The early
                // return stops the query from running, since resuming the continuation a second
                // time would throw.
                if (clientResult.resultCode != BillingResult.Code.OK) {
                    it.resume(BillingResult(clientResult.resultCode, listOf()))
                    return@suspendCoroutine
                }

                client.queryPurchaseHistoryAsync(
                    ProductType.SUBS,
                    PurchaseHistoryListener(it, impl)
                )
            }
        }
}
