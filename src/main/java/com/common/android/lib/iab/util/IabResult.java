/*
 * Holds a billing response code and a message that is never empty; success means the code is OK.
 */
package com.common.android.lib.iab.util;

import com.android.billingclient.api.BillingClient;

/**
 * The outcome of an in-app billing operation: Play Billing's response code and a message.
 */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A null or empty message becomes "response " plus the code, so code 7 gives "response 7".
        this.message = message == null || message.isEmpty() ? "response " + response : message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Any code other than OK counts as a failure, including USER_CANCELED.
     */
    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
