/*
 * Queries the purchases on a connected BillingClient and suspends until ActivePurchasesListener
 * delivers them.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.BillingClient
import kotlin.coroutines.suspendCoroutine

internal class ActivePurchasesTransaction(
    private val impl: AndroidBillingClientImpl
){
    suspend operator fun invoke(
        client: BillingClient,
        result: BillingResult<BillingClient>
    ): BillingResult<List<Purchase>> {
        // A failed connection step returns its code with an empty list, and no query is sent.
        if (result.resultCode != BillingResult.Code.OK) {
            return BillingResult(result.resultCode, emptyList())
        }

        // Only SkuType.SUBS is queried, so in-app product purchases are left out.
        return suspendCoroutine { continuation ->
            client.queryPurchasesAsync(
                BillingClient.SkuType.SUBS,
                ActivePurchasesListener(continuation, impl)
            )
        }
    }
}
