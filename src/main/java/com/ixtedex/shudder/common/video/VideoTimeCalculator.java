package com.ixtedex.shudder.common.video;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Converts between playback positions in milliseconds and timestamps written as H:MM:SS or MM:SS.
 */
public final class VideoTimeCalculator {

    private VideoTimeCalculator() {
    }

    /**
     * 65000 gives "01:05" and 3725000 gives "1:02:05".
     */
    public static String getFormattedTimestamp(long millis) {
        long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0, millis));
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The position the progress stands for, kept within 0 and the duration.
     */
    public static int computeMillisFromProgress(long durationMillis, long progressMillis) {
        return (int) Math.max(0, Math.min(durationMillis, progressMillis));
    }

    public static String computeTimestampFromProgress(long durationMillis, long progressMillis) {
        return getFormattedTimestamp(computeMillisFromProgress(durationMillis, progressMillis));
    }

    /**
     * The seek bar's progress for a position: the position itself, kept within 0 and the duration.
     */
    public static int computeProgressFromMillis(long durationMillis, long positionMillis) {
        return (int) Math.max(0, Math.min(durationMillis, positionMillis));
    }

    /**
     * "1:02:05" gives 3725000. An empty or unreadable timestamp gives 0.
     */
    public static long computeMillisFromFormattedTimestamp(String timestamp) {
        if (timestamp == null || timestamp.trim().isEmpty()) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : timestamp.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return TimeUnit.SECONDS.toMillis(seconds);
    }
}
