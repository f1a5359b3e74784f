/*
 * Converts Play Billing purchase objects into AndroidPurchase records, so callers only deal with
 * PurchaseRecord. Current purchases copy every field, while history records fill the fields they
 * lack with placeholder values.
 */
package billing

import app.billing.model.PurchaseRecord
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * A history record supplies no order id, package name, state or flags, so these become empty
 * strings, -1 and false rather than real values.
 */
fun PurchaseRecord.Companion.fromHistoryRecord(
    purchase: PurchaseHistoryRecord
): AndroidPurchase {
    return AndroidPurchase(
        purchaseToken = purchase.purchaseToken,
        originalJson = purchase.originalJson,
        purchaseTime = purchase.purchaseTime,
        developerPayload = purchase.developerPayload,
        quantity = purchase.quantity,
        signature = purchase.signature,
        skus = purchase.skus,

        orderId = "",
        packageName = "",
        purchaseState = -1,
        isAutoRenewing = false,
        isAcknowledged = false,
    )
}

/**
 * A null orderId from the library becomes an empty string, so the record never stores null there.
 */
fun PurchaseRecord.Companion.fromPurchase(
    purchase: Purchase
): PurchaseRecord {
    return AndroidPurchase(
        purchaseToken = purchase.purchaseToken,
        originalJson = purchase.originalJson,
        purchaseState = purchase.purchaseState,
        purchaseTime = purchase.purchaseTime,
        isAcknowledged = purchase.isAcknowledged,
        developerPayload = purchase.developerPayload,
        isAutoRenewing = purchase.isAutoRenewing,
        orderId = purchase.orderId.orEmpty(),
        packageName = purchase.packageName,
        quantity = purchase.quantity,
        signature = purchase.signature,
        skus = purchase.skus,
    )
}
