/*
 * Declares a class whose only member is an eight-argument constructor with an empty body.
 */
package com.ixtedex.shudder.common.infinitevideo.peldavan.model.request;

public class CheckoutRequestBody {
    public CheckoutRequestBody(String productId, String externalId, String deviceId, String platform,
                               String userAgent, Double amount, String currencyCode, String transactionId) {
    }
}
