/*
 * Resumes the coroutine that waits for a BillingClient connection once setup finishes, converting
 * the library result together with the client into the app's BillingResult through impl.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.models.BillingResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.android.billingclient.api.BillingResult as GoogleBillingResult

internal class EstablishClientConnectionListener(
    private val continuation: Continuation<BillingResult<BillingClient>>,
    private val impl: AndroidBillingClientImpl,
    private val billingClient: BillingClient
): BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: GoogleBillingResult) {
        val amcBillingResult = with(impl) { BillingResult.from(billingResult, billingClient) }

        continuation.resume(amcBillingResult)
    }

    /**
     * Disconnection is not passed to the waiting coroutine; only onBillingSetupFinished resumes
     * it.
     */
    override fun onBillingServiceDisconnected() {
    }
}
