/*
 * Gson model of consumer configuration: URLs, country code, a consumer secret and nested Akamai
 * and Widevine settings; fields without SerializedName match JSON keys by field name.
 */
package com.common.android.lib.api5.model;

import com.google.gson.annotations.SerializedName;

public class ConsumerConfig {
    private String url;

    @SerializedName("consumer_secret")
    private String consumerSecret;

    private AkamaiConfig akamai;

    private WidevineConfig widevine;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("static_url")
    private String staticUrl;
}
