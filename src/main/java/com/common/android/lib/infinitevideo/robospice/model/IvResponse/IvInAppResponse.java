/*
 * Holds the server's reply to an in-app request as Gson fills it: a success flag with an optional
 * error, expiry values, the sku or sku list, a status code, and the email, token and user object.
 * Outside code can change only error, because the success setter is private, and
 * createTestResponse uses that setter to build a successful reply without any network call.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IvInAppResponse {

    /**
     * Primitive fields default to false or 0 when their key is absent, so a missing success reads
     * as failure and a missing expires reads as 0.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("expires")
    @Expose
    private long expires;
    @SerializedName("expireHours")
    @Expose
    private long expireHours;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("skus")
    @Expose
    private List<Object> skus;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("user")
    @Expose
    private User user;

    public boolean isSuccess() {
        return success;
    }

    private void setSuccess(boolean success) {
        this.success = success;
    }

    public long getExpires() {
        return expires;
    }

    public long getExpireHours() {
        return expireHours;
    }

    public String getSku() {
        return sku;
    }

    public List<Object> getSkus() {
        return skus;
    }

    public int getStatus() {
        return status;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Simple successful test response for the given sku
     */
    public static IvInAppResponse createTestResponse(String productID) {
        // Only sku and success are set, so error, token, user and skus stay null and the numeric
        // fields stay 0.
        IvInAppResponse response = new IvInAppResponse();
        response.sku = productID;
        response.setSuccess(true);
        return response;
    }
}
