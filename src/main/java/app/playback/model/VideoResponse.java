/*
 * Gson model of a video record: 24 fields, each mapped from the JSON key in its SerializedName and
 * null until deserialization sets it. Getters expose only the id, the source list and the text
 * tracks; the other fields are reached only through equals, hashCode and toString, which all cover
 * the same 24 fields. Nested VideoLink and VideoSources values are compared with their own equals
 * and printed through their own toString, indented one level deeper.
 */
package app.playback.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class VideoResponse {
    @SerializedName("accountId")
    private String accountId = null;

    /**
     * Typed Object, so Gson fills it with whatever generic structure the JSON holds, such as a map
     * for an object or a list for an array, and equality then compares those structures.
     */
    @SerializedName("adKeys")
    private Object adKeys = null;

    @SerializedName("createdAt")
    private String createdAt = null;

    @SerializedName("cuePoints")
    private List<Object> cuePoints = null;

    @SerializedName("customFields")
    private Object customFields = null;

    @SerializedName("description")
    private String description = null;

    /**
     * BigDecimal keeps the JSON number exactly, but its equals also compares scale: a duration of
     * 10.0 does not equal one of 10.00.
     */
    @SerializedName("duration")
    private BigDecimal duration = null;

    @SerializedName("economics")
    private String economics = null;

    /**
     * The JSON key id is stored in videoId, and toString prints it back under the label id.
     */
    @SerializedName("id")
    private String videoId = null;

    @SerializedName("link")
    private VideoLink link = null;

    @SerializedName("longDescription")
    private String longDescription = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("offlineEnabled")
    private Boolean offlineEnabled = null;

    @SerializedName("poster")
    private String poster = null;

    @SerializedName("posterSources")
    private List<Object> posterSources = null;

    @SerializedName("projection")
    private String projection = null;

    @SerializedName("publishedAt")
    private String publishedAt = null;

    @SerializedName("referenceId")
    private String referenceId = null;

    /**
     * Each element is a full VideoSources object; list equality goes element by element and
     * depends on order.
     */
    @SerializedName("sources")
    private List<VideoSources> sources = null;

    @SerializedName("tags")
    private List<String> tags = null;

    @SerializedName("textTracks")
    private List<Object> textTracks = null;

    @SerializedName("thumbnail")
    private String thumbnail = null;

    @SerializedName("thumbnailSources")
    private List<Object> thumbnailSources = null;

    @SerializedName("updatedAt")
    private String updatedAt = null;

    /**
     * Null prints as null, and each newline inside a value gets four more spaces, so a nested
     * object's lines sit beneath its label.
     */
    private String formatField(Object o) {
        return (o == null) ? "null" : o.toString().replace("\n", "\n    ");
    }

    /* ================================== Getters Section ====================================== */
    /**
     * Gets video id
     *
     * @return Video id
     **/
    public String getVideoId() {
        return videoId;
    }

    /**
     * Gets video sources
     * @return sources
     **/
    public List<VideoSources> getSources() {
        // Returns the stored list itself, so changes made by a caller show up in this object's
        // equals, hashCode and toString.
        return sources;
    }

    /**
     * Gets video text tracks
     * @return text tracks
     **/
    public List getTextTracks() {
        // Declared with the raw List type, so elements reach callers as Object.
        return textTracks;
    }

    /* ================================= Intrinsic Section ===================================== */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals a VideoResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoResponse that = (VideoResponse) o;
        // Compares all 24 fields without failing on nulls, in declaration order, and stops at the
        // first difference; two objects whose fields are all null are equal.
        return ObjectUtils.equals(this.accountId, that.accountId) &&
                ObjectUtils.equals(this.adKeys, that.adKeys) &&
                ObjectUtils.equals(this.createdAt, that.createdAt) &&
                ObjectUtils.equals(this.cuePoints, that.cuePoints) &&
                ObjectUtils.equals(this.customFields, that.customFields) &&
                ObjectUtils.equals(this.description, that.description) &&
                ObjectUtils.equals(this.duration, that.duration) &&
                ObjectUtils.equals(this.economics, that.economics) &&
                ObjectUtils.equals(this.videoId, that.videoId) &&
                ObjectUtils.equals(this.link, that.link) &&
                ObjectUtils.equals(this.longDescription, that.longDescription) &&
                ObjectUtils.equals(this.name, that.name) &&
                ObjectUtils.equals(this.offlineEnabled, that.offlineEnabled) &&
                ObjectUtils.equals(this.poster, that.poster) &&
                ObjectUtils.equals(this.posterSources, that.posterSources) &&
                ObjectUtils.equals(this.projection, that.projection) &&
                ObjectUtils.equals(this.publishedAt, that.publishedAt) &&
                ObjectUtils.equals(this.referenceId, that.referenceId) &&
                ObjectUtils.equals(this.sources, that.sources) &&
                ObjectUtils.equals(this.tags, that.tags) &&
                ObjectUtils.equals(this.textTracks, that.textTracks) &&
                ObjectUtils.equals(this.thumbnail, that.thumbnail) &&
                ObjectUtils.equals(this.thumbnailSources, that.thumbnailSources) &&
                ObjectUtils.equals(this.updatedAt, that.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes; a
        // mutated list field changes the hash.
        return ObjectUtils.hashCodeMulti(accountId, adKeys, createdAt, cuePoints, customFields,
                description, duration, economics, videoId, link, longDescription, name,
                offlineEnabled, poster, posterSources, projection, publishedAt,
                referenceId, sources, tags, textTracks, thumbnail, thumbnailSources, updatedAt);
    }

    @Override
    public String toString() {
        // Worked example: a link with text x and url y prints as "    link: class VideoLink {",
        // then "        text: x", "        url: y" and "    }", because formatField shifts each of
        // VideoLink's later lines four spaces right.
        return "class VideoResponse {\n" +
                "    accountId: " + formatField(accountId) + "\n" +
                "    adKeys: " + formatField(adKeys) + "\n" +
                "    createdAt: " + formatField(createdAt) + "\n" +
                "    cuePoints: " + formatField(cuePoints) + "\n" +
                "    customFields: " + formatField(customFields) + "\n" +
                "    description: " + formatField(description) + "\n" +
                "    duration: " + formatField(duration) + "\n" +
                "    economics: " + formatField(economics) + "\n" +
                "    id: " + formatField(videoId) + "\n" +
                "    link: " + formatField(link) + "\n" +
                "    longDescription: " + formatField(longDescription) + "\n" +
                "    name: " + formatField(name) + "\n" +
                "    offlineEnabled: " + formatField(offlineEnabled) + "\n" +
                "    poster: " + formatField(poster) + "\n" +
                "    posterSources: " + formatField(posterSources) + "\n" +
                "    projection: " + formatField(projection) + "\n" +
                "    publishedAt: " + formatField(publishedAt) + "\n" +
                "    referenceId: " + formatField(referenceId) + "\n" +
                "    sources: " + formatField(sources) + "\n" +
                "    tags: " + formatField(tags) + "\n" +
                "    textTracks: " + formatField(textTracks) + "\n" +
                "    thumbnail: " + formatField(thumbnail) + "\n" +
                "    thumbnailSources: " + formatField(thumbnailSources) + "\n" +
                "    updatedAt: " + formatField(updatedAt) + "\n" +
                "}";
    }
}
