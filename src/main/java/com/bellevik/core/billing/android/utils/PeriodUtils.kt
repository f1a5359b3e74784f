/*
 * Converts an ISO-8601 period string such as P1M into an approximate day count, counting a week as
 * 7 days, a month as 30 and a year as 365. It parses with java.time on newer devices and with unit
 * regexes on older ones.
 */
package com.bellevik.core.billing.android.utils

import android.os.Build
import java.time.Period

class PeriodUtils {
    companion object {
        @JvmStatic
        fun periodToDays(period: String): Int {
            var years: Int
            var months: Int
            var days: Int
            var weeks: Int
            
            // java.time.Period exists only from API 26. Period.parse folds weeks into days, so P2W
            // gives days=14 and weeks stays 0; any unparseable text counts as 0 days.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val parsedPeriod = Period.parse(period)
                    years = parsedPeriod?.years ?: 0
                    months = parsedPeriod?.months ?: 0
                    days = parsedPeriod?.days ?: 0
                    weeks = 0
                } catch (ex: Exception) {
                    years = 0
                    months = 0
                    days = 0
                    weeks = 0
                }
            } else {
                // Each regex takes the first number before its unit letter, and a missing unit
                // counts as 0.
                years = YEAR_PATTERN.find(period)?.value?.removeSuffix("Y")?.toIntOrNull() ?: 0
                months = MONTH_PATTERN.find(period)?.value?.removeSuffix("M")?.toIntOrNull() ?: 0
                days = DAY_PATTERN.find(period)?.value?.removeSuffix("D")?.toIntOrNull() ?: 0
                weeks = WEEK_PATTERN.find(period)?.value?.removeSuffix("W")?.toIntOrNull() ?: 0
            }
            
            // Example: P1Y2M gives 0 + 0 + 60 + 365 = 425 days.
            return days + (weeks * 7) + (months * 30) + (years * 365)
        }
    
        private val MONTH_PATTERN = "\\d+M".toRegex()
        private val YEAR_PATTERN = "\\d+Y".toRegex()
        private val DAY_PATTERN = "\\d+D".toRegex()
        private val WEEK_PATTERN = "\\d+W".toRegex()
    }
}
