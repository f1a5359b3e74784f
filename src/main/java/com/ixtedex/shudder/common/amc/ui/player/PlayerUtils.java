/*
 * Static helpers for the player: time formatting through ExoPlayer's Util, a progress-fraction
 * threshold test and an exception type test.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;
import java.util.Locale;

public class PlayerUtils {
    private static final StringBuilder formatBuilder = new StringBuilder();

    public static String formatTime(long totalMs) {
        return Util.getStringForTime(formatBuilder, new Formatter(formatBuilder, Locale.US), totalMs);
    }

    /**
     * Strictly greater: 975 of 1000 at 0.975 gives false, 976 gives true; a duration of 0 or less
     * gives false before any division.
     */
    public static boolean isPastThreshold(long progress, long duration, float threshold) {
        return duration > 0 && ((float) progress) / ((float) duration) > threshold;
    }

    public static boolean isDataSourceException(Throwable error) {
        if (error == null) {
            return false;
        }
        if (error instanceof DataSourceException) {
            return true;
        }
        return false;
    }
}
