/*
 * Formats a millisecond duration as clock text, either always as hours:minutes:seconds or trimmed
 * by size.
 */
package app.deeplink;

import java.util.Locale;

public class TimeFormatter {
    public static String formatDuration(long duration) {
        long hours = duration / (60 * 60 * 1000);
        // Minutes and seconds use remainders within the hour and the minute, so 3,725,000 ms gives
        // 1 h, 2 min, 5 s.
        long minutes = (duration % (3600000)) / (60 * 1000);
        long seconds = (duration % 60000) / 1000;
        // Padded to two digits, giving 01:02:05; the default locale decides the digit characters.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String formatDurationLocalized(long duration) {
        long hours = duration / (60 * 60 * 1000);
        long minutes = (duration % (3600000)) / (60 * 1000);
        long seconds = (duration % 60000) / 1000;
        // Leading zeros drop below ten and hours vanish at zero: 3,725,000 ms gives 1:02:05, and
        // 65,000 ms gives 1:05.
        if(hours >= 10) {
            return String.format(Locale.US,"%02d:%02d:%02d", hours, minutes, seconds);
        }
        if(hours > 0) {
            return String.format(Locale.US,"%01d:%02d:%02d", hours, minutes, seconds);
        }
        if(minutes >= 10) {
            return String.format(Locale.US,"%02d:%02d", minutes, seconds);
        }
        return String.format(Locale.US,"%01d:%02d", minutes, seconds);
    }
}
