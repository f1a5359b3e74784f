/*
 * Builds display strings: a relative age label from two times, a joined string that drops empty
 * parts, and a comma-separated spannable with each entry styled. The age label prefers calendar
 * years, months or days and falls back to hours and minutes from the exact duration.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import java.util.Arrays;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import logging.Logger2;
import app.text.SpannableBuilder;
import android.text.style.TypefaceSpan;
import org.threeten.bp.Duration;
import org.threeten.bp.Period;
import org.threeten.bp.ZonedDateTime;

public class TextFormatter {

    public static String formatElapsedTime(Resources res, ZonedDateTime from, ZonedDateTime to) {
        Logger2.d("#R dateToCheck -> %s", to.toString());
        Logger2.d("#R now -> %s", from.toString());

        // Both measures run from 'to' up to 'from', so 'to' must be the earlier time for positive
        // results.
        Duration duration = Duration.between(to, from);

        // Period compares calendar dates only, so 23:50 one day to 00:10 the next counts as one
        // day and gets the days label.
        Period elapsed = Period.between(to.toLocalDate(), from.toLocalDate());

        long seconds = duration.getSeconds();

        // Scales seconds to milliseconds, which the 3600000 and 60000 divisions below expect:
        // 12600 seconds gives 3 hours and 210 minutes.
        seconds = seconds * 1000;

        int elapsedDays = elapsed.getDays();
        int elapsedMonths = elapsed.getMonths();
        int elapsedYears = elapsed.getYears();

        Logger2.d("#R elapsedDays for %s : %s", to.toString(), elapsedDays);
        Logger2.d("#R elapsedMonths for %s : %s", to.toString(), elapsedMonths);
        Logger2.d("#R elapsedYears for %s : %s", to.toString(), elapsedYears);

        long elapsedHours = seconds / 3600000;

        Logger2.d("#R elapsedHours for %s : %s", to.toString(), elapsedHours);

        long elapsedMinutes = seconds / 60000;

        Logger2.d("#R elapsedMinutes for %s : %s", to.toString(), elapsedMinutes);

        // Each check reads one field of the period, not a total: one month and 0 days returns the
        // months label.
        if (elapsedYears >= 1) {
            return res.getQuantityString(R.plurals.years_ago, elapsedYears, elapsedYears);
        }

        if (elapsedMonths >= 1) {
            return res.getQuantityString(R.plurals.months_ago, elapsedMonths, elapsedMonths);
        }

        if (elapsedDays >= 1) {
            return res.getQuantityString(R.plurals.days_ago, elapsedDays, elapsedDays);
        }

        if (elapsedHours > 0) {
            return res.getString(R.string.hours_ago, elapsedHours);
        }

        // Needs more than one minute, so gaps under two whole minutes fall through to the 'now'
        // string.
        if (elapsedMinutes > 1) {
            return res.getString(R.string.minutes_ago, elapsedMinutes);
        }

        return res.getString(R.string.last_viewed_now);
    }

    private static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * For example join(", ", "a", "", "b") gives "a, b".
     */
    public static String join(String separator, String... strings) {
        return joinWithSeparator(separator, Arrays.asList(strings));
    }

    public static Spannable buildStyledText(Context context, List<String> textLines, int textAppearanceId, int maxItems, Typeface font) {
        return buildStyledSpannable(context, textLines, textAppearanceId, maxItems, font);
    }

    private static String joinWithSeparator(String separator, List<String> strings) {
        StringBuilder stringBuilder = new StringBuilder();
        // TextUtils.isEmpty treats null as empty, so null and empty parts are dropped before
        // joining.
        List<String> filteredStrings = StreamSupport.stream(strings).filter(TextFormatter::isNotEmpty).collect(Collectors.toList());

        final int size = filteredStrings.size();

        if (size > 0) {
            for (String str : filteredStrings) {
                stringBuilder.append(str).append(separator);
            }

            int length = stringBuilder.length();
            // A separator follows each kept part, so cutting one separator's length leaves
            // separators only between parts.
            int removeLength = (length > 0) ? length - (separator.length()) : length;

            return stringBuilder.substring(0, removeLength);
        }

        // Empty result when there are no parts or all are empty.
        return "";
    }

    private static Spannable buildStyledSpannable(Context context, List<String> stringList, int style, int maxItems, Typeface font) {
        SpannableBuilder genreBuilder = new SpannableBuilder();

        for (int i = 0; i < stringList.size(); i++) {
            String str = stringList.get(i);

            Logger2.d("#R appending : %s", str);
            // Both spans cover only this entry and have exclusive bounds, so the comma text that
            // follows stays unstyled.
            genreBuilder.appendStyled(str, new TextAppearanceSpan(context, style), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, new TypefaceSpan(font));

            if (i != stringList.size() - 1) {
                genreBuilder.append(", ");
            }
        }

        return genreBuilder;
    }
}
