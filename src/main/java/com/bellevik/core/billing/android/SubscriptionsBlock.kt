/*
 * Queries SKU details for the given ids once executeTransaction supplies a client, and returns the
 * connection's code with an empty list when that code is not OK.
 */
package com.bellevik.core.billing.android

import android.content.Context
import com.bellevik.core.billing.models.BillingResult
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionsBlock(
    private val impl: AndroidBillingClientImpl,
    private val context: Context,
    private val skus: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        impl.executeTransaction(context) { client, clientResult ->
            if (clientResult.resultCode != BillingResult.Code.OK)
                return@executeTransaction BillingResult(clientResult.resultCode, listOf())

            // The result of querySkuDetails is returned unchanged.
            return@executeTransaction impl.querySkuDetails(client, skus)
        }
}
