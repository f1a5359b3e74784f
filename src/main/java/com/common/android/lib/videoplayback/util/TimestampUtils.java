package com.common.android.lib.videoplayback.util;

import com.ixtedex.shudder.common.video.VideoTimeCalculator;

/**
 * Conversions between playback positions and the player's seek bar, whose progress runs from 0 to
 * 100 (the scale the ad markers use too).
 */
public final class TimestampUtils {
    private static final int MAX_PROGRESS = 100;

    private TimestampUtils() {
    }

    public static String getFormattedTimestamp(long millis) {
        return VideoTimeCalculator.getFormattedTimestamp(millis);
    }

    /**
     * The share of the duration that the position stands for, from 0 to 100; 0 when the duration
     * is unknown.
     */
    public static int getProgressFromMillis(long millis, long duration) {
        if (duration <= 0) {
            return 0;
        }
        return (int) Math.max(0, Math.min(MAX_PROGRESS, millis * MAX_PROGRESS / duration));
    }

    /**
     * The position that a progress value stands for in a video of the given duration.
     */
    public static long getCurrentTimeFromProgress(int progress, long duration) {
        return duration * progress / MAX_PROGRESS;
    }
}
