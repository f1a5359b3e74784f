package com.ixtedex.shudder.common.amc.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.StyleRes;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.util.spans.CustomTypefaceSpan;
import com.ixtedex.shudder.common.amc.util.spans.Spanny;

import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Period;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class Formatter {
    public static final String DELIMITER_COMMA = ", ";
    public static final String DELIMITER_DOT = " \u2022 ";
    public static final String DELIMITER_SPACE = "   ";

    /**
     * Separate non-empty strings
     *
     * @param delimiter delimiter
     * @param values    values
     * @return strings separated by delimiter
     */
    public static String separateStringsByDelimiter(String delimiter, String... values) {
        // Null and empty values are dropped, e.g. (", ", "a", "", null, "b") gives "a, b".
        return separateValues(delimiter, Arrays.asList(values));
    }

    /**
     * Separate non-empty strings
     *
     * @param delimiter delimiter
     * @param values    values
     * @return strings separated by delimiter
     */
    private static String separateValues(String delimiter, List<String> values) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> validValues = StreamSupport.stream(values)
                .filter(str -> !TextUtils.isEmpty(str))
                .collect(Collectors.toList());
        int validValuesCount = validValues.size();
        if (validValuesCount > 0) {
            for (String str : validValues) {
                stringBuilder.append(str);
                stringBuilder.append(delimiter);
            }
            if (stringBuilder.length() > 0) {
                // Every value was followed by the delimiter, so the trailing one is cut off here.
                return stringBuilder.substring(0, stringBuilder.length() - delimiter.length());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Separate strings by a comma, styling each value
     *
     * @param values       values
     * @param appearanceId text appearance applied to each value
     * @param typeface     typeface applied to each value
     * @return styled strings separated by a comma
     */
    public static Spannable separateStringsByDelimiterWithRoundedSpan(Context context, List<String> values, @StyleRes int appearanceId, int delimiterColor, Typeface typeface) {
        return separateValuesWithRoundedSpan(context, values, appearanceId, delimiterColor, typeface);
    }

    // used for creating generic delimited strings w/rounded styled spans
    private static Spannable separateValuesWithRoundedSpan(Context context, List<String> values, int appearanceId, int delimiterColor, Typeface typeface) {
        Spanny stringBuilder = new Spanny();
        for (int i = 0; i < values.size(); i++) {
            String thisString = values.get(i);
            Timber.d("#R appending : %s", thisString);
            stringBuilder.append(thisString, new TextAppearanceSpan(context, appearanceId), 0, thisString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, new CustomTypefaceSpan(typeface));
            if (i != (values.size() - 1)) {
                stringBuilder.append(DELIMITER_COMMA);
            }
        }
        return stringBuilder;
    }

    /**
     * Years, months and days come from a calendar Period between the local dates. Hours and
     * minutes come from the exact Duration. So a post at 23:50 viewed at 00:10 the next day shows
     * "1 day ago" although only 20 minutes have passed.
     */
    public static String getTimeSincePosted(Resources resources, ZonedDateTime now, ZonedDateTime dateToCheck) {
        Timber.d("#R dateToCheck -> %s", dateToCheck.toString());
        Timber.d("#R now -> %s", now.toString());
        Duration duration = Duration.between(dateToCheck, now);
        Period period = Period.between(dateToCheck.toLocalDate(), now.toLocalDate());

        // Whole seconds times 1000; the sub-second part is dropped.
        long different = duration.getSeconds() * 1000; //milliseconds
        int elapsedDays = period.getDays();
        int elapsedMonths = period.getMonths();
        int elapsedYears = period.getYears();

        Timber.d("#R elapsedDays for %s : %s", dateToCheck.toString(), elapsedDays);
        Timber.d("#R elapsedMonths for %s : %s", dateToCheck.toString(), elapsedMonths);
        Timber.d("#R elapsedYears for %s : %s", dateToCheck.toString(), elapsedYears);

        long hoursInMilli = 3600000;


        // Integer division, e.g. 90 minutes = 5,400,000 ms gives 1 hour.
        long elapsedHours = different / hoursInMilli;
        Timber.d("#R elapsedHours for %s : %s", dateToCheck.toString(), elapsedHours);

        long elapsedMinutes = different / 60000; // 60 * 1000 milliseconds in a minute
        Timber.d("#R elapsedMinutes for %s : %s", dateToCheck.toString(), elapsedMinutes);

        String timeSinceDisplay = "";

        if (elapsedYears >= 1) {
            // more than one year ago = "X years ago"
            timeSinceDisplay = resources.getQuantityString(R.plurals.x_years_ago, elapsedYears, elapsedYears);
        } else if (elapsedMonths >= 1) {
            // more than one month ago = "X months ago"
            timeSinceDisplay = resources.getQuantityString(R.plurals.x_months_ago, elapsedMonths, elapsedMonths);
        } else if (elapsedDays >= 1) {
            // more than one day ago = "X days ago"
            timeSinceDisplay = resources.getQuantityString(R.plurals.x_days_ago, elapsedDays, elapsedDays);
        } else if (elapsedHours > 0) {
            // more than 1 hr ago = "X hrs ago"
            timeSinceDisplay = resources.getString(R.string.x_hours_ago, elapsedHours);
        } else if (elapsedMinutes > 1) {
            // more than 1 minute ago = "X mins ago"
            timeSinceDisplay = resources.getString(R.string.x_mins_ago, elapsedMinutes);
        } else {
            // otherwise = "Just Now"
            timeSinceDisplay = resources.getString(R.string.just_now);
        }

        return timeSinceDisplay;


    }
}
