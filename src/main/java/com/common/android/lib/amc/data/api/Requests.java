/*
 * Gson-serialized request body carrying the app, its current version and a platform value fixed to
 * android.
 */
package com.common.android.lib.amc.data.api;

import com.google.gson.annotations.SerializedName;

/**
 * Namespace class for Upgrade Requests
 *
 */
public class Requests {
    static class UpgradeRequest {
        static final String ANDROID = "android";
        private final String app;
        /**
         * The constructor never assigns this field, so every request sends the same platform
         * value.
         */
        private final String platform = ANDROID;

        @SerializedName("currentVersion")
        private final String currentVersion;

        public UpgradeRequest(final String app, final String currentVersion) {
            this.app = app;
            this.currentVersion = currentVersion;
        }
    }
}
