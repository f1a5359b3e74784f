/*
 * Fetches the active purchases by building an ActivePurchasesTransaction and passing its invoke,
 * with the context, to impl.executeTransaction, returning the resulting purchase list.
 */
package com.bellevik.core.billing.android

import android.content.Context
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase

internal class ActivePurchasesCall(
    private val impl: AndroidBillingClientImpl,
    private val context: Context
){
    suspend fun execute(): BillingResult<List<Purchase>> {
        val transaction = ActivePurchasesTransaction(impl)

        return impl.executeTransaction(
            context,
            transaction = transaction::invoke
        )
    }
}
