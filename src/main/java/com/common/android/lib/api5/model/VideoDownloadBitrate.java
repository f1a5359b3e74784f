/*
 * Two download qualities; getStoredBitrate parses the name stored under "downloadBitrate" with
 * valueOf, so unknown text throws and an absent value gives STANDARD.
 */
package com.common.android.lib.api5.model;

import android.content.SharedPreferences;

public enum VideoDownloadBitrate {
    STANDARD, HIGH;

    public static VideoDownloadBitrate getStoredBitrate(SharedPreferences preferences) {
        return VideoDownloadBitrate.valueOf(preferences.getString("downloadBitrate", STANDARD.name()));
    }
}
