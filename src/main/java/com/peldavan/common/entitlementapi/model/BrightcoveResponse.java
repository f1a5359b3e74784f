/*
 * Holds a VideoResponse together with a playback token string, which Gson maps to the JSON keys
 * bcovResponse and bcovPlaybackToken. Both fields start null. They can be filled in one chained
 * call or one at a time through the setters. equals, hashCode and toString all read the same two
 * fields, so instances with equal parts compare and hash alike.
 */
package com.peldavan.common.entitlementapi.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import org.apache.commons.lang3.ObjectUtils;

public class BrightcoveResponse {

    @SerializedName("bcovResponse")
    private VideoResponse bcovResponse = null;

    @SerializedName("bcovPlaybackToken")
    private String bcovPlaybackToken = null;

    /**
     * Sets both fields in one call, replacing any earlier values, and returns this so the call can
     * be chained.
     */
    public BrightcoveResponse bcovResponse(VideoResponse bcovResponse, String bcovPlaybackToken) {
        this.bcovResponse = bcovResponse;
        this.bcovPlaybackToken = bcovPlaybackToken;
        return this;
    }

     /**
     * Get bcovResponse
     * @return bcovResponse
    **/
    @Schema(description = "")
    public VideoResponse getBcovResponse() {
        return bcovResponse;
    }

    public void setBcovResponse(VideoResponse bcovResponse) {
        this.bcovResponse = bcovResponse;
    }

    public String getBcovPlaybackToken() {
        return bcovPlaybackToken;
    }

    public void setBcovPlaybackToken(String bcovPlaybackToken) {
        this.bcovPlaybackToken = bcovPlaybackToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals a plain instance of
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BrightcoveResponse brightcoveResponse = (BrightcoveResponse) o;
        // Each field is compared null-safely, so two nulls count as equal. The nested
        // VideoResponse is compared with its own field-by-field equals.
        return ObjectUtils.equals(this.bcovResponse, brightcoveResponse.bcovResponse) &&
                ObjectUtils.equals(this.bcovPlaybackToken, brightcoveResponse.bcovPlaybackToken);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(bcovResponse, bcovPlaybackToken);
    }


    @Override
    public String toString() {
        // Prints everything on one line and quotes the token, so an unset token prints as 'null'
        // in quotes.
        return "BrightcoveResponse{" +
                "bcovResponse=" + bcovResponse +
                ", bcovPlaybackToken='" + bcovPlaybackToken + '\'' +
                '}';
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
