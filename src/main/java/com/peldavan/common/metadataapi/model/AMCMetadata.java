/*
 * Holds one title's metadata record as a mutable Gson data object. Each private field carries a
 * @SerializedName key, so Gson reads and writes JSON straight through the fields. Callers build or
 * inspect a record with the fluent methods, add*Item helpers, getters and setters. Every field
 * starts null, so an absent JSON key and a never-set value look the same. equals, hashCode and
 * toString walk the fields for comparison, hashing and debug output.
 */
package com.peldavan.common.metadataapi.model;

import app.api.model.Contributor;
import app.api.model.CountryRating;
import app.api.model.Description;
import app.api.model.Headline;
import app.api.model.RatingAgency;
import app.api.model.Season2;
import app.api.model.SnapShotLink;
import app.api.model.Title;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Has no declared constructor, so the implicit no-argument one is what Gson and callers use, and
 * every field then starts out null.
 */
public class AMCMetadata {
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

    /**
     * This key is snake_case while most others are camelCase, so JSON must use locations_created
     * exactly; the same holds for release_date and short_description.
     */
    @SerializedName("locations_created")
    private List<String> locationsCreated = null;

    /**
     * Kept apart from isOriginal: the JSON keys original and isOriginal fill two independent
     * Boolean fields, and nothing in this class keeps them in agreement.
     */
    @SerializedName("original")
    private Boolean original = null;

    @SerializedName("ratings")
    private List<RatingAgency> ratings = null;

    @SerializedName("relatedContent")
    private List<String> relatedContent = null;

    /**
     * Stored as a boxed Long so a missing release_date stays null instead of becoming 0; unboxing
     * it into a long while null throws NullPointerException.
     */
    @SerializedName("release_date")
    private Long releaseDate = null;

    @SerializedName("seasonid")
    private String seasonid = null;

    @SerializedName("seasons")
    private List<Season2> seasons = null;

    @SerializedName("seriesid")
    private String seriesid = null;

    @SerializedName("short_description")
    private List<Headline> shortDescription = null;

    @SerializedName("snapShotLinks")
    private List<SnapShotLink> snapShotLinks = null;

    @SerializedName("sourceid")
    private String sourceid = null;

    @SerializedName("title")
    private List<Title> title = null;

    @SerializedName("trailers")
    private List<String> trailers = null;

    @SerializedName("countryRatings")
    private List<CountryRating> countryRatings = null;

    /**
     * Fluent setter that stores the given list reference itself and returns this so calls chain,
     * for example new AMCMetadata().language(x).addTitleItem(t); passing null clears the field.
     */
    public AMCMetadata contributors(List<Contributor> contributors) {
        this.contributors = contributors;
        return this;
    }

    /**
     * Creates an ArrayList only while the field is still null, then appends, so the first call on
     * a fresh object yields a one-element list. If contributors(...) or setContributors stored a
     * list earlier, the item goes into that caller-owned list, and an unmodifiable list there
     * makes add throw UnsupportedOperationException. Null items and duplicates are appended
     * without checks; every other add*Item method here follows the same pattern.
     */
    public AMCMetadata addContributorsItem(Contributor contributorsItem) {
        if (this.contributors == null) {
            this.contributors = new ArrayList<Contributor>();
        }
        this.contributors.add(contributorsItem);
        return this;
    }

    /**
     * Get contributors
     * @return contributors
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<Contributor> getContributors() {
        // Returns the stored list itself, not a copy, so changes made through the result change
        // this object and its equals and hashCode; the result is null until a list is set or an
        // item added.
        return contributors;
    }

    /**
     * Unlike contributors(...), this returns nothing and cannot be chained, though both replace
     * the whole list.
     */
    public void setContributors(List<Contributor> contributors) {
        this.contributors = contributors;
    }

    public AMCMetadata creditsStart(String creditsStart) {
        this.creditsStart = creditsStart;
        return this;
    }

    /**
     * Get creditsStart
     * @return creditsStart
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getCreditsStart() {
        return creditsStart;
    }

    public void setCreditsStart(String creditsStart) {
        this.creditsStart = creditsStart;
    }

    public AMCMetadata description(List<Description> description) {
        this.description = description;
        return this;
    }

    /**
     * Same lazy-create-then-append rule as addContributorsItem: description stays null, not empty,
     * until the first item arrives.
     */
    public AMCMetadata addDescriptionItem(Description descriptionItem) {
        if (this.description == null) {
            this.description = new ArrayList<Description>();
        }
        this.description.add(descriptionItem);
        return this;
    }

    /**
     * Get description
     * @return description
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<Description> getDescription() {
        return description;
    }

    public void setDescription(List<Description> description) {
        this.description = description;
    }

    public AMCMetadata episodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    /**
     * Get episodeNumber
     * @return episodeNumber
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public AMCMetadata extraNotes(String extraNotes) {
        this.extraNotes = extraNotes;
        return this;
    }

    /**
     * Get extraNotes
     * @return extraNotes
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getExtraNotes() {
        return extraNotes;
    }

    public void setExtraNotes(String extraNotes) {
        this.extraNotes = extraNotes;
    }

    public AMCMetadata introEnds(String introEnds) {
        this.introEnds = introEnds;
        return this;
    }

    /**
     * Get introEnds
     * @return introEnds
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getIntroEnds() {
        return introEnds;
    }

    public void setIntroEnds(String introEnds) {
        this.introEnds = introEnds;
    }

    public AMCMetadata introStarts(String introStarts) {
        this.introStarts = introStarts;
        return this;
    }

    /**
     * Get introStarts
     * @return introStarts
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getIntroStarts() {
        return introStarts;
    }

    public void setIntroStarts(String introStarts) {
        this.introStarts = introStarts;
    }

    /**
     * Fluent setter for the isOriginal field, which is read back through isisIsOriginal; the
     * Boolean allows three states: true, false, and null for unset.
     */
    public AMCMetadata isOriginal(Boolean isOriginal) {
        this.isOriginal = isOriginal;
        return this;
    }

    /**
     * Get isOriginal
     * @return isOriginal
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Boolean isisIsOriginal() {
        return isOriginal;
    }

    public void setIsOriginal(Boolean isOriginal) {
        this.isOriginal = isOriginal;
    }

    public AMCMetadata language(String language) {
        this.language = language;
        return this;
    }

    /**
     * Get language
     * @return language
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public AMCMetadata locationsCreated(List<String> locationsCreated) {
        this.locationsCreated = locationsCreated;
        return this;
    }

    public AMCMetadata addLocationsCreatedItem(String locationsCreatedItem) {
        if (this.locationsCreated == null) {
            this.locationsCreated = new ArrayList<String>();
        }
        this.locationsCreated.add(locationsCreatedItem);
        return this;
    }

    /**
     * Get locationsCreated
     * @return locationsCreated
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<String> getLocationsCreated() {
        return locationsCreated;
    }

    public void setLocationsCreated(List<String> locationsCreated) {
        this.locationsCreated = locationsCreated;
    }

    /**
     * Sets the original field, which is read back through isisOriginal and is separate from
     * isOriginal.
     */
    public AMCMetadata original(Boolean original) {
        this.original = original;
        return this;
    }

    /**
     * Get original
     * @return original
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Boolean isisOriginal() {
        return original;
    }

    public void setOriginal(Boolean original) {
        this.original = original;
    }

    public AMCMetadata ratings(List<RatingAgency> ratings) {
        this.ratings = ratings;
        return this;
    }

    public AMCMetadata addRatingsItem(RatingAgency ratingsItem) {
        if (this.ratings == null) {
            this.ratings = new ArrayList<RatingAgency>();
        }
        this.ratings.add(ratingsItem);
        return this;
    }

    /**
     * Get ratings
     * @return ratings
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<RatingAgency> getRatings() {
        return ratings;
    }

    public void setRatings(List<RatingAgency> ratings) {
        this.ratings = ratings;
    }

    public AMCMetadata relatedContent(List<String> relatedContent) {
        this.relatedContent = relatedContent;
        return this;
    }

    public AMCMetadata addRelatedContentItem(String relatedContentItem) {
        if (this.relatedContent == null) {
            this.relatedContent = new ArrayList<String>();
        }
        this.relatedContent.add(relatedContentItem);
        return this;
    }

    /**
     * Get relatedContent
     * @return relatedContent
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<String> getRelatedContent() {
        return relatedContent;
    }

    public void setRelatedContent(List<String> relatedContent) {
        this.relatedContent = relatedContent;
    }

    /**
     * Takes the boxed Long as given; null is accepted and leaves release_date unset for equals and
     * toString.
     */
    public AMCMetadata releaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
        return this;
    }

    /**
     * Get releaseDate
     * @return releaseDate
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public Long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(Long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public AMCMetadata seasonid(String seasonid) {
        this.seasonid = seasonid;
        return this;
    }

    /**
     * Get seasonid
     * @return seasonid
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getSeasonid() {
        return seasonid;
    }

    public void setSeasonid(String seasonid) {
        this.seasonid = seasonid;
    }

    public AMCMetadata seasons(List<Season2> seasons) {
        this.seasons = seasons;
        return this;
    }

    /**
     * Seasons accumulate in call order, and equals compares lists element by element, so the same
     * seasons added in a different order make two objects unequal.
     */
    public AMCMetadata addSeasonsItem(Season2 seasonsItem) {
        if (this.seasons == null) {
            this.seasons = new ArrayList<Season2>();
        }
        this.seasons.add(seasonsItem);
        return this;
    }

    /**
     * Get seasons
     * @return seasons
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<Season2> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<Season2> seasons) {
        this.seasons = seasons;
    }

    public AMCMetadata seriesid(String seriesid) {
        this.seriesid = seriesid;
        return this;
    }

    /**
     * Get seriesid
     * @return seriesid
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getSeriesid() {
        return seriesid;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public AMCMetadata shortDescription(List<Headline> shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    public AMCMetadata addShortDescriptionItem(Headline shortDescriptionItem) {
        if (this.shortDescription == null) {
            this.shortDescription = new ArrayList<Headline>();
        }
        this.shortDescription.add(shortDescriptionItem);
        return this;
    }

    /**
     * Get shortDescription
     * @return shortDescription
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<Headline> getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(List<Headline> shortDescription) {
        this.shortDescription = shortDescription;
    }

    public AMCMetadata snapShotLinks(List<SnapShotLink> snapShotLinks) {
        this.snapShotLinks = snapShotLinks;
        return this;
    }

    public AMCMetadata addSnapShotLinksItem(SnapShotLink snapShotLinksItem) {
        if (this.snapShotLinks == null) {
            this.snapShotLinks = new ArrayList<SnapShotLink>();
        }
        this.snapShotLinks.add(snapShotLinksItem);
        return this;
    }

    /**
     * Get snapShotLinks
     * @return snapShotLinks
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<SnapShotLink> getSnapShotLinks() {
        return snapShotLinks;
    }

    public void setSnapShotLinks(List<SnapShotLink> snapShotLinks) {
        this.snapShotLinks = snapShotLinks;
    }

    public AMCMetadata sourceid(String sourceid) {
        this.sourceid = sourceid;
        return this;
    }

    /**
     * Get sourceid
     * @return sourceid
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public AMCMetadata title(List<Title> title) {
        this.title = title;
        return this;
    }

    /**
     * A fresh object given two addTitleItem calls holds a two-element ArrayList with the titles in
     * call order.
     */
    public AMCMetadata addTitleItem(Title titleItem) {
        if (this.title == null) {
            this.title = new ArrayList<Title>();
        }
        this.title.add(titleItem);
        return this;
    }

    /**
     * Get title
     * @return title
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<Title> getTitle() {
        return title;
    }

    public void setTitle(List<Title> title) {
        this.title = title;
    }

    public AMCMetadata trailers(List<String> trailers) {
        this.trailers = trailers;
        return this;
    }

    public AMCMetadata addTrailersItem(String trailersItem) {
        if (this.trailers == null) {
            this.trailers = new ArrayList<String>();
        }
        this.trailers.add(trailersItem);
        return this;
    }

    /**
     * Get trailers
     * @return trailers
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public List<String> getTrailers() {
        return trailers;
    }

    public void setTrailers(List<String> trailers) {
        this.trailers = trailers;
    }

    /**
     * countryRatings is reached only through this getter and the setter below, yet it still takes
     * part in equals and toString.
     */
    public List<CountryRating> getCountryRatings() {
        return countryRatings;
    }

    public void setCountryRatings(List<CountryRating> countryRatings) {
        this.countryRatings = countryRatings;
    }

    /**
     * Two objects are equal only when all 23 fields match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of any
        // subclass never equals a plain AMCMetadata, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AMCMetadata amcMetadata = (AMCMetadata) o;
        // ObjectUtils.equals treats two nulls as equal and null versus non-null as unequal, so a
        // null list and an empty list differ. Lists compare by List.equals, which needs the same
        // elements in the same order, and the chain stops at the first mismatch.
        return  ObjectUtils.equals(this.contributors, amcMetadata.contributors) &&
                ObjectUtils.equals(this.creditsStart, amcMetadata.creditsStart) &&
                ObjectUtils.equals(this.description, amcMetadata.description) &&
                ObjectUtils.equals(this.episodeNumber, amcMetadata.episodeNumber) &&
                ObjectUtils.equals(this.extraNotes, amcMetadata.extraNotes) &&
                ObjectUtils.equals(this.introEnds, amcMetadata.introEnds) &&
                ObjectUtils.equals(this.introStarts, amcMetadata.introStarts) &&
                ObjectUtils.equals(this.isOriginal, amcMetadata.isOriginal) &&
                ObjectUtils.equals(this.language, amcMetadata.language) &&
                ObjectUtils.equals(this.locationsCreated, amcMetadata.locationsCreated) &&
                ObjectUtils.equals(this.original, amcMetadata.original) &&
                ObjectUtils.equals(this.ratings, amcMetadata.ratings) &&
                ObjectUtils.equals(this.relatedContent, amcMetadata.relatedContent) &&
                ObjectUtils.equals(this.releaseDate, amcMetadata.releaseDate) &&
                ObjectUtils.equals(this.seasonid, amcMetadata.seasonid) &&
                ObjectUtils.equals(this.seasons, amcMetadata.seasons) &&
                ObjectUtils.equals(this.seriesid, amcMetadata.seriesid) &&
                ObjectUtils.equals(this.shortDescription, amcMetadata.shortDescription) &&
                ObjectUtils.equals(this.snapShotLinks, amcMetadata.snapShotLinks) &&
                ObjectUtils.equals(this.sourceid, amcMetadata.sourceid) &&
                ObjectUtils.equals(this.title, amcMetadata.title) &&
                ObjectUtils.equals(this.countryRatings, amcMetadata.countryRatings) &&
                ObjectUtils.equals(this.trailers, amcMetadata.trailers);
    }

    @Override
    public int hashCode() {
        // Combines 22 fields, every field but countryRatings, through ObjectUtils.hashCodeMulti,
        // which tolerates nulls. Equal objects also match on countryRatings, so their hashes still
        // agree, while two objects differing only in countryRatings hash alike. Because the lists
        // are mutable and returned by reference, changing one after the object is stored as a
        // HashSet element or HashMap key changes its hash.
        return ObjectUtils.hashCodeMulti(contributors, creditsStart, description, episodeNumber, extraNotes, introEnds, introStarts, isOriginal, language, locationsCreated, original, ratings, relatedContent, releaseDate, seasonid, seasons, seriesid, shortDescription, snapShotLinks, sourceid, title, trailers);
    }

    @Override
    public String toString() {
        // Builds a multi-line debug view, one field per line, labelled with the Java name rather
        // than the JSON key, so locationsCreated appears instead of locations_created.
        StringBuilder sb = new StringBuilder();
        sb.append("class AMCMetadata {\n");

        sb.append("    contributors: ").append(toIndentedString(contributors)).append("\n");
        sb.append("    creditsStart: ").append(toIndentedString(creditsStart)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    episodeNumber: ").append(toIndentedString(episodeNumber)).append("\n");
        sb.append("    extraNotes: ").append(toIndentedString(extraNotes)).append("\n");
        sb.append("    introEnds: ").append(toIndentedString(introEnds)).append("\n");
        sb.append("    introStarts: ").append(toIndentedString(introStarts)).append("\n");
        sb.append("    isOriginal: ").append(toIndentedString(isOriginal)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    locationsCreated: ").append(toIndentedString(locationsCreated)).append("\n");
        sb.append("    original: ").append(toIndentedString(original)).append("\n");
        sb.append("    ratings: ").append(toIndentedString(ratings)).append("\n");
        sb.append("    relatedContent: ").append(toIndentedString(relatedContent)).append("\n");
        sb.append("    releaseDate: ").append(toIndentedString(releaseDate)).append("\n");
        sb.append("    seasonid: ").append(toIndentedString(seasonid)).append("\n");
        sb.append("    seasons: ").append(toIndentedString(seasons)).append("\n");
        sb.append("    seriesid: ").append(toIndentedString(seriesid)).append("\n");
        sb.append("    shortDescription: ").append(toIndentedString(shortDescription)).append("\n");
        sb.append("    snapShotLinks: ").append(toIndentedString(snapShotLinks)).append("\n");
        sb.append("    sourceid: ").append(toIndentedString(sourceid)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        // countryRatings is printed before trailers, the same position it has in equals.
        sb.append("    countryRatings: ").append(toIndentedString(countryRatings)).append("\n");
        sb.append("    trailers: ").append(toIndentedString(trailers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than being skipped, so the output keeps one
        // line per field.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so nested model output lines up: a value whose toString is a,
        // newline, b comes out as a, newline, four spaces, b.
        return o.toString().replace("\n", "\n    ");
    }
}
