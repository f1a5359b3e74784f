/*
 * Starts a subscription purchase for one SKU once the billing connection is set up.
 * onBillingSetupFinished asks the client for subscription details of that SKU. The response
 * callback then either launches the purchase flow on the given activity or resumes the shared
 * continuation with an empty purchase list. The continuation is resumed only when no flow is
 * launched; after a launched flow, and on disconnection, this class leaves it untouched.
 */
package com.bellevik.core.billing.android

import android.app.Activity
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class BillingFlowSetupListener(
    private val billingClient: BillingClient,
    private val sku: String,
    private val activity: Activity,
    private val continuation: CancellableContinuation<BillingResult<List<Purchase>>>,
    private val impl: AndroidBillingClientImpl,
): BillingClientStateListener {

    /**
     * Disconnection is ignored, so nothing is retried or resumed here.
     */
    override fun onBillingServiceDisconnected() = Unit

    override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
        // Queries details of type SUBS for a list that holds only the requested SKU.
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
            .setType(SkuType.SUBS)
            .setSkusList(listOf(sku))
            .build(),
            object : SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(
                    result: com.android.billingclient.api.BillingResult,
                    list: MutableList<SkuDetails>?
                ) {
                    when (result.responseCode) {
                        BillingResponseCode.OK -> {
                            // Only the first detail is used; a null or empty list makes skuDetails
                            // null.
                            val skuDetails = list?.firstOrNull()
                            if (skuDetails == null) {
                                continuation.resume(
                                    value = with(impl) {
                                        // with(impl) makes impl the implicit receiver that
                                        // BillingResult.from needs; the OK code is passed through
                                        // with no purchases.
                                        BillingResult.from(result, emptyList<Purchase>())
                                    }
                                )
                            } else {
                                val billingFlowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build()

                                billingClient.launchBillingFlow(activity, billingFlowParams)
                            }
                        }
                        else -> continuation.resume(
                            value = with(impl) {
                                BillingResult.from(result, emptyList<Purchase>())
                            }
                        )
                    }
                }
            }
        )
    }
}
