/*
 * Turns an ISO-8601 period string into an approximate day count. On API 26 and later it uses
 * java.time.Period; on older devices it reads each unit with its own regex.
 */
package app.period

import android.os.Build
import java.time.Period

class PeriodParser {
    companion object {
        private val yearPattern = """\d+Y""".toRegex()
        private val monthPattern = """\d+M""".toRegex()
        private val weekPattern = """\d+W""".toRegex()
        private val dayPattern = """\d+D""".toRegex()

        // Approximate day count of an ISO-8601 period (a year counts 365 days, a month 30).
        fun toDays(period: String): Int {
            var year = 0
            var month = 0
            var week = 0
            var day = 0

            // java.time is only available from API 26 (O), so older devices take the regex branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val p =
                    try {
                        Period.parse(period)
                    } catch (ex: Exception) {
                        // Unparsable input leaves every count at zero, so the result is 0.
                        null
                    }

                // Period.parse folds weeks into days, so "P2W" gives days = 14 and week stays 0.
                p?.let {
                    year = it.years
                    month = it.months
                    day = it.days
                }
            } else {
                // A missing unit, or digits too large for an Int, yields 0.
                year = yearPattern.find(period)?.value?.removeSuffix("Y")?.toIntOrNull() ?: 0
                month = monthPattern.find(period)?.value?.removeSuffix("M")?.toIntOrNull() ?: 0
                week = weekPattern.find(period)?.value?.removeSuffix("W")?.toIntOrNull() ?: 0
                day = dayPattern.find(period)?.value?.removeSuffix("D")?.toIntOrNull() ?: 0
            }

            // For "P1Y2M3D" the result is 365 + 60 + 3 = 428.
            return (year * 365) + (month * 30) + (week * 7) + day
        }
    }
}
