/*
 * Static helpers that convert between colon-separated hour:minute:second text, millisecond counts
 * and a progress percentage.
 */
package com.common.android.lib.util;

import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ApiUtils {

  /**
   * Progress in the form "H:M" or "H:M:S" is summed into seconds, and the result is duration
   * divided by that sum, times 100, truncated. Zero seconds gives float Infinity, which the cast
   * turns into Integer.MAX_VALUE, and a one-part or non-numeric string throws.
   */
  public static int getProgressWatched(int duration, String progress) {
    int progressPercentage = 0;
    if (duration != 0 && !TextUtils.isEmpty(progress)) {
      String[] splitTime = progress.split(":");
      int secondsSinceWatch =
          Integer.parseInt(splitTime[0]) * 3600 +
              Integer.parseInt(splitTime[1]) * 60 +
              (splitTime.length > 2 ? Integer.parseInt(splitTime[2]) : 0);
      progressPercentage = (int) (duration / (float) secondsSinceWatch * 100f);
    }

    return progressPercentage;
  }

  /**
   * Hours do not wrap at 24, so 3,723,000 ms gives 01:02:03, and the default locale supplies the
   * digits.
   */
  public static String convertMillisToHMS(long millis) {
    long hours = (millis / (1000 * 60 * 60));
    long minutes = (millis % (1000 * 60 * 60) / (1000 * 60));
    long seconds = (millis % (1000 * 60) / 1000);
    return String.format("%02d:%02d:%02d", hours, minutes, seconds);
  }

  /**
   * Leading zeros are dropped according to range: 125,000 ms gives "2:05" and 3,723,000 ms gives
   * "1:02:03".
   */
  public static String convertMillisToHMSCompact(long millis) {
    long hours = (millis / (1000 * 60 * 60));
    long minutes = (millis % (1000 * 60 * 60) / (1000 * 60));
    long seconds = (millis % (1000 * 60) / 1000);
    if (hours >= 10) {
      return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    } else if (hours > 0) {
      return String.format(Locale.US, "%01d:%02d:%02d", hours, minutes, seconds);
    } else if (minutes >= 10) {
      return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
    return String.format(Locale.US, "%01d:%02d", minutes, seconds);
  }


  /**
   * Converts string in format hours:min:sec to milliseconds
   */
  public static long convertHMSToMillis(String hMS) {
    // All three parts are required, so "1:02" throws ArrayIndexOutOfBoundsException.
    String[] splitTime = hMS.split(":");
    return TimeUnit.HOURS.toMillis(Integer.parseInt(splitTime[0])) +
        TimeUnit.MINUTES.toMillis(Integer.parseInt(splitTime[1])) +
        TimeUnit.SECONDS.toMillis(Integer.parseInt(splitTime[2]));
  }
}
