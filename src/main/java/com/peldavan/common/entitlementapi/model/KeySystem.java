/*
 * Carries three URL strings, for a certificate, a key request and a license, which Gson maps to
 * JSON keys of the same names. Each URL can be set through a chaining method that returns this or
 * through a plain setter. Every field stays null until it is set or read from JSON. equals,
 * hashCode and toString cover exactly these three fields.
 */
package com.peldavan.common.entitlementapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import org.apache.commons.lang3.ObjectUtils;

public class KeySystem {

    @SerializedName("certificateUrl")
    private String certificateUrl = null;

    @SerializedName("keyRequestUrl")
    private String keyRequestUrl = null;

    @SerializedName("licenseUrl")
    private String licenseUrl = null;

    /**
     * Returns this so the three URL methods can be chained; for example, new
     * KeySystem().certificateUrl(a).licenseUrl(b) leaves keyRequestUrl null.
     */
    public KeySystem certificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
        return this;
    }

     /**
     * Get certificateUrl
     * @return certificateUrl
    **/
    @Schema(description = "")
    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public KeySystem keyRequestUrl(String keyRequestUrl) {
        this.keyRequestUrl = keyRequestUrl;
        return this;
    }

     /**
     * Get keyRequestUrl
     * @return keyRequestUrl
    **/
    @Schema(description = "")
    public String getKeyRequestUrl() {
        return keyRequestUrl;
    }

    public void setKeyRequestUrl(String keyRequestUrl) {
        this.keyRequestUrl = keyRequestUrl;
    }

    public KeySystem licenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
        return this;
    }

     /**
     * Get licenseUrl
     * @return licenseUrl
    **/
    @Schema(description = "")
    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Each URL is compared as an exact, case-sensitive string, so a trailing slash on one URL
        // makes two otherwise equal instances differ.
        KeySystem attributesDrmKeySystem = (KeySystem) o;
        return ObjectUtils.equals(this.certificateUrl, attributesDrmKeySystem.certificateUrl) &&
                ObjectUtils.equals(this.keyRequestUrl, attributesDrmKeySystem.keyRequestUrl) &&
                ObjectUtils.equals(this.licenseUrl, attributesDrmKeySystem.licenseUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, so equal instances hash alike; a null URL
        // contributes zero.
        return ObjectUtils.hashCodeMulti(certificateUrl, keyRequestUrl, licenseUrl);
    }


    @Override
    public String toString() {
        // Prints one indented line per field, and an unset URL prints as null without quotes.
        return "class KeySystem {\n" +
                "    certificateUrl: " + toIndentedString(certificateUrl) + "\n" +
                "    keyRequestUrl: " + toIndentedString(keyRequestUrl) + "\n" +
                "    licenseUrl: " + toIndentedString(licenseUrl) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // The null check comes first because calling toString on a null value would throw.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, so the text a, line break, b comes out as a, line
        // break, four spaces, b.
        return o.toString().replace("\n", "\n    ");
    }
}
