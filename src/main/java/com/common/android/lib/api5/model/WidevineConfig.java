/*
 * Gson model of license settings, mapping lic_url, lic_url_play, lic_off_url and portal_id onto
 * four string fields.
 */
package com.common.android.lib.api5.model;

import com.google.gson.annotations.SerializedName;

public class WidevineConfig {
    @SerializedName("lic_url")
    private String licenseUrl;

    @SerializedName("lic_url_play")
    private String playreadyLicenseUrl;

    @SerializedName("lic_off_url")
    private String licenseOffUrl;

    @SerializedName("portal_id")
    private String portalId;
}
