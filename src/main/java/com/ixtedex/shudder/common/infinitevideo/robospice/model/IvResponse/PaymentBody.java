/*
 * Builds a PaymentBody from a Google Play Billing Purchase plus an account id and a clip id
 * through one static factory, which converts the purchase time and purchase state to decimal
 * strings for the constructor.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.android.billingclient.api.Purchase;

public class PaymentBody {
    public PaymentBody(String accountId, String purchaseTime, String productId, String state, String orderId, String signature, String purchaseToken, String purchaseToken1, String packageName, String clipId) {
    }

    public static PaymentBody createPaymentBody(Purchase purchase, String accountId, String clipId) {
        // The first SKU is taken only when the quantity is above zero; otherwise the product id is
        // an empty string.
        String productId = purchase.getQuantity() > 0 ? (String)purchase.getSkus().get(0) : "";

        return new PaymentBody(
                accountId,
                Long.toString(purchase.getPurchaseTime()),
                productId,
                Long.toString(purchase.getPurchaseState()),
                purchase.getOrderId(),
                purchase.getSignature(),
                purchase.getPurchaseToken(),
                purchase.getPurchaseToken(),
                purchase.getPackageName(),
                clipId
        );
    }
}
