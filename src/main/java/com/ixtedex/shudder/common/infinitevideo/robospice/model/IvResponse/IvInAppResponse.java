/*
 * Holds the JSON result of an in-app purchase request: status and success flags, an error message,
 * the purchased sku or list of skus, expiry values, a token and the user. Gson fills the fields,
 * and callers read them through getters. After that, setError is the only public way to change a
 * value, and createTestResponse builds an instance without any JSON.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IvInAppResponse {

    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("expireHours")
    private long expireHours;
    @Expose
    @SerializedName("expires")
    private long expires;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("skus")
    private List<SkuObject> skus;
    /**
     * Primitive fields read 0 or false when their key is missing, so a missing status cannot be
     * told apart from 0.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("user")
    private User user;

    /**
     * Only sku and success are set. The strings, user and skus stay null, and the numeric fields
     * stay 0.
     */
    public static IvInAppResponse createTestResponse(String sku){
        IvInAppResponse response = new IvInAppResponse();
        response.sku = sku;
        response.setSuccess(true);
        return response;
    }

    private void setSuccess(boolean success) {
        //JUST FOR TEST
        this.success = success;
    }

    public String getEmail() {
        return email;
    }

    public String getError() {
        return error;
    }

    public long getExpireHours() {
        return expireHours;
    }

    public long getExpires() {
        return expires;
    }

    public String getSku() {
        return sku;
    }

    public List<SkuObject> getSkus() {
        return skus;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * SkuObject is private and has no accessors, so its expires and sku values can only be read
     * inside this class.
     */
    private class SkuObject {

        @Expose
        @SerializedName("expires")
        private Long expires;
        @Expose
        @SerializedName("sku")
        private String sku;

    }

}
