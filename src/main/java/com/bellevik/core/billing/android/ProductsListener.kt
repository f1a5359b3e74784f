/*
 * Turns the billing library's product-details callback into the resume of a suspended coroutine,
 * mapping each ProductDetails to Product and the result through BillingResult.from in impl's
 * scope.
 */
package com.bellevik.core.billing.android

import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Product
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import com.android.billingclient.api.BillingResult as GoogleBillingResult

internal class ProductsListener(
    private val continuation: Continuation<BillingResult<List<Product>>>,
    private val impl: AndroidBillingClientImpl
): ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        result: GoogleBillingResult,
        products: MutableList<ProductDetails>
    ) {
        try {
            // The local products shadows the parameter, so the result carries the mapped list.
            val products = with(impl) { products.map { product -> Product.from(product) } }
            val amcBillingResult = with(impl) { BillingResult.from(result, products) }
            continuation.resume(amcBillingResult)
        } catch (ex: RuntimeException) {
            continuation.resumeWithException(ex)
        }
    }

}
