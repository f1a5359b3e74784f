/*
 * Bridges the billing client's acknowledge callback to a suspended caller. The listener holds that
 * caller's continuation and resumes it with a BillingResult, which is built inside the scope of
 * AndroidBillingClientImpl.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.models.BillingResult
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import com.android.billingclient.api.BillingResult as GoogleBillingResult

/**
 * Resumes the acknowledging caller with the mapped response code, and true only for OK.
 */
internal class AcknowledgePurchaseListener(
    private val continuation: Continuation<BillingResult<Boolean>>,
    private val impl: AndroidBillingClientImpl
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: GoogleBillingResult) {
        // A continuation may be resumed only once, so each listener serves a single acknowledge
        // call.
        continuation.resume(with(impl) { BillingResult.from(result, result.responseCode == BillingClient.BillingResponseCode.OK) })
    }
}
