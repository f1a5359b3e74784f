/*
 * Turns a Google Play Billing Purchase, together with the user's email and an internal sku id,
 * into a payment request body.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.android.billingclient.api.Purchase;

public class PaymentBody {

    public PaymentBody(String email, String  purchaseTime, String sku, String purchaseState,
                       String orderId, String signature, String purchaseToken, String token,
                       String packageName, String type) {}

    /**
     * Purchase time and state become decimal strings. Only the first sku of the purchase is used.
     * The purchase token fills both the purchaseToken and token parameters, and skuInternalId goes
     * to type. A purchase with no skus makes get(0) throw IndexOutOfBoundsException.
     */
    public static PaymentBody createPaymentBody(Purchase purchase, String email, String skuInternalId){
        return new PaymentBody(
                email,
                Long.toString(purchase.getPurchaseTime()),
                purchase.getSkus().get(0),
                Long.toString(purchase.getPurchaseState()),
                purchase.getOrderId(),
                purchase.getSignature(),
                purchase.getPurchaseToken(),
                purchase.getPurchaseToken(),
                purchase.getPackageName(),
                skuInternalId
        );
    }
}
