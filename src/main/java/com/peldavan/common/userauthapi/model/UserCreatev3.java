/*
 * Callers chain the fluent setters, each returning this, to build the body that Gson writes; any
 * field never set stays null. Service and platform are enums whose SerializedName gives the JSON
 * value, and fromValue turns a string back into a constant. There are no getters, so values leave
 * the object only through serialization.
 */
package com.peldavan.common.userauthapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of v3/users (sign-up). The enums are written as their lowercase values.
 */
public class UserCreatev3 {

    /**
     * Gson writes the annotation value, and toString returns the same string, so converting a
     * constant to text also gives its wire form.
     */
    public enum ServiceEnum {
        @SerializedName("shudder")
        SHUDDER("shudder"),
        @SerializedName("sundance_now")
        SUNDANCE_NOW("sundance_now");

        private final String value;

        ServiceEnum(String value) {
            this.value = value;
        }

        /**
         * Exact match; an unknown value gives null.
         */
        public static ServiceEnum fromValue(String text) {
            // The match is case-sensitive, so a capitalised value returns null. A null text also
            // gives null, because equals is called on the constant's own value.
            for (ServiceEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * Follows the same pattern as ServiceEnum, with each annotation identical to its value string.
     * When a platform is added, both must be written the same way, or Gson and toString will
     * disagree.
     */
    public enum PlatformEnum {
        @SerializedName("roku")
        ROKU("roku"),
        @SerializedName("ios")
        IOS("ios"),
        @SerializedName("stripe")
        STRIPE("stripe"),
        @SerializedName("google")
        GOOGLE("google"),
        @SerializedName("atv")
        ATV("atv"),
        @SerializedName("paypal")
        PAYPAL("paypal"),
        @SerializedName("amazon")
        AMAZON("amazon");

        private final String value;

        PlatformEnum(String value) {
            this.value = value;
        }

        /**
         * Exact match; an unknown value gives null.
         */
        public static PlatformEnum fromValue(String text) {
            // Same rules as ServiceEnum.fromValue: exact, case-sensitive match, and null for null
            // or unknown text.
            for (PlatformEnum b : values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    @SerializedName("country")
    private String country = null;

    @SerializedName("service")
    private ServiceEnum service = null;

    @SerializedName("platform")
    private PlatformEnum platform = null;

    @SerializedName("appsflyer_id")
    private String appsflyerId = null;

    /**
     * Each setter returns this so calls chain. Calling one again overwrites the earlier value.
     */
    public UserCreatev3 email(String email) {
        this.email = email;
        return this;
    }

    public UserCreatev3 password(String password) {
        this.password = password;
        return this;
    }

    public UserCreatev3 country(String country) {
        this.country = country;
        return this;
    }

    public UserCreatev3 service(ServiceEnum service) {
        this.service = service;
        return this;
    }

    public UserCreatev3 platform(PlatformEnum platform) {
        this.platform = platform;
        return this;
    }

    public UserCreatev3 appsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
        return this;
    }
}
