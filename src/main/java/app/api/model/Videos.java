/*
 * Gson data model for one video record. Each private field is bound to a JSON key through
 * @SerializedName. The four nested enums (PublishState, ServiceName, ContentStatus, ContentType)
 * each carry their own TypeAdapter, so Gson writes them as their string value and reads them back
 * through fromValue. Callers read fields through getters, several of which are aliases for the
 * same field. Only the metadata fields have fluent setters, which return this for chaining. equals
 * and hashCode cover the same 18 fields, so instances holding equal values compare equal and hash
 * alike, and toString prints every field on its own indented line.
 */
package app.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.apache.commons.lang3.ObjectUtils;

import java.io.IOException;
import java.util.List;

/**
 * VideoModel
 */

public class Videos {
    /**
     * Bound to the JSON key "_Id"; getObjectId and getId both return it, and toString labels it
     * "_id".
     */
    @SerializedName("_Id")
    private String objectId = null;

    /**
     * Three separate AmcMetadata slots, one per JSON key; any of them stays null when its key is
     * absent, because the initializer value is left in place.
     */
    @SerializedName("amcMetadata_episode")
    private AmcMetadata amcMetadataEpisode = null;

    @SerializedName("amcMetadata_movie")
    private AmcMetadata amcMetadataMovie = null;

    @SerializedName("amcMetadata_series")
    private AmcMetadata amcMetadataSeries = null;

    @SerializedName("bcovAccountId")
    private String bcovAccountId = null;

    @SerializedName("bcovId")
    private String bcovId = null;

    /**
     * Gets or Sets bcovStatus
     */
    @JsonAdapter(PublishState.PublishStateAdapter.class)
    public enum PublishState {
        /**
         * Constant names and wire strings are identical here, so fromValue("QC_PASS") gives
         * QC_PASS, but matching is case-sensitive and "qc_pass" gives null.
         */
        PUBLISHED("PUBLISHED"),
        UNPUBLISHED("UNPUBLISHED"),
        QC_READY("QC_READY"),
        QC_PASS("QC_PASS");

        private final String value;

        PublishState(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Linear scan over values() with exact equals; no match, including a null text, returns
         * null rather than throwing, so an unknown status string becomes a null field.
         */
        public static PublishState fromValue(String text) {
            for (PublishState b : PublishState.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class PublishStateAdapter extends TypeAdapter<PublishState> {
            @Override
            public void write(final JsonWriter jsonWriter, final PublishState enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public PublishState read(final JsonReader jsonReader) throws IOException {
                // The token is read as a string and passed to fromValue, so any string outside the
                // four wire values yields a null field.
                String value = jsonReader.nextString();
                return PublishState.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Shares its constant names with ContentStatus, but the two are distinct enum types and their
     * constants never compare equal to each other.
     */
    @SerializedName("bcovStatus")
    private PublishState bcovStatus = null;

    /**
     * License and publish dates are boxed Long, so an absent key stays null instead of becoming 0.
     */
    @SerializedName("licenseenddate")
    private Long licenseEndDate = null;

    @SerializedName("licensestartdate")
    private Long licenseStartDate = null;

    @SerializedName("photoVideoMetadataIPTC")
    private IptcMetadata photoVideoMetadataIptc = null;

    @SerializedName("publishdate")
    private Long publishDate = null;

    @SerializedName("series_id")
    private String seriesId = null;

    /**
     * Gets or Sets service
     */
    @JsonAdapter(ServiceName.ServiceNameAdapter.class)
    public enum ServiceName {
        /**
         * Wire values here are lower case while the constant names are upper case; fromValue
         * matches only the lower-case string, and passing a constant's name returns null.
         */
        SHUDDER("shudder"),

        SUNDANCENOW("sundancenow");

        private final String value;

        ServiceName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same exact-match lookup as PublishState.fromValue; case is not folded.
         */
        public static ServiceName fromValue(String text) {
            for (ServiceName b : ServiceName.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class ServiceNameAdapter extends TypeAdapter<ServiceName> {
            @Override
            public void write(final JsonWriter jsonWriter, final ServiceName enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ServiceName read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return ServiceName.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("service")
    private ServiceName service = null;

    /**
     * Gets or Sets status
     */
    @JsonAdapter(ContentStatus.ContentStatusAdapter.class)
    public enum ContentStatus {
        /**
         * Same wire strings as PublishState, but parsed from the "status" key rather than
         * "bcovStatus".
         */
        PUBLISHED("PUBLISHED"),
        UNPUBLISHED("UNPUBLISHED"),
        QC_READY("QC_READY"),
        QC_PASS("QC_PASS");

        private final String value;

        ContentStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ContentStatus fromValue(String text) {
            for (ContentStatus b : ContentStatus.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class ContentStatusAdapter extends TypeAdapter<ContentStatus> {
            @Override
            public void write(final JsonWriter jsonWriter, final ContentStatus enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ContentStatus read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return ContentStatus.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("status")
    private ContentStatus status = null;

    @SerializedName("tms_id")
    private String tmsId = null;

    /**
     * Gets or Sets type
     */
    @JsonAdapter(ContentType.ContentTypeAdapter.class)
    public enum ContentType {
        /**
         * Five content kinds; fromValue("Movie") returns null because matching is exact.
         */
        SERIES("SERIES"),
        MOVIE("MOVIE"),
        EPISODE("EPISODE"),
        SHORT("SHORT"),
        TRAILER("TRAILER");

        private final String value;

        ContentType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ContentType fromValue(String text) {
            for (ContentType b : ContentType.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class ContentTypeAdapter extends TypeAdapter<ContentType> {
            @Override
            public void write(final JsonWriter jsonWriter, final ContentType enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ContentType read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return ContentType.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("type")
    private ContentType type = null;

    /**
     * Boxed so a missing "videoid" stays null rather than 0.
     */
    @SerializedName("videoid")
    private Integer videoId = null;

    /**
     * getVideos hands out this same list reference, so a caller's changes to it show up in this
     * object, including its equals and hashCode.
     */
    @SerializedName("videos")
    private List<String> videos = null;

    /**
     * Null-safe string form used by toString: null prints as "null", and every newline in a nested
     * object's text gains four spaces, so a multi-line nested dump stays indented under its label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter returning this so calls chain; in this class only the three metadata fields
     * and the IPTC field have setters.
     */
    public Videos setAmcMetadataEpisode(AmcMetadata amcMetadataEpisode) {
        this.amcMetadataEpisode = amcMetadataEpisode;
        return this;
    }

    public Videos setAmcMetadataMovie(AmcMetadata amcMetadataMovie) {
        this.amcMetadataMovie = amcMetadataMovie;
        return this;
    }

    public Videos setAmcMetadataSeries(AmcMetadata amcMetadataSeries) {
        this.amcMetadataSeries = amcMetadataSeries;
        return this;
    }

    public AmcMetadata getAmcMetadataEpisode() {
        return amcMetadataEpisode;
    }

    public AmcMetadata getAmcMetadataMovie() {
        return amcMetadataMovie;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison rather than instanceof, so a subclass instance never equals a plain
        // Videos even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Videos videoModel = (Videos) o;
        // ObjectUtils.equals treats two nulls as equal, so fields left null by missing JSON keys
        // still compare equal.
        return ObjectUtils.equals(objectId, videoModel.objectId) &&
                ObjectUtils.equals(amcMetadataEpisode, videoModel.amcMetadataEpisode) &&
                ObjectUtils.equals(amcMetadataMovie, videoModel.amcMetadataMovie) &&
                ObjectUtils.equals(amcMetadataSeries, videoModel.amcMetadataSeries) &&
                ObjectUtils.equals(bcovAccountId, videoModel.bcovAccountId) &&
                ObjectUtils.equals(bcovId, videoModel.bcovId) &&
                ObjectUtils.equals(bcovStatus, videoModel.bcovStatus) &&
                ObjectUtils.equals(licenseEndDate, videoModel.licenseEndDate) &&
                ObjectUtils.equals(licenseStartDate, videoModel.licenseStartDate) &&
                ObjectUtils.equals(photoVideoMetadataIptc, videoModel.photoVideoMetadataIptc) &&
                ObjectUtils.equals(publishDate, videoModel.publishDate) &&
                ObjectUtils.equals(seriesId, videoModel.seriesId) &&
                ObjectUtils.equals(service, videoModel.service) &&
                ObjectUtils.equals(status, videoModel.status) &&
                ObjectUtils.equals(tmsId, videoModel.tmsId) &&
                ObjectUtils.equals(type, videoModel.type) &&
                ObjectUtils.equals(videoId, videoModel.videoId) &&
                ObjectUtils.equals(videos, videoModel.videos);
    }

    public AmcMetadata getAmcMetadataSeries() {
        return amcMetadataSeries;
    }

    public String getObjectId() {
        return objectId;
    }

    public Long getLicenseEndDate() {
        return licenseEndDate;
    }

    /**
     * Alias of getObjectId; both read objectId.
     */
    public String getId() {
        return objectId;
    }

    /**
     * getLicenseEndDate, getLicenseenddate and getEndDate all return licenseEndDate, so they
     * always agree.
     */
    public Long getLicenseenddate() {
        return licenseEndDate;
    }

    public Long getEndDate() {
        return licenseEndDate;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the equals/hashCode
        // contract; a field added to one must be added to the other.
        return ObjectUtils.hashCodeMulti(objectId, amcMetadataEpisode, amcMetadataMovie, amcMetadataSeries, bcovAccountId, bcovId, bcovStatus, licenseEndDate, licenseStartDate, photoVideoMetadataIptc, publishDate, seriesId, service, status, tmsId, type, videoId, videos);
    }

    public IptcMetadata getPhotoVideoMetadataIptc() {
        return photoVideoMetadataIptc;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public ContentType getType() {
        return type;
    }

    public Integer getVideoId() {
        return videoId;
    }

    public List<String> getVideos() {
        return videos;
    }

    public Videos setPhotoVideoMetadataIptc(IptcMetadata photoVideoMetadataIptc) {
        this.photoVideoMetadataIptc = photoVideoMetadataIptc;
        return this;
    }

    @Override
    public String toString() {
        // Labels do not always match the JSON keys: objectId prints as _id and seriesId as
        // seriesId, while the JSON uses _Id and series_id.
        return "class Videos {\n" +
                "    _id: " + toIndentedString(objectId) + "\n" +
                "    amcMetadataEpisode: " + toIndentedString(amcMetadataEpisode) + "\n" +
                "    amcMetadataMovie: " + toIndentedString(amcMetadataMovie) + "\n" +
                "    amcMetadataSeries: " + toIndentedString(amcMetadataSeries) + "\n" +
                "    bcovAccountId: " + toIndentedString(bcovAccountId) + "\n" +
                "    bcovId: " + toIndentedString(bcovId) + "\n" +
                "    bcovStatus: " + toIndentedString(bcovStatus) + "\n" +
                "    licenseenddate: " + toIndentedString(licenseEndDate) + "\n" +
                "    licensestartdate: " + toIndentedString(licenseStartDate) + "\n" +
                "    photoVideoMetadataIPTC: " + toIndentedString(photoVideoMetadataIptc) + "\n" +
                "    publishdate: " + toIndentedString(publishDate) + "\n" +
                "    seriesId: " + toIndentedString(seriesId) + "\n" +
                "    service: " + toIndentedString(service) + "\n" +
                "    status: " + toIndentedString(status) + "\n" +
                "    tmsId: " + toIndentedString(tmsId) + "\n" +
                "    type: " + toIndentedString(type) + "\n" +
                "    videoid: " + toIndentedString(videoId) + "\n" +
                "    videos: " + toIndentedString(videos) + "\n" +
                "}";
    }
}
