/*
 * Gson model holding the license key read from the JSON field license_key.
 */
package com.common.android.lib.api5.model;

import com.google.gson.annotations.SerializedName;

public class AkamaiConfig {
    @SerializedName("license_key")
    private String licenseKey;
}
