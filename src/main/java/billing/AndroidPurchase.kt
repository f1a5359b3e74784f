/*
 * Holds one Google Play purchase as a PurchaseRecord. It adds the billing library's raw JSON,
 * signature, state, acknowledgement, renewal flag, package and quantity to the shared fields.
 */
package billing

import app.billing.model.PurchaseRecord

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
    val signature: String,
) : PurchaseRecord() {
    companion object
}
