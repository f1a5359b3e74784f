/*
 * Holds one agency's rating as four strings read by Gson: agency name, rating, descriptors and
 * reason. Unlike the other models, it uses java.util.Objects for equality and hashing and prints
 * itself on one line.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RatingAgency {

    @SerializedName("agencyName")
    private String agencyName = null;

    @SerializedName("rating")
    private String rating = null;

    @SerializedName("ratingDescriptors")
    private String ratingDescriptors = null;

    @SerializedName("ratingReason")
    private String ratingReason = null;
    
    /**
     * Get rating
     * @return rating
     **/
    public String getRating() {
        return rating;
    }

    /**
     * Get ratingReason
     * @return ratingReason
     **/
    public String getRatingReason() {
        return ratingReason;

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RatingAgency iptCmetadataRatingsAgencies = (RatingAgency) o;
        // Objects.equals is null-safe, so two agencies missing the same fields compare equal.
        return Objects.equals(this.agencyName, iptCmetadataRatingsAgencies.agencyName)
            && Objects.equals(this.rating, iptCmetadataRatingsAgencies.rating)
            && Objects.equals(this.ratingDescriptors, iptCmetadataRatingsAgencies.ratingDescriptors)
            && Objects.equals(this.ratingReason, iptCmetadataRatingsAgencies.ratingReason);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order.
        return Objects.hash(agencyName, rating, ratingDescriptors, ratingReason);
    }

    @Override
    public java.lang.String toString() {
        // Each value is wrapped in single quotes even when it is null, so a missing rating prints
        // as rating='null'. The output has no newlines for an enclosing indent to shift.
        return "RatingAgency{" + "agencyName='" + agencyName + '\'' + ", rating='" + rating + '\'' + ", ratingDescriptors='"
            + ratingDescriptors + '\'' + ", ratingReason='" + ratingReason + '\'' + '}';
    }
    
}
