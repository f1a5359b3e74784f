/*
 * Models one video record as Gson reads it from JSON. The record holds account and reference ids,
 * names and descriptions, timestamps kept as plain strings, a BigDecimal duration, poster and
 * thumbnail images with their source lists, playback sources, cue points, text tracks, tags and
 * two loosely typed Object fields. Every field starts null and stays null when its JSON key is
 * absent. Each field has a chaining method that returns this and a plain setter, and each list
 * field also has an add method that creates the list on first use. equals, hashCode and toString
 * each cover all 24 fields in the same order.
 */
package com.peldavan.common.entitlementapi.model;

import app.playback.model.VideoLink;
import app.playback.model.VideoSources;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class VideoResponse {

    @SerializedName("accountId")
    private String accountId = null;

    /**
     * Typed as Object, so Gson fills it with whatever generic structure the JSON holds (maps,
     * lists, strings, numbers or booleans) rather than a dedicated class. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("adKeys")
    private Object adKeys = null;

    /**
     * Kept as the raw JSON string and never parsed here, so equals compares it as exact text, not
     * as a point in time.
     */
    @SerializedName("createdAt")
    private String createdAt = null;

    /**
     * Stays null, not empty, when the JSON has no cuePoints key. In this class, only
     * addCuePointsItem creates a list on its own.
     */
    @SerializedName("cuePoints")
    private List<VideoCuePoints> cuePoints = null;

    /**
     * Like adKeys, this is an untyped holder for whatever JSON structure arrives under this key.
     */
    @SerializedName("customFields")
    private Object customFields = null;

    @SerializedName("description")
    private String description = null;

    /**
     * BigDecimal keeps the JSON number exact, but its equals is scale-sensitive. Durations of 12.0
     * and 12.00 therefore make two otherwise identical responses unequal.
     */
    @SerializedName("duration")
    private BigDecimal duration = null;

    @SerializedName("economics")
    private String economics = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("link")
    private VideoLink link = null;

    @SerializedName("longDescription")
    private String longDescription = null;

    @SerializedName("name")
    private String name = null;

    /**
     * A boxed Boolean, so a missing key stays null instead of defaulting to false.
     */
    @SerializedName("offlineEnabled")
    private Boolean offlineEnabled = null;

    @SerializedName("poster")
    private String poster = null;

    /**
     * Uses the same SourceObject element type as thumbnailSources, so the two image lists hold the
     * same kind of entries.
     */
    @SerializedName("posterSources")
    private List<SourceObject> posterSources = null;

    @SerializedName("projection")
    private String projection = null;

    /**
     * Another raw timestamp string, compared as text like createdAt and updatedAt.
     */
    @SerializedName("publishedAt")
    private String publishedAt = null;

    @SerializedName("referenceId")
    private String referenceId = null;

    /**
     * The element type comes from app.playback.model, unlike cuePoints and textTracks, whose types
     * come from this package.
     */
    @SerializedName("sources")
    private List<VideoSources> sources = null;

    /**
     * Tags keep their JSON order and any duplicates; nothing here sorts or de-duplicates them.
     */
    @SerializedName("tags")
    private List<String> tags = null;

    @SerializedName("textTracks")
    private List<VideoTextTracks> textTracks = null;

    @SerializedName("thumbnail")
    private String thumbnail = null;

    @SerializedName("thumbnailSources")
    private List<SourceObject> thumbnailSources = null;

    /**
     * This is the last of the 24 serialized fields. Any new field must also be added to equals,
     * hashCode and toString, or those methods will ignore it.
     */
    @SerializedName("updatedAt")
    private String updatedAt = null;

    /**
     * Chaining form of setAccountId: it assigns the value and returns this, so a response can be
     * built as new VideoResponse().accountId(a).id(b).
     */
    public VideoResponse accountId(String accountId) {
        this.accountId = accountId;
        return this;
    }

     /**
     * Get accountId
     * @return accountId
    **/
    @Schema(description = "")
    public String getAccountId() {
        return accountId;
    }

    /**
     * The parameter is spelled accountID, but it sets the same accountId field as the chaining
     * method.
     */
    public void setAccountId(String accountID) {
        this.accountId = accountID;
    }

    /**
     * Any object is accepted. equals later compares it with the object's own equals method, so
     * maps compare by content.
     */
    public VideoResponse adKeys(Object adKeys) {
        this.adKeys = adKeys;
        return this;
    }

     /**
     * Get adKeys
     * @return adKeys
    **/
    @Schema(description = "")
    public Object getAdKeys() {
        return adKeys;
    }

    public void setAdKeys(Object adKeys) {
        this.adKeys = adKeys;
    }

    public VideoResponse createdAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

     /**
     * Get createdAt
     * @return createdAt
    **/
    @Schema(description = "")
    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object and
     * through getCuePoints.
     */
    public VideoResponse cuePoints(List<VideoCuePoints> cuePoints) {
        this.cuePoints = cuePoints;
        return this;
    }

    /**
     * Creates an ArrayList on first use, then appends. There is no check for duplicates or null
     * items, so adding the same cue point twice stores it twice.
     */
    public VideoResponse addCuePointsItem(VideoCuePoints cuePointsItem) {
        if (this.cuePoints == null) {
            this.cuePoints = new ArrayList<>();
        }
        // Appends to whatever list is held, including one set through cuePoints or setCuePoints. A
        // fixed-size or unmodifiable list given earlier makes this call throw
        // UnsupportedOperationException.
        this.cuePoints.add(cuePointsItem);
        return this;
    }

     /**
     * Get cuePoints
     * @return cuePoints
    **/
    @Schema(description = "")
    public List<VideoCuePoints> getCuePoints() {
        // Returns the live list, not a copy, or null if nothing was set or added.
        return cuePoints;
    }

    public void setCuePoints(List<VideoCuePoints> cuePoints) {
        this.cuePoints = cuePoints;
    }

    public VideoResponse customFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

     /**
     * Get customFields
     * @return customFields
    **/
    @Schema(description = "")
    public Object getCustomFields() {
        return customFields;
    }

    /**
     * Replaces the held object outright; nothing merges old and new custom fields.
     */
    public void setCustomFields(Object customFields) {
        this.customFields = customFields;
    }

    public VideoResponse description(String description) {
        this.description = description;
        return this;
    }

     /**
     * Get description
     * @return description
    **/
    @Schema(description = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * There is no range check, so zero or a negative value is stored as given.
     */
    public VideoResponse duration(BigDecimal duration) {
        this.duration = duration;
        return this;
    }

     /**
     * Get duration
     * @return duration
    **/
    @Schema(description = "")
    public BigDecimal getDuration() {
        return duration;
    }

    public void setDuration(BigDecimal duration) {
        this.duration = duration;
    }

    public VideoResponse economics(String economics) {
        this.economics = economics;
        return this;
    }

     /**
     * Get economics
     * @return economics
    **/
    @Schema(description = "")
    public String getEconomics() {
        return economics;
    }

    public void setEconomics(String economics) {
        this.economics = economics;
    }

    /**
     * The id is only one of the 24 fields in equals, so two responses with the same id but
     * different names are still unequal.
     */
    public VideoResponse id(String id) {
        this.id = id;
        return this;
    }

     /**
     * Get id
     * @return id
    **/
    @Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VideoResponse link(VideoLink link) {
        this.link = link;
        return this;
    }

     /**
     * Get link
     * @return link
    **/
    @Schema(description = "")
    public VideoLink getLink() {
        return link;
    }

    public void setLink(VideoLink link) {
        this.link = link;
    }

    public VideoResponse longDescription(String longDescription) {
        this.longDescription = longDescription;
        return this;
    }

     /**
     * Get longDescription
     * @return longDescription
    **/
    @Schema(description = "")
    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public VideoResponse name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Get name
     * @return name
    **/
    @Schema(description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, which puts the flag back into the unset state.
     */
    public VideoResponse offlineEnabled(Boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
        return this;
    }

     /**
     * Get offlineEnabled
     * @return offlineEnabled
    **/
    @Schema(description = "")
    public Boolean isisOfflineEnabled() {
        // Returns the boxed value, which is null when unset; unboxing that null into a boolean
        // throws NullPointerException.
        return offlineEnabled;
    }

    public void setOfflineEnabled(Boolean offlineEnabled) {
        this.offlineEnabled = offlineEnabled;
    }

    /**
     * The poster string and the posterSources list are separate fields, and nothing here keeps
     * them in step.
     */
    public VideoResponse poster(String poster) {
        this.poster = poster;
        return this;
    }

     /**
     * Get poster
     * @return poster
    **/
    @Schema(description = "")
    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public VideoResponse posterSources(List<SourceObject> posterSources) {
        this.posterSources = posterSources;
        return this;
    }

    /**
     * Uses the same create-on-first-use-then-append pattern as addCuePointsItem, applied to
     * posterSources.
     */
    public VideoResponse addPosterSourcesItem(SourceObject posterSourcesItem) {
        if (this.posterSources == null) {
            this.posterSources = new ArrayList<>();
        }
        this.posterSources.add(posterSourcesItem);
        return this;
    }

     /**
     * Get posterSources
     * @return posterSources
    **/
    @Schema(description = "")
    public List<SourceObject> getPosterSources() {
        return posterSources;
    }

    public void setPosterSources(List<SourceObject> posterSources) {
        this.posterSources = posterSources;
    }

    public VideoResponse projection(String projection) {
        this.projection = projection;
        return this;
    }

     /**
     * Get projection
     * @return projection
    **/
    @Schema(description = "")
    public String getProjection() {
        return projection;
    }

    public void setProjection(String projection) {
        this.projection = projection;
    }

    public VideoResponse publishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
        return this;
    }

     /**
     * Get publishedAt
     * @return publishedAt
    **/
    @Schema(description = "")
    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public VideoResponse referenceId(String referenceId) {
        this.referenceId = referenceId;
        return this;
    }

     /**
     * Get referenceId
     * @return referenceId
    **/
    @Schema(description = "")
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Replaces the whole list reference, so items added earlier through addSourcesItem are dropped
     * from this object.
     */
    public VideoResponse sources(List<VideoSources> sources) {
        this.sources = sources;
        return this;
    }

    /**
     * Creating the list here lets callers build sources item by item without first calling sources
     * or setSources.
     */
    public VideoResponse addSourcesItem(VideoSources sourcesItem) {
        if (this.sources == null) {
            this.sources = new ArrayList<>();
        }
        this.sources.add(sourcesItem);
        return this;
    }

     /**
     * Get sources
     * @return sources
    **/
    @Schema(description = "")
    public List<VideoSources> getSources() {
        return sources;
    }

    public void setSources(List<VideoSources> sources) {
        this.sources = sources;
    }

    public VideoResponse tags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * With tags null, addTagsItem("a") then addTagsItem("b") leaves the list [a, b]; a later
     * tags(null) sets it back to null.
     */
    public VideoResponse addTagsItem(String tagsItem) {
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        this.tags.add(tagsItem);
        return this;
    }

     /**
     * Get tags
     * @return tags
    **/
    @Schema(description = "")
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public VideoResponse textTracks(List<VideoTextTracks> textTracks) {
        this.textTracks = textTracks;
        return this;
    }

    /**
     * Uses the same create-on-first-use pattern as the other add methods, here for text tracks.
     */
    public VideoResponse addTextTracksItem(VideoTextTracks textTracksItem) {
        if (this.textTracks == null) {
            this.textTracks = new ArrayList<>();
        }
        this.textTracks.add(textTracksItem);
        return this;
    }

     /**
     * Get textTracks
     * @return textTracks
    **/
    @Schema(description = "")
    public List<VideoTextTracks> getTextTracks() {
        return textTracks;
    }

    public void setTextTracks(List<VideoTextTracks> textTracks) {
        this.textTracks = textTracks;
    }

    public VideoResponse thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

     /**
     * Get thumbnail
     * @return thumbnail
    **/
    @Schema(description = "")
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public VideoResponse thumbnailSources(List<SourceObject> thumbnailSources) {
        this.thumbnailSources = thumbnailSources;
        return this;
    }

    /**
     * Creates the thumbnail source list on first use, independently of posterSources, so adding to
     * one list never touches the other.
     */
    public VideoResponse addThumbnailSourcesItem(SourceObject thumbnailSourcesItem) {
        if (this.thumbnailSources == null) {
            this.thumbnailSources = new ArrayList<>();
        }
        this.thumbnailSources.add(thumbnailSourcesItem);
        return this;
    }

     /**
     * Get thumbnailSources
     * @return thumbnailSources
    **/
    @Schema(description = "")
    public List<SourceObject> getThumbnailSources() {
        // Returns the live list, which is shared with any caller that holds it.
        return thumbnailSources;
    }

    public void setThumbnailSources(List<SourceObject> thumbnailSources) {
        this.thumbnailSources = thumbnailSources;
    }

    public VideoResponse updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

     /**
     * Get updatedAt
     * @return updatedAt
    **/
    @Schema(description = "")
    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so a subclass instance never equals a plain
        // VideoResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoResponse videoBrightcoveResponse = (VideoResponse) o;
        // Each field is compared null-safely, with two nulls counting as equal. Lists compare
        // element by element in order, so [a, b] and [b, a] differ.
        return ObjectUtils.equals(this.accountId, videoBrightcoveResponse.accountId) &&
                ObjectUtils.equals(this.adKeys, videoBrightcoveResponse.adKeys) &&
                ObjectUtils.equals(this.createdAt, videoBrightcoveResponse.createdAt) &&
                ObjectUtils.equals(this.cuePoints, videoBrightcoveResponse.cuePoints) &&
                ObjectUtils.equals(this.customFields, videoBrightcoveResponse.customFields) &&
                ObjectUtils.equals(this.description, videoBrightcoveResponse.description) &&
                ObjectUtils.equals(this.duration, videoBrightcoveResponse.duration) &&
                ObjectUtils.equals(this.economics, videoBrightcoveResponse.economics) &&
                ObjectUtils.equals(this.id, videoBrightcoveResponse.id) &&
                ObjectUtils.equals(this.link, videoBrightcoveResponse.link) &&
                ObjectUtils.equals(this.longDescription, videoBrightcoveResponse.longDescription) &&
                ObjectUtils.equals(this.name, videoBrightcoveResponse.name) &&
                ObjectUtils.equals(this.offlineEnabled, videoBrightcoveResponse.offlineEnabled) &&
                ObjectUtils.equals(this.poster, videoBrightcoveResponse.poster) &&
                ObjectUtils.equals(this.posterSources, videoBrightcoveResponse.posterSources) &&
                ObjectUtils.equals(this.projection, videoBrightcoveResponse.projection) &&
                ObjectUtils.equals(this.publishedAt, videoBrightcoveResponse.publishedAt) &&
                ObjectUtils.equals(this.referenceId, videoBrightcoveResponse.referenceId) &&
                ObjectUtils.equals(this.sources, videoBrightcoveResponse.sources) &&
                ObjectUtils.equals(this.tags, videoBrightcoveResponse.tags) &&
                ObjectUtils.equals(this.textTracks, videoBrightcoveResponse.textTracks) &&
                ObjectUtils.equals(this.thumbnail, videoBrightcoveResponse.thumbnail) &&
                ObjectUtils.equals(this.thumbnailSources, videoBrightcoveResponse.thumbnailSources) &&
                ObjectUtils.equals(this.updatedAt, videoBrightcoveResponse.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same 24 fields as equals, so equal responses hash alike. Lists are hashed by
        // content, so changing a list after the object has gone into a hash set or map key changes
        // its hash.
        return ObjectUtils.hashCodeMulti(accountId, adKeys, createdAt, cuePoints, customFields, description, duration, economics, id, link, longDescription, name, offlineEnabled, poster, posterSources, projection, publishedAt, referenceId, sources, tags, textTracks, thumbnail, thumbnailSources, updatedAt);
    }


    @Override
    public String toString() {
        // Builds one line per field. Each value goes through toIndentedString, so a nested
        // multi-line toString stays visually inside this block.
        return "class VideoResponse {\n" +
                "    accountId: " + toIndentedString(accountId) + "\n" +
                "    adKeys: " + toIndentedString(adKeys) + "\n" +
                "    createdAt: " + toIndentedString(createdAt) + "\n" +
                "    cuePoints: " + toIndentedString(cuePoints) + "\n" +
                "    customFields: " + toIndentedString(customFields) + "\n" +
                "    description: " + toIndentedString(description) + "\n" +
                "    duration: " + toIndentedString(duration) + "\n" +
                "    economics: " + toIndentedString(economics) + "\n" +
                "    id: " + toIndentedString(id) + "\n" +
                "    link: " + toIndentedString(link) + "\n" +
                "    longDescription: " + toIndentedString(longDescription) + "\n" +
                "    name: " + toIndentedString(name) + "\n" +
                "    offlineEnabled: " + toIndentedString(offlineEnabled) + "\n" +
                "    poster: " + toIndentedString(poster) + "\n" +
                "    posterSources: " + toIndentedString(posterSources) + "\n" +
                "    projection: " + toIndentedString(projection) + "\n" +
                "    publishedAt: " + toIndentedString(publishedAt) + "\n" +
                "    referenceId: " + toIndentedString(referenceId) + "\n" +
                "    sources: " + toIndentedString(sources) + "\n" +
                "    tags: " + toIndentedString(tags) + "\n" +
                "    textTracks: " + toIndentedString(textTracks) + "\n" +
                "    thumbnail: " + toIndentedString(thumbnail) + "\n" +
                "    thumbnailSources: " + toIndentedString(thumbnailSources) + "\n" +
                "    updatedAt: " + toIndentedString(updatedAt) + "\n" +
                "}";
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null is printed as the word null, because calling toString on it would throw.
        if (o == null) {
            return "null";
        }
        // Each line break gains four spaces. A nested value whose text is class X {, break, four
        // spaces, f: 1, break, } gets eight spaces before f: 1 and four before the closing brace,
        // lining up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
