/*
 * Gson model pairing a country code with its list of rating agencies; unlike the neighbouring
 * models it uses java.util.Objects for equality and hashing and prints a single-line toString.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class CountryRating {

  @SerializedName("countryCode")
  private String countryCode = null;

  @SerializedName("ratingAgencies")
  private List<RatingAgency> ratingAgencies = null;

  public String getCountryCode() {
    return countryCode;
  }

  public List<RatingAgency> getRatingAgencies() {
    return ratingAgencies;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CountryRating that = (CountryRating) o;
    return Objects.equals(countryCode, that.countryCode) &&
        Objects.equals(ratingAgencies, that.ratingAgencies);
  }

  @Override
  public int hashCode() {
    // Objects.hash over both fields; a null field hashes as 0, and the list hashes by its
    // elements' hashCode.
    return Objects.hash(countryCode, ratingAgencies);
  }

  @Override
  public String toString() {
    // A null countryCode prints inside the quotes as 'null'.
    return "CountryRating{" +
        "countryCode='" + countryCode + '\'' +
        ", ratingAgencies=" + ratingAgencies +
        '}';
  }
}
