/*
 * Holds a product with its offers, each offer carrying a token and price list. Product is open,
 * and its empty companion object can host extension functions.
 */
package com.bellevik.core.billing.models

open class Product(
    open val productId: String,
    open val title: String = "",
    open val description: String = "",
    open val offers: List<Offer>
) {

    class Offer(
        val id: String?,
        val token: String,
        val prices: List<Price>
    ) {

        class Price(
            val billingPeriod: String,
            val formattedPrice: String,
            val priceCurrencyCode: String
        )
    }

    companion object
}
