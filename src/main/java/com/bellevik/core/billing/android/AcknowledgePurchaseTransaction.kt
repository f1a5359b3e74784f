/*
 * Acknowledges a purchase token on a connected BillingClient and turns the library's
 * acknowledgement callback into a suspend result.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.models.BillingResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import kotlin.coroutines.suspendCoroutine

internal class AcknowledgePurchaseTransaction(
    private val purchaseToken: String,
    private val impl: AndroidBillingClientImpl
){
    suspend operator fun invoke(client: BillingClient, result: BillingResult<BillingClient>): BillingResult<Boolean> {
        // When the connection step failed, its code is passed on with false and no acknowledgement
        // request is sent.
        if (result.resultCode != BillingResult.Code.OK) {
            return BillingResult(result.resultCode, false)
        }

        // Suspends until AcknowledgePurchaseListener resumes the continuation.
        return suspendCoroutine { continuation ->
            client.acknowledgePurchase(
                AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build(),
                AcknowledgePurchaseListener(continuation, impl)
            )
        }
    }
}
