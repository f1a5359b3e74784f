/*
 * Models purchase outcomes: Successful carries sku, receipt and user ids, with the other receipt
 * fields defaulting to empty strings; each other state is a singleton object.
 */
package peldavan.shudder.subscription

sealed interface PurchaseStatus {

    data class Successful(
        val sku: String,
        val receiptId: String,
        val purchaseUserId: String,
        val purchaseTime: String = "",
        val orderId: String = "",
        val signature: String = "",
        val packageName: String = "",
        val purchaseState: String = ""
    ) : PurchaseStatus
    object Loading : PurchaseStatus
    object InvalidSku : PurchaseStatus
    object UserCanceled : PurchaseStatus
    object AlreadyPurchased : PurchaseStatus
    object Failed : PurchaseStatus
}
