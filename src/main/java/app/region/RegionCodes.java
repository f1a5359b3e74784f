/*
 * Holds fixed lists of lowercase two-letter country codes and exposes one check, isUsTerritory,
 * against a six-code list that also contains ca. The private constructor throws, so no instance
 * can be created.
 */
package app.region;

import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.List;

/** Lowercase iso3166 country codes */
public final class RegionCodes {

  private RegionCodes() {
    throw new AssertionError("No instances");
  }

  private static final List<String> privacyRegionCodes =
      Arrays.asList(
          "us",
          "as",
          "gu",
          "vi",
          "pr",
          "ca", //north america
          "gb",
          "ie", // great britain plus ireland
          "de",
          "at" // germany, austria
      );

  private static final List<String> ccpaRegionCodes =
      Arrays.asList(
          "us",
          "as",
          "gu",
          "vi",
          "pr",
          "ca", //north america
          "de",
          "at" // germany, austria
      );

  private static final List<String> usTerritoryCodes =
      Arrays.asList("us", "as", "gu", "vi", "pr", "ca");

  /**
   * A null country is turned into an empty string before lowercasing, so the check returns false
   * instead of throwing; "PR" lowercases to pr and returns true.
   */
  public static boolean isUsTerritory(String country) {
    return usTerritoryCodes.contains(Strings.nullToEmpty(country).toLowerCase());
  }

}
