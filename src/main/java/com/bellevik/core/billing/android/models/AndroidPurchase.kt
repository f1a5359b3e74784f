/*
 * Purchase model carrying the fields of a Play Billing purchase, with the four shared fields
 * overriding Purchase.
 */
package com.bellevik.core.billing.android.models

import com.bellevik.core.billing.models.Purchase

data class AndroidPurchase(
    override val purchaseToken: String,
    override val purchaseTime: Long,
    override val orderId: String,
    override val skus: List<String>,
    val originalJson: String,
    val purchaseState: Int,
    val isAcknowledged: Boolean,
    val developerPayload: String,
    val isAutoRenewing: Boolean,
    val packageName: String,
    val quantity: Int,
    val signature: String
): Purchase() {
    /**
     * Empty companion, present so that extension functions can be attached to
     * AndroidPurchase.Companion.
     */
    companion object
}
