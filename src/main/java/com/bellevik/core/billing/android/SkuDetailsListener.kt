/*
 * Converts a subscription details response into a result of Subscription models and hands it to a
 * waiting coroutine.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.android.models.from
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Subscription
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class SkuDetailsListener(
    private val continuation: Continuation<BillingResult<List<Subscription>>>,
    private val impl: AndroidBillingClientImpl,
): SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        billingResult: com.android.billingclient.api.BillingResult,
        list: MutableList<SkuDetails>?
    ) {
        try {
            // The response code is not inspected here and travels inside the result; a null list
            // yields an empty subscription list.
            val details = list ?: emptyList()
            val subscriptions = details.map { Subscription.from(it) }
            continuation.resume(
                with(impl) {
                    BillingResult.from(billingResult, subscriptions)
                }
            )
        } catch (exception: Throwable) {
            // Any throwable from mapping or from building the result is delivered to the caller's
            // coroutine instead of escaping the callback.
            continuation.resumeWithException(
                exception = exception
            )
        }
    }
}
