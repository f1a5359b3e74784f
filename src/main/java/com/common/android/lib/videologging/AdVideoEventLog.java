/*
 * Extends the legacy video event log with an ad duration and an ad content type, which Gson writes
 * as "ad_duration" and "ad_content_type". AdBuilder reuses the base builder chain, and its build()
 * returns the ad subclass.
 */
package com.common.android.lib.videologging;

import com.google.gson.annotations.SerializedName;

public class AdVideoEventLog extends VideoEventLog {
    @SerializedName("ad_duration")
    private String adDuration;

    /**
     * Stays at "VAST" because neither the constructor nor AdBuilder assigns it.
     */
    @SerializedName("ad_content_type")
    private String adContentType = "VAST";

    public AdVideoEventLog(AdBuilder builder) {
        super(builder);
        adDuration = builder.adDuration;
    }

    public static class AdBuilder extends Builder {
        protected String adDuration;

        /**
         * Base setters return the plain Builder type, so call this before them in a chain that
         * must still reach it without a cast.
         */
        public AdBuilder setAdDuration(String time) {
            this.adDuration = time;
            return this;
        }

        @Override
        public AdVideoEventLog build() {
            return new AdVideoEventLog(this);
        }
    }
}
