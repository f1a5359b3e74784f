/*
 * Helpers that format and check text for the UI. They give language names from codes, whole
 * minutes from seconds, a publication year, email, username and password checks, zero-padded page
 * ids, and a comma-joined list of actors from a video's credits. All methods are static, and the
 * only shared values are the password length limits.
 */
package peldavan.shudder.utils;

import peldavan.shudder.data.repo.api.enums.ContributorRoleType;
import peldavan.shudder.data.repo.api.models.credit.CreditItem;
import peldavan.shudder.data.repo.api.models.video.Video;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Calendar;
import java.util.Locale;

import java8.util.StringJoiner;

public class StringUtils {
    private static final int PASSWORD_MAX_LENGTH = 15;
    private static final int PASSWORD_MIN_LENGTH = 8;

    public static String getLanguageByAbbreviation(String languageAbbreviation) {
        Locale loc = new Locale(languageAbbreviation);
        return loc.getDisplayLanguage();
    }

    public static String getMinutesStingFromSeconds(int timeInSec) {
        // Integer division truncates, so 119 seconds gives "1" and 59 gives "0".
        return String.valueOf(timeInSec / 60);
    }

    /**
     * Accepts pubDate either as epoch seconds or as text that begins with the year. A numeric
     * value is scaled to milliseconds and its year is read in the default calendar and time zone.
     * A non-numeric value falls into the catch, and its first four characters are returned. Text
     * shorter than four characters throws from substring.
     */
    public static String getPubDate(Video video) {
        String dateString;
        try {
            long pubDate = Long.parseLong(video.getPubDate());
            pubDate *= 1000; // converting from seconds to milliseconds
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(pubDate);
            dateString = String.valueOf(calendar.get(Calendar.YEAR));
        } catch (Exception e) {
            dateString = video.getPubDate().substring(0,4); // to get only the year part
        }
        return dateString;
    }

    public static boolean isEmailValid(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isUsernameValid(CharSequence _username) {
        return !TextUtils.isEmpty(_username);
    }

    public static boolean isPasswordValid(CharSequence _password) {
        // Both limits are inclusive: lengths 8 through 15 pass, while 7 or 16 fail.
        return _password != null && (_password.length() >= PASSWORD_MIN_LENGTH && _password.length() <= PASSWORD_MAX_LENGTH);
    }

    public static String pageIdToString(int pageId) {
        // Pads to at least three digits: 7 becomes "007", and 1234 stays "1234".
        return String.format(Locale.ENGLISH, "%03d", pageId);
    }

    public static String getCastCredits(Video video) {
        if (video == null) return "";

        StringJoiner joiner = new StringJoiner(", ");
        if (video.getCreditItemList() != null && video.getCreditItemList().size() > 0) {
            for (CreditItem c : video.getCreditItemList()) {
                // The role is compared case-insensitively with ACTOR's value, and other credits
                // are skipped. With no actors, or no credit list, the joiner yields "".
                if (c.getCredit().getRole().equalsIgnoreCase(ContributorRoleType.ACTOR.getValue())) {
                    joiner.add(c.getCredit().getName());
                }
            }
        }
        return joiner.toString();
    }
}
