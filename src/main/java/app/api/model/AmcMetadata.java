/*
 * Gson data model for a metadata record: each field is filled from the JSON key named in its
 * annotation, and a key missing from the payload leaves the field at its null initializer. Nested
 * lists hold other model types of this package, so equality, hashing and printing lean on their
 * equals, hashCode and toString. Equality is field-by-field and null-safe, while toString prints
 * one labelled line per field and indents nested multi-line output through indentValue. Getters
 * hand back the stored references directly.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AMCMetadata
 */
public class AmcMetadata  {
  @SerializedName("contributors")
  private List<Contributor> contributors = null;

  @SerializedName("creditsStart")
  private String creditsStart = null;

  @SerializedName("description")
  private List<Description> description = null;

  @SerializedName("episodeNumber")
  private String episodeNumber = null;

  @SerializedName("extraNotes")
  private String extraNotes = null;

  @SerializedName("introEnds")
  private String introEnds = null;

  @SerializedName("introStarts")
  private String introStarts = null;

  @SerializedName("isOriginal")
  private Boolean isOriginal = null;

  @SerializedName("language")
  private String language = null;

  @SerializedName("locations_created")
  private List<String> locationsCreated = null;

  /**
   * Two distinct keys, isOriginal and original, are read into two separate fields; nothing here
   * merges them, and both take part in equality.
   */
  @SerializedName("original")
  private Boolean original = null;

  /**
   * Element type is Object, so Gson builds its generic values for each entry: maps for JSON
   * objects, lists for arrays, Double for numbers, and String or Boolean otherwise.
   */
  @SerializedName("ratings")
  private List<Object> ratings = null;

  @SerializedName("relatedContent")
  private List<String> relatedContent = null;

  /**
   * Boxed Long, so an absent or null value stays null and a caller that unboxes getReleaseDate
   * without a check gets a NullPointerException.
   */
  @SerializedName("release_date")
  private Long releaseDate = null;

  /**
   * The key is all lower case (seasonid), as are seriesid and sourceid below; Gson matches keys
   * exactly, so a payload sending seasonId would leave this field null.
   */
  @SerializedName("seasonid")
  private String seasonId = null;

  @SerializedName("seasons")
  private List<Season2> seasons = null;

  @SerializedName("seriesid")
  private String seriesId = null;

  @SerializedName("short_description")
  private List<Headline> shortDescription = null;

  @SerializedName("snapShotLinks")
  private List<SnapShotLink> snapShotLinks = null;

  @SerializedName("sourceid")
  private String sourceId = null;

  @SerializedName("title")
  private List<Title> title = null;

  @SerializedName("trailers")
  private List<String> trailers = null;

  @SerializedName("countryRatings")
  private List<CountryRating> countryRatings = null;


  /**
   * The getClass() check means a subclass instance never equals an AmcMetadata; fields are
   * compared pairwise with null-safe ObjectUtils.equals, so two nulls match, and the chain stops
   * at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AmcMetadata that = (AmcMetadata) o;
    return org.apache.commons.lang3.ObjectUtils.equals(contributors, that.contributors) &&
        org.apache.commons.lang3.ObjectUtils.equals(creditsStart, that.creditsStart) &&
        org.apache.commons.lang3.ObjectUtils.equals(description, that.description) &&
        org.apache.commons.lang3.ObjectUtils.equals(episodeNumber, that.episodeNumber) &&
        org.apache.commons.lang3.ObjectUtils.equals(extraNotes, that.extraNotes) &&
        org.apache.commons.lang3.ObjectUtils.equals(introEnds, that.introEnds) &&
        org.apache.commons.lang3.ObjectUtils.equals(introStarts, that.introStarts) &&
        org.apache.commons.lang3.ObjectUtils.equals(isOriginal, that.isOriginal) &&
        org.apache.commons.lang3.ObjectUtils.equals(language, that.language) &&
        org.apache.commons.lang3.ObjectUtils.equals(locationsCreated, that.locationsCreated) &&
        org.apache.commons.lang3.ObjectUtils.equals(original, that.original) &&
        org.apache.commons.lang3.ObjectUtils.equals(ratings, that.ratings) &&
        org.apache.commons.lang3.ObjectUtils.equals(relatedContent, that.relatedContent) &&
        org.apache.commons.lang3.ObjectUtils.equals(releaseDate, that.releaseDate) &&
        org.apache.commons.lang3.ObjectUtils.equals(seasonId, that.seasonId) &&
        org.apache.commons.lang3.ObjectUtils.equals(seasons, that.seasons) &&
        org.apache.commons.lang3.ObjectUtils.equals(seriesId, that.seriesId) &&
        org.apache.commons.lang3.ObjectUtils.equals(shortDescription, that.shortDescription) &&
        org.apache.commons.lang3.ObjectUtils.equals(snapShotLinks, that.snapShotLinks) &&
        org.apache.commons.lang3.ObjectUtils.equals(sourceId, that.sourceId) &&
        org.apache.commons.lang3.ObjectUtils.equals(title, that.title) &&
        org.apache.commons.lang3.ObjectUtils.equals(countryRatings, that.countryRatings) &&
        org.apache.commons.lang3.ObjectUtils.equals(trailers, that.trailers);
  }

  /**
   * Combines 22 of the 23 fields with hashCodeMulti, leaving out countryRatings; equal objects
   * still hash equally because equals checks every field used here. Lists hash by content, so
   * mutating a returned list changes the hash of an instance already stored in a hash-based set.
   */
  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(contributors, creditsStart, description, episodeNumber, extraNotes, introEnds, introStarts, isOriginal, language, locationsCreated, original, ratings, relatedContent, releaseDate, seasonId, seasons, seriesId, shortDescription, snapShotLinks, sourceId, title
    , trailers);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header says AMCMetadata and the labels seasonid, seriesid and sourceid are lower case,
    // so log text does not match the Java names exactly.
    sb.append("class AMCMetadata {\n");
    sb.append("    contributors: ").append(indentValue(contributors)).append("\n");
    sb.append("    creditsStart: ").append(indentValue(creditsStart)).append("\n");
    sb.append("    description: ").append(indentValue(description)).append("\n");
    sb.append("    episodeNumber: ").append(indentValue(episodeNumber)).append("\n");
    sb.append("    extraNotes: ").append(indentValue(extraNotes)).append("\n");
    sb.append("    introEnds: ").append(indentValue(introEnds)).append("\n");
    sb.append("    introStarts: ").append(indentValue(introStarts)).append("\n");
    sb.append("    isOriginal: ").append(indentValue(isOriginal)).append("\n");
    sb.append("    language: ").append(indentValue(language)).append("\n");
    sb.append("    locationsCreated: ").append(indentValue(locationsCreated)).append("\n");
    sb.append("    original: ").append(indentValue(original)).append("\n");
    sb.append("    ratings: ").append(indentValue(ratings)).append("\n");
    sb.append("    relatedContent: ").append(indentValue(relatedContent)).append("\n");
    sb.append("    releaseDate: ").append(indentValue(releaseDate)).append("\n");
    sb.append("    seasonid: ").append(indentValue(seasonId)).append("\n");
    sb.append("    seasons: ").append(indentValue(seasons)).append("\n");
    sb.append("    seriesid: ").append(indentValue(seriesId)).append("\n");
    sb.append("    shortDescription: ").append(indentValue(shortDescription)).append("\n");
    sb.append("    snapShotLinks: ").append(indentValue(snapShotLinks)).append("\n");
    sb.append("    sourceid: ").append(indentValue(sourceId)).append("\n");
    sb.append("    title: ").append(indentValue(title)).append("\n");
    sb.append("    countryRatings: ").append(indentValue(countryRatings)).append("\n");
    sb.append("    trailers: ").append(indentValue(trailers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentValue(Object o) {
    // Null becomes the literal text null; otherwise every line break gains four spaces, so a
    // nested value printing as "a\nb" appears as "a\n    b" under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Returns the stored list itself, not a copy; edits made through it change this object's equals
   * and hashCode results.
   */
  public List<Contributor> getContributors() {
    return contributors;
  }

  public List<CountryRating> getCountryRatings() {
    return countryRatings;
  }

  public String getCreditsStart() {
    return creditsStart;
  }

  public List<Description> getDescription() {
    return description;
  }

  public String getEpisodeNumber() {
    return episodeNumber;
  }

  public String getLanguage() {
    return language;
  }

  /**
   * Raw List return type; its entries are the generic Gson values described on the ratings field.
   */
  public List getRatings() {
    return ratings;
  }

  public List<String> getRelatedContent() {
    return relatedContent;
  }

  public Long getReleaseDate() {
    return releaseDate;
  }

  public String getSeasonId() {
    return seasonId;
  }

  public List<Season2> getSeasons() {
    return seasons;
  }

  public String getSeriesId() {
    return seriesId;
  }

  public List<Headline> getShortDescription() {
    return shortDescription;
  }

  public List<SnapShotLink> getSnapShotLinks() {
    return snapShotLinks;
  }

  public List<Title> getTitle() {
    return title;
  }

  public List<String> getTrailers() {
    return trailers;
  }
}
