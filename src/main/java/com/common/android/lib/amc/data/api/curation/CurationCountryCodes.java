/*
 * Normalizes a raw country code to a lowercase curation code and sends anything outside a fixed
 * allowlist to the rest-of-world code. The two normalizers differ in their allowlist and in the
 * value they give a null input. A third check tests membership in a narrower North American list
 * that includes the US territories.
 */
package com.common.android.lib.amc.data.api.curation;

import androidx.annotation.Nullable;

import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;

public final class CurationCountryCodes {
    public static final String AT = "at"; // Austria

    public static final String AS = "as"; // American Samoa

    public static final String CA = "ca"; // Canada

    public static final String DE = "de"; // Germany

    public static final String GB = "gb"; // United Kingdom

    public static final String GU = "gu"; // Guam

    public static final String IE = "ie"; // Ireland

    public static final String PR = "pr"; // Puerto Rico

    public static final String REST_OF_WORLD = "row";

    public static final String US = "us"; // USA

    public static final String VI = "vi"; // Virgin Islands

    private CurationCountryCodes() {
        throw new AssertionError("No instances");
    }

    /**
     * Allowlist for getModifiedCountryCode; all entries are lowercase, so input must be lowercased
     * before the lookup.
     */
    private static final List<String> availableCountryCodes = Arrays.asList(US, AS, GU, VI, PR, CA, GB, IE, DE, AT);

    /**
     * Same as the general list but without GB and IE, so "GB" maps to "row" here.
     */
    private static final List<String> availableCountryCodesSundance = Arrays.asList(US, AS, GU, VI, PR, CA, DE, AT);

    private static final List<String> availableNorthAmericaCountries = Arrays.asList(US, AS, GU, VI, PR, CA);

    public static String getModifiedCountryCode(@Nullable String countryCode) {

        // Null becomes "", which is not listed and so yields "row"; "FR" becomes "fr" and also
        // yields "row", while "GB" becomes "gb" and is kept.
        final String modifiedCountryCode = (countryCode != null) ? countryCode.toLowerCase() : "";

        if (availableCountryCodes.contains(modifiedCountryCode) == false) {
            return REST_OF_WORLD;
        }

        return modifiedCountryCode;
    }

    public static String getModifiedCountryCodeSundance(@Nullable String countryCode) {

        // Null becomes "row", which is not in the list either, so the result is REST_OF_WORLD just
        // as for an unknown code.
        final String modifiedCountryCode = (countryCode != null) ? countryCode.toLowerCase() : "row";

        if (availableCountryCodesSundance.contains(modifiedCountryCode) == false) {
            return REST_OF_WORLD;
        }

        return modifiedCountryCode;
    }

    public static boolean isUsOrCanada(final String countryCode) {
        // nullToEmpty turns null into "", which is not in the list, so a null code gives false
        // instead of throwing.
        return availableNorthAmericaCountries.contains(Strings.nullToEmpty(countryCode).toLowerCase());
    }

}
