/*
 * Holds the client configuration returned by the API and read by Gson: service URLs, version,
 * feature flags, a license string, the client IP and a list of products with their merchants.
 * getProductId and getMerchant read only the first product. extractProducts lets an RxJava chain
 * map a result to its product list.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Client configuration response, including the available products and merchants.
 */
public class BaseResult extends BaseResponse {
    @SerializedName("version")
    private String version;

    @SerializedName("base_url")
    private String baseUrl;

    @SerializedName("static_url")
    private String staticUrl;

    /**
     * Primitive flags stay false when the JSON omits them, since Gson leaves unset fields at their
     * defaults.
     */
    @SerializedName("allow_in_app_payments")
    private boolean allowInAppPayments;

    @SerializedName("supports_chromecast")
    private boolean supportsChromecast;

    private ArrayList<Product> products;

    @SerializedName("akamai_license")
    private String akamaiLicense;

    /**
     * Stays 0 when the key is absent.
     */
    @SerializedName("premium_check_timeout")
    private int premiumCheckTimeout;

    @SerializedName("client_ip")
    private String clientIp;

    public boolean isChromecastSupported() {
        return supportsChromecast;
    }

    public String getBaseUrl(){
        return baseUrl;
    }

    public String getStaticUrl(){
        return staticUrl;
    }

    public boolean isAppPaymentsAllowed(){
        return allowInAppPayments;
    }

    public String getVersion(){
        return version;
    }

    /**
     * Returns the stored list itself, so changes made by callers show up in this result.
     */
    public ArrayList<Product> getProduct(){
        return products;
    }

    public String getAkamaiLicense(){
        return akamaiLicense;
    }

    public String getProductId() {
        // Needs a non-null, non-empty product list. With no products it throws instead of
        // returning null.
        return products.get(0).getProductId();
    }

    public String getMerchant() {
        return products.get(0).getMerchant();
    }

    public int getPremiumCheckTimeout() {
        return premiumCheckTimeout;
    }

    public String getClientIp() {
        return clientIp;
    }

    public static final Func1<BaseResult, List<Product>> extractProducts = new Func1<BaseResult, List<Product>>() {
        @Override
        public List<Product> call(BaseResult baseResult) {
            return baseResult.getProduct();
        }
    };
}
