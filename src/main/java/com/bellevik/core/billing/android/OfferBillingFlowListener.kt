/*
 * Launches a purchase flow for a single offer token once the billing connection reports setup
 * success. On any other setup code it resumes the continuation with the mapped result and an empty
 * purchase list. After a launched flow, and on disconnection, it leaves the continuation
 * unresumed.
 */
package com.bellevik.core.billing.android

import android.app.Activity
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OfferBillingFlowListener(
    private val offerToken: String,
    private val billingClient: BillingClient,
    private val activity: Activity,
    private val continuation: CancellableContinuation<BillingResult<List<Purchase>>>,
    private val impl: AndroidBillingClientImpl,
): BillingClientStateListener {

    override fun onBillingSetupFinished(result: com.android.billingclient.api.BillingResult) {
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                val billingFlowParams: BillingFlowParams.Builder = BillingFlowParams.newBuilder()
                // The product details params carry only the offer token, which becomes the single
                // entry of the list passed to the flow.
                val veryFirstAuthorization = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setOfferToken(offerToken)
                    .build()
                val upgradeTransaction = mutableListOf(
                    veryFirstAuthorization
                )
                billingFlowParams.setProductDetailsParamsList(upgradeTransaction)
                // Launches on the supplied activity; this path does not touch the continuation.
                billingClient.launchBillingFlow(activity, billingFlowParams.build())
            }
            else -> continuation.resume(
                value = with(impl) {
                    BillingResult.from(result, emptyList<Purchase>())
                }
            )
        }
    }

    override fun onBillingServiceDisconnected() = Unit
}
