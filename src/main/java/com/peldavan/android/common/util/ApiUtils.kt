/*
 * Stateless helpers that convert between milliseconds and colon-separated time strings, compute
 * percent watched and build a comma-separated User-Agent string.
 */
package com.peldavan.android.common.util

import android.os.Build
import android.text.TextUtils

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

object ApiUtils {
    private const val TIME_UNIT_SEPARATOR = ":"

    /**
     * Treats timestamp as seconds. For example, 1800 against "01:00:00" gives 50. A zero timestamp
     * or an empty duration returns 0.
     */
    fun getProgressWatched(timestamp: Int, duration: String): Int {
        var result = 0

        if ((timestamp != 0) && !TextUtils.isEmpty(duration)) {
            val timeUnits = duration.split(TIME_UNIT_SEPARATOR).toTypedArray()
            // Two parts mean hours and minutes, not minutes and seconds: "01:30" is 5400 s.
            val durationInSeconds = timeUnits[0].toInt() * 3600 + timeUnits[1].toInt() * 60 +
                    (if (timeUnits.size > 2) timeUnits[2].toInt() else 0)
            result = ((timestamp.toFloat() / durationInSeconds) * 100).toInt()
        }

        return result
    }

    //convert milliseconds to "hh:mm:ss"
    fun convertMillisToHMS(millis: Long): String {
        val durationHours = millis / (1000 * 60 * 60)
        // Hours are not capped at 24, so 90061000 ms gives "25:01:01".
        val durationMinute = millis % (1000 * 60 * 60) / (1000 * 60)
        val durationSeconds = (millis % (1000 * 60) / 1000)

        return String.format(
            Locale.getDefault(), "%02d:%02d:%02d",
            durationHours, durationMinute, durationSeconds
        )
    }

    fun convertMillisToHMSCompact(millis: Long): String {
        val durationHours = millis / (1000 * 60 * 60)
        val durationMinute = millis % (1000 * 60 * 60) / (1000 * 60)
        val durationSeconds = (millis % (1000 * 60) / 1000)

        // Omits a zero hour field and pads the leading field only from 10 up: 3725000 ms gives
        // "1:02:05" and 65000 gives "1:05".
        return if (durationHours >= 10) {
            // >= 10:00:00 hours
            String.format(
                Locale.US, "%02d:%02d:%02d", durationHours, durationMinute,
                durationSeconds
            )
        } else if (durationHours > 0) {
            // < 10:00:00 hours
            String.format(
                Locale.US, "%01d:%02d:%02d", durationHours, durationMinute,
                durationSeconds
            )
        } else if (durationMinute >= 10) {
            // >= 10:00 minutes
            String.format(Locale.US, "%02d:%02d", durationMinute, durationSeconds)
        } else {
            // < 10:00 minutes
            String.format(Locale.US, "%01d:%02d", durationMinute, durationSeconds)
        }
    }

    //convert "hh:mm:ss" to milliseconds
    fun convertHMSToMillis(hms: String): Long {
        // Needs at least three numeric parts; fewer throw ArrayIndexOutOfBoundsException, and
        // non-digits throw NumberFormatException.
        val timeUnits = hms.split(TIME_UNIT_SEPARATOR).toTypedArray()
        return TimeUnit.HOURS.toMillis(timeUnits[0].toInt().toLong()) +
                TimeUnit.MINUTES.toMillis(timeUnits[1].toInt().toLong()) +
                TimeUnit.SECONDS.toMillis(timeUnits[2].toInt().toLong())
    }

    @JvmStatic
    fun getUserAgent(
        appName: String,
        platform: String,
        versionName: String,
        versionCode: Int
    ): String {
        // Order is app, platform, OS release, manufacturer, model, then versionName with
        // versionCode in parentheses.
        return (appName + ", " + platform + ", " + Build.VERSION.RELEASE + ", "
                + Build.MANUFACTURER + ", " + Build.MODEL + ", " + versionName
                + "(" + versionCode + ")")
    }
}
