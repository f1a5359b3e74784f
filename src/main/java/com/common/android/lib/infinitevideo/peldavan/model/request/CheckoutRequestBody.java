/*
 * Holds no state: the constructor takes plan, content, user, price, currency and country values
 * but assigns none of them.
 */
package com.common.android.lib.infinitevideo.peldavan.model.request;

public class CheckoutRequestBody {

    public CheckoutRequestBody(String subscriptionPlanId, String subscriptionContentId,
                               String subscriptionContentNameToUse, String userNames, String email, Double price, String currency, String country) {
    }

}
