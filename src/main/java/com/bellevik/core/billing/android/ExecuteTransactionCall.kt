/*
 * Holds one transaction step together with the connection result it should receive, so run needs
 * only the BillingClient to invoke it.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.models.BillingResult
import com.android.billingclient.api.BillingClient

/**
 * Reusable Call object to execute a transaction step.
 */
class ExecuteTransactionCall<T>(
    private val transaction: suspend (BillingClient, BillingResult<BillingClient>)-> T,
    private val clientResult: BillingResult<BillingClient>
) {
    suspend fun run(client: BillingClient): T = transaction(client, clientResult)
}
