/*
 * Validates and extracts string formats with regular expressions: the shape of an email address,
 * whether a username is still the generated anonymous form, whether a string contains whitespace,
 * and the leading major.minor.patch part of a version name. Each static method compiles its
 * pattern on every call, and the methods share no state.
 */
package peldavan.shudder.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexHelper {
    public static final String REGEX_USERNAME_NOT_SET = "^ANON_SVOD_USER_[\\d]+$";
    public static final String REGEX_EMAIL = "^\\S+?@\\S+?\\.\\S{2,24}$";
    public static final String REGEX_NO_WHITESPACE = "^\\S*$";
    public static final String REGEX_SEMVER_NO_SUFFIX = "^([0-9]+)\\.([0-9]+)\\.([0-9]+)";

    public static boolean isEmail(String str) {
        if (str != null) {
            Pattern p = Pattern.compile(REGEX_EMAIL);
            Matcher m = p.matcher(str);
            return m.matches();
        }
        return false;
    }

    /**
     * Returns true only for a non-empty name that does not fully match the anonymous pattern, so
     * "ANON_SVOD_USER_42" gives false and "alex" gives true.
     */
    public static boolean isUsernameSet(String username) {
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        Pattern p = Pattern.compile(REGEX_USERNAME_NOT_SET);
        Matcher m = p.matcher(username);
        return !m.matches();
    }

    /**
     * Null and the empty string return false.
     */
    public static boolean hasWhitespace(String str) {
        if (str != null) {
            Pattern p = Pattern.compile(REGEX_NO_WHITESPACE);
            Matcher m = p.matcher(str);
            return !m.matches();
        }
        return false;
    }

    /**
     * Uses find() rather than matches(), so trailing text is ignored: "2.14.3-beta" yields
     * "2.14.3", and a name without leading digits yields "". Null input throws from
     * Pattern.matcher.
     */
    public static String getSemVerIgnoreSuffix(String appVersionName) {
        Pattern p = Pattern.compile(REGEX_SEMVER_NO_SUFFIX);
        Matcher m = p.matcher(appVersionName);
        return m.find() ? m.group() : "";
    }
}
