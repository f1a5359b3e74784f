/*
 * Wraps the Android billing client in suspend functions that turn its callbacks into app-level
 * BillingResult values. Each query builds a fresh client through startConnection, passes it to a
 * block through executeTransaction, and useConnection ends the connection once that block returns
 * or throws. toResult maps the client's response codes to ResultCode, and the payloads are mapped
 * to PurchaseRecord or SkuDetails2. The queries run on the IO dispatcher, while launchBillingFlow
 * keeps its own client so that the purchase listener can resume the caller later.
 */
package app.billing2

import android.app.Activity
import android.content.Context
import app.billing2.BillingApi
import app.billing.model.BillingResult
import app.billing.model.BillingResult.ResultCode
import app.billing.model.PurchaseRecord
import app.billing.model.SkuDetails2
import billing.fromHistoryRecord
import billing.fromPurchase
import billing.fromSkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.BillingResult as ClientBillingResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Holds no state between calls, because each public method creates its own client, so concurrent
 * calls never share a connection.
 */
class BillingDataSource : BillingApi {

    // Builds a client and connects it; the result carries the client as its data.
    private suspend fun startConnection(
        context: Context,
        listener: PurchasesUpdatedListener
    ): BillingResult<BillingClient> = suspendCoroutine { continuation ->

        val client = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(listener)
            .build()

        // Only the setup callback resumes the coroutine, and the result always carries the client,
        // even when the code is not OK, so the caller can still end it.
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: ClientBillingResult) {
                continuation.resume(BillingResult.toResult(billingResult, client))
            }

            // A later disconnect is not reported, so the continuation is resumed once, from setup
            // only.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Passes both the client and the setup result to the block so the block can decide what to do
     * after a failed setup. The default listener ignores purchase updates, which plain queries do
     * not need.
     */
    private suspend fun <T> executeTransaction(
        context: Context,
        listener: PurchasesUpdatedListener = PurchasesUpdatedListener { r, p -> },
        block: suspend (BillingClient, BillingResult<BillingClient>) -> T
    ): T {
        val result = startConnection(context, listener)
        // startConnection always stores the client as data, so this `!!` holds even when setup
        // failed.
        val client = result.data!!
        // The block runs even when setup failed, so every caller checks startResult before it uses
        // the client.
        return client.useConnection { c ->
            block(c, result)
        }
    }

    /**
     * Maps the client's integer response code onto ResultCode and passes the data through
     * unchanged. For example, 7 becomes ITEM_ALREADY_OWNED, and an unlisted code such as 6 falls
     * to ERROR.
     */
    private fun <T> BillingResult.Companion.toResult(billingResult: ClientBillingResult, data: T): BillingResult<T> {
        val code = when (billingResult.responseCode) {
            0 -> ResultCode.OK
            1 -> ResultCode.USER_CANCELED
            2 -> ResultCode.SERVICE_UNAVAILABLE
            3 -> ResultCode.BILLING_UNAVAILABLE
            4 -> ResultCode.ITEM_UNAVAILABLE
            5 -> ResultCode.DEVELOPER_ERROR
            7 -> ResultCode.ITEM_ALREADY_OWNED
            8 -> ResultCode.ITEM_NOT_OWNED
            -1 -> ResultCode.SERVICE_DISCONNECTED
            -2 -> ResultCode.FEATURE_NOT_SUPPORTED
            -3 -> ResultCode.SERVICE_TIMEOUT
            else -> ResultCode.ERROR
        }
        return BillingResult(code, data)
    }

    /**
     * On a failed setup, returns the setup code with an empty list and skips the query.
     */
    override suspend fun queryPurchases(context: Context): BillingResult<List<PurchaseRecord>> = withContext(Dispatchers.IO) {
        executeTransaction(context) { client, startResult ->
            if (startResult.resultCode != ResultCode.OK) {
                return@executeTransaction BillingResult(startResult.resultCode, emptyList<PurchaseRecord>())
            }
            suspendCoroutine<BillingResult<List<PurchaseRecord>>> { continuation ->
                client.queryPurchasesAsync(
                    "subs",
                    object : PurchasesResponseListener {
                        override fun onQueryPurchasesResponse(
                            billingResult: ClientBillingResult,
                            purchases: List<Purchase>
                        ) {
                            // Catches mapping errors from fromPurchase so they are not thrown from
                            // inside the client's callback.
                            runCatching {
                                // Keeps the query's own code even when the list is empty, for
                                // example OK with no purchases.
                                val records = purchases.map { PurchaseRecord.fromPurchase(it) }
                                continuation.resume(
                                    BillingResult.toResult(billingResult, records)
                                )
                            }.onFailure {
                                Result.success(BillingResult(ResultCode.ERROR, null))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Works like queryPurchases, but reads from the purchase history callback.
     */
    override suspend fun queryPurchaseHistory(context: Context): BillingResult<List<PurchaseRecord>> = withContext(Dispatchers.IO) {
        executeTransaction(context) { client, startResult ->
            if (startResult.resultCode != ResultCode.OK) {
                return@executeTransaction BillingResult(startResult.resultCode, emptyList<PurchaseRecord>())
            }
            suspendCoroutine<BillingResult<List<PurchaseRecord>>> { continuation ->
                client.queryPurchaseHistoryAsync(
                    "subs",
                    object : PurchaseHistoryResponseListener {
                        override fun onPurchaseHistoryResponse(
                            billingResult: ClientBillingResult,
                            history: MutableList<PurchaseHistoryRecord>?
                        ) {
                            // The history list may arrive as null, and orEmpty turns it into an
                            // empty list so a failed response still maps to a result with no
                            // records.
                            val records = history.orEmpty()
                            runCatching {
                                val list = records.map { PurchaseRecord.fromHistoryRecord(it) }
                                continuation.resume(
                                    BillingResult.toResult(billingResult, list)
                                )
                            }.onFailure {
                                Result.success(BillingResult(ResultCode.ERROR, null))
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Delegates to querySkuDetailsOnClient inside the same transaction, so the connection is ended
     * only after the lookup resumes.
     */
    override suspend fun querySkuDetails(context: Context, productIds: List<String>): BillingResult<List<SkuDetails2>> = withContext(Dispatchers.IO) {
        executeTransaction(context) { client, startResult ->
            if (startResult.resultCode != ResultCode.OK) {
                return@executeTransaction BillingResult(startResult.resultCode, listOf<SkuDetails2>())
            }
            querySkuDetailsOnClient(client, productIds)
        }
    }

    /**
     * Does not use executeTransaction or the IO dispatcher, because the result arrives through the
     * purchases listener after the purchase screen closes, so the client has to stay connected
     * past the lookup.
     */
    override suspend fun launchBillingFlow(activity: Activity, productId: String): BillingResult<List<PurchaseRecord>> = suspendCancellableCoroutine { continuation ->
        val client = BillingClient.newBuilder(activity)
            .setListener { billingResult, purchases ->
                 val records = purchases?.map { PurchaseRecord.fromPurchase(it) } ?: emptyList()
                 // Resuming a continuation twice throws, so purchase updates that arrive after the
                 // call has completed or been cancelled are dropped.
                 if (continuation.isActive) {
                     continuation.resume(BillingResult.toResult(billingResult, records))
                 }
            }
            .enablePendingPurchases()
            .build()

        // Once connected, look up the product and open the purchase screen for it.
        client.startConnection(object : BillingClientStateListener {
            // Does not check the setup code, so the product lookup runs anyway and its response
            // decides the outcome.
            override fun onBillingSetupFinished(billingResult: ClientBillingResult) {
                val params = SkuDetailsParams.newBuilder()
                    .setType("subs")
                    .setSkusList(listOf(productId))
                    .build()

                client.querySkuDetailsAsync(params) { br, details ->
                    if (br.responseCode == 0 && !details.isNullOrEmpty()) {
                         val flowParams = BillingFlowParams.newBuilder()
                             .setSkuDetails(details.first())
                             .build()
                         client.launchBillingFlow(activity, flowParams)
                    } else {
                        // A failed lookup or an empty list ends the call here with the lookup's
                        // code, for example OK with an empty list when the id is not found.
                        continuation.resume(BillingResult.toResult(br, emptyList<PurchaseRecord>()))
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }
    /**
     * Expects a client that is already connected. Unlike the purchase queries, a mapping error
     * here is rethrown to the caller through resumeWithException.
     */
    private suspend fun querySkuDetailsOnClient(client: BillingClient, productIds: List<String>): BillingResult<List<SkuDetails2>> = suspendCoroutine { continuation ->
        val params = SkuDetailsParams.newBuilder()
            .setType("subs")
            .setSkusList(productIds)
            .build()

        client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
             runCatching {
                 // A null product list becomes an empty one, so the result still carries the
                 // client's code.
                 val details = skuDetailsList.orEmpty()
                 val mapped = details.map { SkuDetails2.fromSkuDetails(it) }
                 continuation.resume(BillingResult.toResult(billingResult, mapped))
             }.onFailure { e ->
                 continuation.resumeWithException(e)
             }
        }
    }

    // Runs the block and ends the connection afterwards, also when the block throws.
    suspend fun <T> BillingClient.useConnection(block: suspend (BillingClient) -> T): T {
        // The finally block runs whether the block returns or throws, so the client never outlives
        // the call.
        return try {
            block(this)
        } finally {
            // Ends only a CONNECTED client, so a client whose setup failed is left as it is.
            if (connectionState == BillingClient.ConnectionState.CONNECTED) {
                endConnection()
            }
        }
    }
}
