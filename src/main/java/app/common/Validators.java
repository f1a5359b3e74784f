/*
 * String checks built on regular expressions that are compiled on each call.
 */
package app.common;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validators {

    public static String extractVersion(String s) {
        // Anchored at the start: "1.2.3-beta" gives "1.2.3" and "v1.2.3" gives ""; a null string
        // throws.
        Pattern p = Pattern.compile("^([0-9]+)\\.([0-9]+)\\.([0-9]+)");
        Matcher m = p.matcher(s);
        return m.find() ? m.group() : "";
    }

    public static boolean hasWhitespace(String s) {
        if (s == null) {
            return false;
        }
        Pattern WHITESPACE = Pattern.compile("^\\S*$");
        Matcher m = WHITESPACE.matcher(s);
        // True when any whitespace character appears; null and empty strings give false.
        return !m.matches();
    }

    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("^\\S+?@\\S+?\\.\\S{2,24}$");
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    public static boolean isRegisteredUser(String username) {
        if (TextUtils.isEmpty(username)) {
            return false;
        }

        Pattern ANONYMOUS_USER_PATTERN = Pattern.compile("^ANON_SVOD_USER_[\\d]+$");
        // Names made of ANON_SVOD_USER_ followed by digits count as not registered.
        return !ANONYMOUS_USER_PATTERN.matcher(username).matches();
    }
}
