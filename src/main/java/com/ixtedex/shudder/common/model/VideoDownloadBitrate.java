/*
 * Lists the two download quality tiers and reads the user's stored choice from SharedPreferences.
 */
package com.ixtedex.shudder.common.model;

import android.content.SharedPreferences;

public enum VideoDownloadBitrate {
    STANDARD,
    HIGH;

    public static VideoDownloadBitrate getStoredBitrate(SharedPreferences sp) {
        // Defaults to STANDARD when the preference is unset. A stored string that is not a
        // constant name makes valueOf throw IllegalArgumentException.
        return VideoDownloadBitrate.valueOf(sp.getString("downloadBitrate", VideoDownloadBitrate.STANDARD.name()));
    }

}
