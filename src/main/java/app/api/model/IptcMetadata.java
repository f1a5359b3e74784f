/*
 * Holds descriptive metadata for one item as Gson reads it: credits, release date, per-language
 * text lists, duration, genres, keywords, ratings, snapshot links and titles. Every field starts
 * null, so a key missing from the JSON leaves null rather than an empty list. Getters hand back
 * the stored objects directly. equals, hashCode and toString walk the fields to compare, hash and
 * print them, and toString nests each value through indent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.List;

public class IptcMetadata {

    @SerializedName("contributors")
    private List<Contributor> contributors = null;

    /**
     * Boxed so that an absent "dateReleased" stays null. The number is kept as read, with no
     * conversion applied here.
     */
    @SerializedName("dateReleased")
    private Long dateReleased = null;

    @SerializedName("description")
    private List<Description> description = null;

    /**
     * Boxed for the same reason, so callers unboxing it to an int must check for null first.
     */
    @SerializedName("duration")
    private Integer duration = null;

    @SerializedName("genres")
    private List<String> genres = null;

    @SerializedName("headline")
    private List<Headline> headline = null;

    @SerializedName("keywords")
    private List<String> keywords = null;

    @SerializedName("language")
    private String language = null;

    @SerializedName("locationsCreated")
    private List<String> locationsCreated = null;

    /**
     * The elements are untyped, so Gson builds them from its generic types: maps, lists, strings
     * and numbers.
     */
    @SerializedName("ratings")
    private List<Object> ratings = null;

    /**
     * Typed per-country ratings, kept separate from the untyped ratings list above.
     */
    @SerializedName("countryRatings")
    private List<CountryRating> countryRatings = null;

    @SerializedName("snapShotLinks")
    private List<SnapShotLink> snapShotLinks = null;

    @SerializedName("title")
    private List<Title> title = null;

    
    /**
     * Indents every line after the first by four spaces; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    /**
     * The getters return the held list itself, not a copy. Changes made through it
     * change this object.
     */
    public List<Contributor> getContributors() {
        return this.contributors;

    }

    public List<CountryRating> getCountryRatings() {
        return this.countryRatings;
    }

    public Long getDateReleased() {
        return this.dateReleased;
    }

    public List<Description> getDescription() {
        return this.description;
    }

    public Integer getDuration() {
        return this.duration;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // All thirteen fields are compared with the null-safe ObjectUtils.equals, so a null list
        // matches only another null.
        IptcMetadata iptCmetadata = (IptcMetadata) o;
        return ObjectUtils.equals(this.contributors, iptCmetadata.contributors)
            && ObjectUtils.equals(this.dateReleased, iptCmetadata.dateReleased)
            && ObjectUtils.equals(this.description, iptCmetadata.description)
            && ObjectUtils.equals(this.duration, iptCmetadata.duration)
            && ObjectUtils.equals(this.genres, iptCmetadata.genres)
            && ObjectUtils.equals(this.headline, iptCmetadata.headline)
            && ObjectUtils.equals(this.keywords, iptCmetadata.keywords)
            && ObjectUtils.equals(this.language, iptCmetadata.language)
            && ObjectUtils.equals(this.locationsCreated, iptCmetadata.locationsCreated)
            && ObjectUtils.equals(this.ratings, iptCmetadata.ratings)
            && ObjectUtils.equals(this.snapShotLinks, iptCmetadata.snapShotLinks)
            && ObjectUtils.equals(this.countryRatings, iptCmetadata.countryRatings)
            && ObjectUtils.equals(this.title, iptCmetadata.title);
    }

    public List<Headline> getHeadline() {
        return this.headline;
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * Raw List type, so callers get unchecked elements of whatever generic objects Gson built.
     */
    public List getRatings() {
        return this.ratings;
    }

    @Override
    public int hashCode() {
        // countryRatings is compared in equals but is not part of this hash, and equal objects
        // still get equal hashes. Any field added to the hash must also be compared in equals.
        return ObjectUtils.hashCodeMulti(contributors, dateReleased, description, duration, genres, headline, keywords,
            language, locationsCreated, ratings, snapShotLinks, title);
    }

    public List<SnapShotLink> getSnapShotLinks() {
        return this.snapShotLinks;

    }

    public List<Title> getTitle() {
        return this.title;
    }

    @Override
    public java.lang.String toString() {
        // Prints countryRatings after snapShotLinks, the same order equals compares them in, with
        // each value nested through indent.
        return "class IPTCMetadata {\n    "
            + "contributors: "
            + indent(contributors)
            + "\n    "
            + "dateReleased: "
            + indent(dateReleased)
            + "\n    "
            + "description: "
            + indent(description)
            + "\n    "
            + "duration: "
            + indent(duration)
            + "\n    "
            + "genres: "
            + indent(genres)
            + "\n    "
            + "headline: "
            + indent(headline)
            + "\n    "
            + "keywords: "
            + indent(keywords)
            + "\n    "
            + "language: "
            + indent(language)
            + "\n    "
            + "locationsCreated: "
            + indent(locationsCreated)
            + "\n    "
            + "ratings: "
            + indent(ratings)
            + "\n    "
            + "snapShotLinks: "
            + indent(snapShotLinks)
            + "\n    "
            + "countryRatings: "
            + indent(countryRatings)
            + "\n    "
            + "title: "
            + indent(title)
            + "\n"
            + "}";
    }
}
