/*
 * Gson target for the upgrade check reply; keys missing from the JSON leave both strings null and
 * both upgrade flags false.
 */
package com.common.android.lib.amc.data.api;

import com.google.gson.annotations.SerializedName;

public class Responses {
    public static class UpgradeResponse {
        @SerializedName("versionReference")
        public String versionReference;

        @SerializedName("forceUpgrade")
        public boolean forceUpgrade;

        @SerializedName("recommendUpgrade")
        public boolean recommendUpgrade;

        @SerializedName("customRequiredMessage")
        public String customRequiredMessage;
    }
}
