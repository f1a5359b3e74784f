/*
 * Converts between millisecond times and colon-separated hour, minute and second strings, and
 * derives a percentage from a duration and a watched-time string.
 */
package com.ixtedex.shudder.common.util;

import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ApiUtils {

  public static int getProgressWatched (int contentDuration, String timeWatched) {
    int progressWatched = 0;

    if (contentDuration != 0 && !TextUtils.isEmpty(timeWatched)) {
      String[] parsedTime = timeWatched.split(":");
      int hours = Integer.parseInt(parsedTime[0]) * 3600;
      int mins = Integer.parseInt(parsedTime[1]) * 60;
      int secs = parsedTime.length > 2 ? Integer.parseInt(parsedTime[2]) : 0;
      int timeWatchedInSeconds = hours + mins + secs;

      // The duration is divided by the watched seconds. For example, duration 3600 with "00:30:00"
      // (1800 s) gives 200. A watched time of zero seconds yields Infinity, which the int cast
      // turns into Integer.MAX_VALUE.
      progressWatched = (int) (((float) contentDuration / (float) timeWatchedInSeconds) * 100);
    }

    return progressWatched;
  }

  public static String convertMillisToHMS (long millis) {
    long hours = millis / (3600000);
    long mins = (millis % (3600000)) / 60000;
    long secs = (millis % (60000)) / 1000;
    return String.format("%02d:%02d:%02d", hours, mins, secs);
  }

  public static String convertMillisToHMSCompact (long millis) {
    long hours = millis / (3600000);
    long mins = (millis % (3600000)) / 60000;
    long secs = (millis % (60000)) / 1000;

    // Only the leading unit loses its zero padding. For example, 3,725,000 ms gives "1:02:05",
    // 65,000 ms gives "1:05", and 36,000,000 ms gives "10:00:00".
    if (hours >= 10) {
      return String.format(Locale.US, "%02d:%02d:%02d", hours, mins, secs);
    } else if (hours > 0) {
      return String.format(Locale.US, "%01d:%02d:%02d", hours, mins, secs);
    } else if (mins >= 10) {
      return String.format(Locale.US, "%02d:%02d", mins, secs);
    } else {
      return String.format(Locale.US, "%01d:%02d", mins, secs);
    }
  }

  public static long convertHMSToMillis(String hms) {
    String[] hmsSplit = hms.split(":");
    return TimeUnit.HOURS.toMillis(Integer.parseInt(hmsSplit[0])) + TimeUnit.MINUTES.toMillis(Integer.parseInt(hmsSplit[1])) + TimeUnit.SECONDS.toMillis(Integer.parseInt(hmsSplit[2]));
  }

}
