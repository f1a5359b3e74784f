/*
 * Builds AndroidPurchase values from the two billing library purchase types, copying shared fields
 * one to one.
 */
package com.bellevik.core.billing.android.models

import com.bellevik.core.billing.models.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord

fun Purchase.Companion.from(purchase: PurchaseHistoryRecord) = AndroidPurchase(
    purchaseToken = purchase.purchaseToken,
    originalJson = purchase.originalJson,
    purchaseTime = purchase.purchaseTime,
    developerPayload = purchase.developerPayload,
    quantity = purchase.quantity,
    signature = purchase.signature,
    skus = purchase.skus,
    orderId = "",
    purchaseState = -1,
    isAcknowledged = false,
    isAutoRenewing = false,
    packageName = ""
)

/**
 * Declared to return Purchase, unlike the history overload, and maps a null orderId to an empty
 * string through orEmpty.
 */
fun Purchase.Companion.from(purchase: com.android.billingclient.api.Purchase): Purchase = AndroidPurchase(
    purchaseToken = purchase.purchaseToken,
    originalJson = purchase.originalJson,
    purchaseTime = purchase.purchaseTime,
    purchaseState = purchase.purchaseState,
    developerPayload = purchase.developerPayload,
    quantity = purchase.quantity,
    signature = purchase.signature,
    skus = purchase.skus,
    orderId = purchase.orderId.orEmpty(),
    isAcknowledged = purchase.isAcknowledged,
    isAutoRenewing = purchase.isAutoRenewing,
    packageName = purchase.packageName
)
