/*
 * Holds a subscription's SKU, price text, numeric price, title and description; every field is
 * @Transient with an empty or zero default.
 */
package com.bellevik.core.billing.models

open class Subscription(
    @Transient
    open val sku: String = "",
    @Transient
    open val priceValue: String = "",
    @Transient
    open val price: Double = 0.0,
    @Transient
    open val title: String = "",
    @Transient
    open val description: String = ""
) {
    companion object
}
