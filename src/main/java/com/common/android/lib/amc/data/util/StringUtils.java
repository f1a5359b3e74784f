/*
 * Static helpers for showing and checking user text: language names from codes, minutes from
 * seconds, login field checks and zero-padded page ids.
 */
package com.common.android.lib.amc.data.util;

import peldavan.shudder.utils.RegexHelper;

import android.text.TextUtils;

import java.util.Locale;

public class StringUtils {
    public static String getLanguageByAbbreviation(String languageAbbreviation) {
        Locale locale = new Locale(languageAbbreviation);
        // The name comes out in the default display locale.
        return locale.getDisplayLanguage();
    }

    public static String getMinutesStingFromSeconds(int seconds) {
        // Integer division drops the remainder: 119 seconds gives "1".
        return String.valueOf(seconds / 60);
    }

    public static boolean isEmailValid(CharSequence email) {
        return RegexHelper.isEmail(email.toString());
    }

    public static boolean isUsernameValid(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /**
     * Validates password Rules: min length = 8 symbols; max length = 15 symbols
     */
    public static boolean isPasswordValid(CharSequence text) {
        return text != null && text.length() >= 8 && text.length() <= 15;
    }

    public static String pageIdToString(int id) {
        // Pads to at least three digits: 7 gives "007", 1234 stays "1234".
        return String.format(Locale.ENGLISH, "%03d", id);
    }
}
