/*
 * Gson fills the fields by their snake_case keys, and the getters only return them. Every field
 * starts null, so a key missing from the answer reads as null. Frequency is the only typed field;
 * price, status and the rest stay as raw strings or numbers.
 */
package com.peldavan.common.userauthapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * A plan (product) that the platform sells: its ids, name, billing frequency, store and status.
 * The frequency is read by its wire value ("monthly", "annual"); the status is a plain string
 * ("active", "cancelled", ...).
 */
public class Sku {
    /**
     * Gson picks a constant by its SerializedName, not by its Java name. Any other string in the
     * answer leaves frequency null.
     */
    public enum FrequencyEnum {
        @SerializedName("monthly") MONTHLY("monthly"),
        @SerializedName("annual") ANNUAL("annual");

        private final String value;

        FrequencyEnum(String value) {
            this.value = value;
        }

        /**
         * Gives the same string as the annotation. toString is not overridden, so it still returns
         * the constant name.
         */
        public String getValue() {
            return value;
        }
    }

    @SerializedName("id")
    private String id = null;

    /**
     * The JSON key sku is stored in skuName, separate from id and product_id.
     */
    @SerializedName("sku")
    private String skuName = null;

    @SerializedName("product_id")
    private String productId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("frequency")
    private FrequencyEnum frequency = null;

    @SerializedName("platform_name")
    private String platformName = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("currency_code")
    private String currencyCode = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("long_name")
    private String longName = null;

    /**
     * The price comes as text and is returned unparsed, with currency_code kept beside it.
     */
    @SerializedName("price")
    private String price = null;

    @SerializedName("trial_period")
    private Integer trialPeriod = null;

    public String getId() {
        return id;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public FrequencyEnum getFrequency() {
        return frequency;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public String getLongName() {
        return longName;
    }

    public String getPrice() {
        return price;
    }

    public Integer getTrialPeriod() {
        return trialPeriod;
    }
}
