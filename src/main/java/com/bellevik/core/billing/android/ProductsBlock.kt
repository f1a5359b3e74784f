/*
 * Loads subscription product details for a fixed list of ids through the client that
 * impl.executeTransaction supplies with a connection result. A non-OK connection returns that code
 * with an empty list. A failed feature check returns FEATURE_NOT_SUPPORTED. Otherwise the
 * coroutine suspends until the asynchronous query answers.
 */
package com.bellevik.core.billing.android

import android.content.Context
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Product
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal class ProductsBlock(
    private val impl: AndroidBillingClientImpl,
    private val context: Context,
    private val products: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        impl.executeTransaction(context) { client, result ->
            if (result.resultCode != BillingResult.Code.OK)
                return@executeTransaction BillingResult(result.resultCode, listOf())

            // Any response code other than 0 stops here, before any product query is made.
            val ffSupport = client.isFeatureSupported("fff")
            if (ffSupport.responseCode != 0)
                return@executeTransaction BillingResult<List<Product>>(
                    BillingResult.Code.FEATURE_NOT_SUPPORTED
                )

            // The coroutine stays suspended until ProductsListener, which is given this
            // continuation, resumes it with the query's outcome.
            return@executeTransaction suspendCoroutine {
                // Every id is requested as a SUBS product.
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        products.map { productId ->
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(productId)
                                .setProductType(ProductType.SUBS)
                                .build()
                        }
                    )
                    .build()

                client.queryProductDetailsAsync(params, ProductsListener(it, impl))
            }
        }
}
