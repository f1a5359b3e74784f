/*
 * Acknowledges one purchase token by wrapping an AcknowledgePurchaseTransaction and passing its
 * invoke, with the context, to impl.executeTransaction, which supplies the returned BillingResult.
 */
package com.bellevik.core.billing.android

import android.content.Context
import com.bellevik.core.billing.models.BillingResult

internal class AcknowledgePurchaseCall(
    private val impl: AndroidBillingClientImpl,
    private val context: Context,
    private val purchaseToken: String
){
    suspend fun execute(): BillingResult<Boolean> {
        val transaction = AcknowledgePurchaseTransaction(purchaseToken, impl)

        return impl.executeTransaction(
            context,
            transaction = transaction::invoke
        )
    }
}
