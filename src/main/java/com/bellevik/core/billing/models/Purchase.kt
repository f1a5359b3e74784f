/*
 * Holds a purchase's token, time, order id and SKUs, each marked @Transient and defaulting to
 * empty or zero.
 */
package com.bellevik.core.billing.models

open class Purchase(
    @Transient
    open val purchaseToken: String = "",
    @Transient
    open val purchaseTime: Long = 0L,
    @Transient
    open val orderId: String = "",
    @Transient
    open val skus: List<String> = listOf()
) {
    companion object
}
