/*
 * Reduces raw country codes to lowercase codes from fixed lists and falls back to "row" for
 * anything not listed. It also tests membership in a North American group. Input is lowercased
 * before matching, so case is ignored. AppboyHelper uses isUsOrCanada to choose its API key.
 */
package com.ixtedex.shudder.common.amc.data.api.curation;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;

public final class CurationCountryCodes {

    private CurationCountryCodes() {
        throw new AssertionError("No instances");
    }

    public static final String REST_OF_WORLD = "row";
    public static final String US = "us";
    public static final String AS = "as";
    public static final String GU = "gu";
    public static final String VI = "vi";
    public static final String PR = "pr";
    public static final String CA = "ca";
    public static final String GB = "gb";
    public static final String IE = "ie";
    public static final String DE = "de";
    public static final String AT = "at";

    private static final List<String> availableCountryCodes = Arrays.asList(US, AS, GU, VI, PR, CA, GB, IE, DE, AT);
    /**
     * Same as the full list minus gb and ie.
     */
    private static final List<String> availableCountryCodesSundance = Arrays.asList(US, AS, GU, VI, PR, CA, DE, AT);
    private static final List<String> availableNorthAmericaCountries = Arrays.asList(US, AS, GU, VI, PR, CA);

    /**
     * Null becomes "" and so falls to "row". For example, "GB" returns "gb" and "FR" returns
     * "row".
     */
    public static String getModifiedCountryCode(@Nullable String countryCode) {
        final String countryCodeLowerSafe = countryCode != null
                ? countryCode.toLowerCase()
                : "";

        if (!availableCountryCodes.contains(countryCodeLowerSafe)) {
            return REST_OF_WORLD;
        }
        return countryCodeLowerSafe;
    }

    /**
     * Null maps straight to "row", and here "GB" returns "row", unlike in getModifiedCountryCode.
     */
    public static String getModifiedCountryCodeSundance(@Nullable String countryCode) {
        final String countryCodeLowerSafe = countryCode != null
                ? countryCode.toLowerCase()
                : REST_OF_WORLD;

        return availableCountryCodesSundance.contains(countryCodeLowerSafe)
                ? countryCodeLowerSafe
                : REST_OF_WORLD;
    }

    /**
     * Null is treated as empty and returns false, while "PR" and "ca" both return true.
     */
    public static boolean isUsOrCanada(String countryCode) {
        return availableNorthAmericaCountries.contains(Strings.nullToEmpty(countryCode).toLowerCase());
    }
}
