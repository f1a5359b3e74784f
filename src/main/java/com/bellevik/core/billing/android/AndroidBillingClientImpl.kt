/*
 * Wraps the Google Play Billing library's callback API behind the app's suspending BillingClient
 * interface, with every typed query using the SUBS product type. Query methods open a fresh
 * library client through establishClientConnection, run one request inside `use`, which ends the
 * connection afterwards, and turn the library callback into a resumed coroutine. The two
 * purchase-flow methods build their own client with a purchases listener instead, and suspend
 * until setup fails or that listener reports an update. Every library response goes through
 * BillingResult.from, which maps response codes onto the app's own codes and pairs them with the
 * converted data. No client outlives a call; each call creates its own.
 */
package com.bellevik.core.billing.android

import android.app.Activity
import android.content.Context

import com.bellevik.core.billing.android.models.from
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Product
import com.bellevik.core.billing.models.Purchase
import com.bellevik.core.billing.models.Subscription
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode.OK
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal open class AndroidBillingClientImpl : com.bellevik.core.billing.BillingClient {

    /**
     * Connects a client, asks the library whether the feature named by the given string is
     * supported, and returns true only for an OK answer. Any other code gives false, and so does
     * the client an unsuccessful setup hands back.
     */
    override suspend fun isNewBillingSupported(context: Context): Boolean {
        return executeTransaction(context) { billingClient, _ ->
                val result: com.android.billingclient.api.BillingResult = billingClient.isFeatureSupported("fff")

                when (result.responseCode) {
                    OK -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
    }

    override suspend fun launchBillingFlow(
        activity: Activity,
        sku: String
    ): BillingResult<List<com.bellevik.core.billing.models.Purchase>> {
        // Suspends until one of two callbacks resumes it: the setup listener when setup does not
        // return OK, or the purchases listener when the library reports a purchase update for the
        // flow launched below.
        return suspendCancellableCoroutine { continuation ->
            val billingClient: BillingClient =
                BillingClient.newBuilder(activity)
                    .setListener(
                        PurchasesUpdatedListener { billingResult, purchases ->
                            val purchaseList = purchases?.map { purchase -> com.bellevik.core.billing.models.Purchase.from(purchase) } ?: listOf()
                            // A null purchase list from the library becomes an empty list, so the
                            // caller gets the mapped code, for example USER_CANCELED, with an
                            // empty list rather than null.
                            val result = BillingResult.from(
                                billingResult,
                                purchaseList
                            )
                            // The purchases listener stays registered on this client and can fire
                            // again for later updates, and resuming a continuation twice throws.
                            // The guard keeps only the first result, and it also skips resuming
                            // once the caller's coroutine has been cancelled.
                            if (continuation.isActive) {
                                continuation.resume(result)
                            }
                        }
                    )
                    .enablePendingPurchases()
                    .build()
            billingClient.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                        if (billingResult.responseCode == OK) {
                            // The BillingClient is ready.
                            val skuList = ArrayList<String>()
                            skuList.add(sku)
                            // The query asks for details of the one requested id as a
                            // subscription. The first returned details drive the flow, and a null
                            // or empty list returns early without launching anything.
                            val params =
                                SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS)

                            billingClient.querySkuDetailsAsync(params.build()) { _, list ->
                                val skuDetails = list?.firstOrNull() ?: return@querySkuDetailsAsync

                                billingClient.launchBillingFlow(
                                    activity,
                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                                )
                            }
                        } else {
                            // An unsuccessful setup ends the call straight away with the mapped
                            // setup code and no purchases, and no billing screen is shown.
                            val result = BillingResult.from(
                                billingResult,
                                emptyList<Purchase>()
                            )
                            if (continuation.isActive) {
                                continuation.resume(result)
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                    }
                }
            )
        }
    }

    /**
     * Follows the same two-callback structure as launchBillingFlow, but launches directly from an
     * offer token without a details query. The single ProductDetailsParams built here carries only
     * that token.
     */
    suspend fun launchOfferBillingFlow(
        activity: Activity,
        offerToken: String
    ): BillingResult<List<com.bellevik.core.billing.models.Purchase>> {
        return suspendCancellableCoroutine { continuation ->
            val billingClient = BillingClient.newBuilder(activity)
                .setListener(
                    PurchasesUpdatedListener { billingResult, purchases ->
                        val purchaseList = purchases?.map { purchase -> com.bellevik.core.billing.models.Purchase.from(purchase) } ?: listOf()
                        val result = BillingResult.from(
                            billingResult,
                            purchaseList
                        )
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                )
                .enablePendingPurchases()
                .build()
            billingClient.startConnection(
                object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                        if (billingResult.responseCode == OK) {
                            billingClient.launchBillingFlow(
                                activity,
                                BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(
                                        listOf(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setOfferToken(offerToken)
                                                .build()
                                        )
                                    )
                                    .build()
                            )
                        } else {
                            val result = BillingResult.from(
                                billingResult,
                                emptyList<Purchase>()
                            )
                            if (continuation.isActive) {
                                continuation.resume(result)
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                    }
                }
            )
        }
    }

    /**
     * Runs the legacy SKU-details query for the given ids. The code the caller sees is the query's
     * own, because the setup result is not checked here.
     */
    override suspend fun getSubscriptions(
        context: Context,
        skus: List<String>
    ): BillingResult<List<Subscription>> {
        // Connection, query and teardown all run inside withContext on the Default dispatcher, and
        // the coroutine continues there once a library callback resumes it.
        return withContext(Dispatchers.Default) {
            val billingResult = establishClientConnection(context, PurchasesUpdatedListener { _, _ -> })
            // data is not null here because establishClientConnection always stores the built
            // client, even when setup did not return OK.
            billingResult.data!!.use { billingClient -> querySkuDetails(billingClient, skus) }
        }
    }

    override suspend fun getProducts(
        context: Context,
        products: List<String>
    ): BillingResult<List<Product>> {
        return withContext(Dispatchers.Default) {
            val billingResult = establishClientConnection(context, PurchasesUpdatedListener { _, _ -> })
            // Each requested id becomes one SUBS-typed product entry, so ["a", "b"] asks for two
            // products in a single query.
            billingResult.data!!.use { billingClient ->
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        products.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        }
                    )
                    .build()
                // Product details are converted with Product.from below, and the result code comes
                // from the details query, not from setup.
                suspendCoroutine { continuation ->
                    billingClient.queryProductDetailsAsync(params) { result, productDetailsList ->
                        continuation.resume(
                            BillingResult.from(result, productDetailsList.map { Product.from(it) })
                        )
                    }
                }
            }
        }
    }

    /**
     * Asks the library for purchases of the SUBS type and converts each one with the imported
     * Purchase.from. The query's response code becomes the result code.
     */
    override suspend fun getActivePurchases(
        context: Context
    ): BillingResult<List<com.bellevik.core.billing.models.Purchase>> {
        return withContext(Dispatchers.Default) {
            val billingResult = establishClientConnection(context, PurchasesUpdatedListener { _, _ -> })
            billingResult.data!!.use { billingClient ->
                suspendCoroutine { continuation ->
                    billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { result, purchases ->
                        continuation.resume(
                            BillingResult.from(result, purchases.map { Purchase.from(it) })
                        )
                    }
                }
            }
        }
    }

    /**
     * Queries SUBS purchase history. A null record list becomes an empty list, so even a failed
     * query returns a list next to its mapped code.
     */
    override suspend fun getPurchaseHistory(
        context: Context
    ): BillingResult<List<com.bellevik.core.billing.models.Purchase>> {
        return withContext(Dispatchers.Default) {
            val billingResult = establishClientConnection(context, PurchasesUpdatedListener { _, _ -> })
            billingResult.data!!.use { billingClient ->
                suspendCoroutine { continuation ->
                    billingClient.queryPurchaseHistoryAsync(
                        QueryPurchaseHistoryParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    ) { result, records ->
                        continuation.resume(
                            BillingResult.from(result, records?.map { Purchase.from(it) } ?: emptyList())
                        )
                    }
                }
            }
        }
    }

    override suspend fun acknowledgePurchase(
        context: Context,
        purchaseToken: String
    ): BillingResult<Boolean> {
        return withContext(Dispatchers.Default) {
            val billingResult = establishClientConnection(context, PurchasesUpdatedListener { _, _ -> })
            billingResult.data!!.use { billingClient ->
                suspendCoroutine { continuation ->
                    billingClient.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build(),
                        object : AcknowledgePurchaseResponseListener {
                            // The Boolean mirrors the response: true only for OK and false for
                            // every other code. The mapped code travels with it either way.
                            override fun onAcknowledgePurchaseResponse(it: com.android.billingclient.api.BillingResult) {
                                if (it.responseCode == OK) {
                                    continuation.resume(
                                        BillingResult.from(it, true)
                                    )
                                } else {
                                    continuation.resume(
                                        BillingResult.from(it, false)
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Opens a client and passes the block both the client and the setup result, so the block can
     * check the setup code itself. The block runs even when setup failed, and `use` ends the
     * connection whether the block returns or throws. By default, purchase updates are ignored.
     */
    internal suspend fun <T> executeTransaction(
        context: Context,
        purchaseListener: PurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> },
        transaction: suspend (BillingClient, BillingResult<BillingClient>) -> T
    ): T {
        val billingResult: BillingResult<BillingClient> = establishClientConnection(context, purchaseListener)

        return billingResult.data!!.use { transaction(it, billingResult) }
    }

    private suspend fun establishClientConnection(
        context: Context,
        purchaseListener: PurchasesUpdatedListener
    ): BillingResult<BillingClient> {
        // Builds a client with pending purchases enabled and the given listener, then suspends
        // until the setup callback delivers its outcome.
        return suspendCoroutine { continuation ->
            val billingClient = BillingClient.newBuilder(context)
                .enablePendingPurchases()
                .setListener(purchaseListener)
                .build()

            billingClient.startConnection(
                object : BillingClientStateListener {
                    // The setup outcome, OK or not, is wrapped around the client itself, so
                    // callers always receive the client and decide what to do from the code.
                    override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                        continuation.resume(BillingResult.from(billingResult, billingClient))
                    }

                    // Left empty, so a disconnect after setup neither resumes the coroutine nor
                    // reconnects.
                    override fun onBillingServiceDisconnected() {
                    }
                }
            )
        }
    }

    /**
     * Runs a SUBS SKU-details query for the given ids on a client the caller already connected;
     * the caller owns that client and its teardown. A null details list becomes an empty list.
     */
    @Deprecated("Legacy method for receiving SKU details.")
    internal suspend fun querySkuDetails(
        billingClient: BillingClient,
        skus: List<String>
    ): BillingResult<List<Subscription>> {
        return suspendCoroutine { continuation ->
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder()
                    .setType(BillingClient.SkuType.SUBS)
                    .setSkusList(skus)
                    .build(),
                SkuDetailsResponseListener { billingResult, skuDetailsList ->
                    continuation.resume(
                        BillingResult.from(
                            billingResult,
                            skuDetailsList?.map { Subscription.from(it) } ?: emptyList()
                        )
                    )
                }
            )
        }
    }

    // Runs the block and closes the connection afterwards, also when the block fails.
    suspend fun <T> BillingClient.use(block: suspend (BillingClient) -> T): T {
        try {
            return block(this)
        } finally {
            // Only a connected client is ended, so a client whose setup failed is left as it is.
            // The block's result or exception passes through unchanged because the return and the
            // throw both happen outside this check.
            if (connectionState == BillingClient.ConnectionState.CONNECTED) {
                endConnection()
            }
        }
    }

    internal fun <T> BillingResult.Companion.from(
        purchase: com.android.billingclient.api.BillingResult,
        result: T
    ): BillingResult<T> {
        // Maps the library's integer response code onto the app's Code values one to one for the
        // eleven codes listed. Any other value, including the library's own ERROR code, becomes
        // Code.ERROR. For example, USER_CANCELED paired with an empty list becomes
        // BillingResult(Code.USER_CANCELED, emptyList()).
        val code = when (purchase.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> BillingResult.Code.SERVICE_TIMEOUT
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingResult.Code.FEATURE_NOT_SUPPORTED
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> BillingResult.Code.SERVICE_DISCONNECTED
            BillingClient.BillingResponseCode.OK -> BillingResult.Code.OK
            BillingClient.BillingResponseCode.USER_CANCELED -> BillingResult.Code.USER_CANCELED
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> BillingResult.Code.SERVICE_UNAVAILABLE
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> BillingResult.Code.BILLING_UNAVAILABLE
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> BillingResult.Code.ITEM_UNAVAILABLE
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> BillingResult.Code.DEVELOPER_ERROR
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> BillingResult.Code.ITEM_ALREADY_OWNED
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> BillingResult.Code.ITEM_NOT_OWNED
            else -> BillingResult.Code.ERROR
        }
        // The data is kept whatever the code, so a failure still carries its payload, such as an
        // empty list or a client that never connected.
        return BillingResult(code, result)
    }

    /**
     * Copies the id, title and description, and turns each subscription offer into a Product.Offer
     * holding its id, token and pricing phases, in the order the library lists them. Details
     * without subscription offers give an empty offer list.
     */
    internal fun Product.Companion.from(productDetails: ProductDetails): Product {
        return Product(
            productDetails.productId,
            productDetails.title,
            productDetails.description,
            productDetails.subscriptionOfferDetails?.map {
                Product.Offer(
                    it.offerId,
                    it.offerToken,
                    it.pricingPhases.pricingPhaseList.map {
                        // Each phase keeps only the billing period, formatted price and currency
                        // code as the library provides them; no separate numeric amount is carried
                        // over.
                        Product.Offer.Price(it.billingPeriod, it.formattedPrice, it.priceCurrencyCode)
                    }
                )
            } ?: emptyList()
        )
    }
}
