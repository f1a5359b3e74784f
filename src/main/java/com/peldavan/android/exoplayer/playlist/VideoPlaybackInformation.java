/*
 * Describes one playable video: its stream URL, optional DRM setup, catalogue identifiers and
 * display metadata. Instances come from the nested Builder, either set field by field, copied from
 * an existing item via newBuilder(template), filled from indexed Intent extras by
 * createFromIntent, or rebuilt from a Bundle by fromBundle. The constructor hands the title,
 * parsed stream Uri and a DrmInfo to the UriSample superclass, which holds the player-facing view,
 * while this class keeps the full metadata. toBundle and fromBundle form a round trip for a subset
 * of the fields. Equality and hashing rely on the numeric id alone.
 */
package com.peldavan.android.exoplayer.playlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.peldavan.android.exoplayer.PlayerUtilsExt;
import com.google.android.exoplayer2.C;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class VideoPlaybackInformation extends Sample.UriSample {

    /**
     * Base keys for Intent extras; createFromIntent appends an index suffix, so the first item of
     * a list intent reads "name_0" while a single-item intent reads plain "name".
     */
    public static final String NAME_EXTRA = "name";
    public static final String SUBTITLES_EXTRA = "subtitles";
    public static final String ID_EXTRA = "id";
    public static final String BCOV_ID_EXTRA = "bcov_id";
    public static final String BCOV_REFERENCE_ID = "bcov_reference_id";
    public static final String BCOV_RESPONSE = "bcov_response";
    /**
     * Numeric id; getIdElseId2 treats 0 or a negative value as absent and falls back to id2, the
     * string id.
     */
    private int id;
    private String id2;
    private String bcovId;
    private String bcovReferenceId;
    private String bcovResponse;
    private String seriesId;
    private String streamUrl;
    /**
     * A null scheme means the superclass receives no DrmInfo at all, so the stream is handled as
     * clear content.
     */
    private UUID drmScheme = null;
    /**
     * Defaults to an empty array rather than null, so the DrmInfo built in the constructor always
     * gets an array.
     */
    private String[] drmKeyRequestProperties = new String[0];
    private String licenseUrl;

    private String title;
    private String largeImageUrl;
    private long timestamp;
    /**
     * Held in seconds: getDurationMillis multiplies it by 1000 and toBundle stores it unscaled.
     */
    private long duration;
    private String contentImageUrl;
    private String boxartImageUrl;
    private String description;
    private String shortDescription;
    private String videoType;
    private boolean isRegRequired, isPremiumRequired, isDRM;
    private int videoDuration;
    private int pubYear;
    private String directorName;
    private String language;
    private String rating;
    private int episodeNumber;
    private int seasonNumber;
    private String parentTitle;
    /**
     * May be null when no subtitles were given; getSubtitles and hasVttCaptions both handle that
     * case.
     */
    private List<Sample.SubtitleInfo> vttList;
    /**
     * Boxed, so it stays null when never set; fromBundle never sets it.
     */
    private Boolean isInWatchlist;

    /**
     * The stream URL is parsed here into the superclass Uri, so it has to be set on the builder
     * before build(). DrmInfo is created only when a scheme is present; its last argument is
     * passed as false. The two empty strings and the null arguments fill superclass slots this
     * class does not use.
     */
    private VideoPlaybackInformation(Builder builder) {
        super(builder.title,
                Uri.parse(builder.streamUrl),
                "",
                false,
                builder.drmScheme != null ?
                        new Sample.DrmInfo(builder.drmScheme, builder.licenseUrl, builder.drmKeyRequestProperties, false) :
                        null,
                null,
                "",
                null);
        // Plain field copies: the subtitle list and the key request array are shared with the
        // builder, not duplicated.
        id = builder.id;
        id2 = builder.id2;
        bcovId = builder.bcovId;
        bcovReferenceId = builder.bcovReferenceId;
        bcovResponse = builder.bcovResponse;
        seriesId = builder.seriesId;
        streamUrl = builder.streamUrl;
        drmScheme = builder.drmScheme;
        drmKeyRequestProperties = builder.drmKeyRequestProperties;
        licenseUrl = builder.licenseUrl;
        title = builder.title;
        largeImageUrl = builder.largeImageUrl;
        timestamp = builder.timestamp;
        duration = builder.duration;
        contentImageUrl = builder.contentImageUrl;
        boxartImageUrl = builder.boxartImageUrl;
        description = builder.description;
        shortDescription = builder.shortDescription;
        videoType = builder.videoType;
        isRegRequired = builder.isRegRequired;
        isPremiumRequired = builder.isPremiumRequired;
        isDRM = builder.isDRM;
        videoDuration = builder.videoDuration;
        pubYear = builder.pubYear;
        directorName = builder.directorName;
        language = builder.language;
        rating = builder.rating;
        episodeNumber = builder.episodeNumber;
        seasonNumber = builder.seasonNumber;
        parentTitle = builder.parentTitle;
        vttList = builder.vttList;
        isInWatchlist = builder.isInWatchlist;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Starts a builder preloaded with every field of the template, so a caller can change a few
     * values and build a variant. The subtitle list and key request array are shared by reference
     * with the template.
     */
    public static Builder newBuilder(VideoPlaybackInformation template) {
        Builder builder = newBuilder();
        builder.id = template.id;
        builder.id2 = template.id2;
        builder.bcovId = template.bcovId;
        builder.bcovReferenceId = template.bcovReferenceId;
        builder.bcovResponse = template.bcovResponse;
        builder.seriesId = template.seriesId;
        builder.streamUrl = template.streamUrl;
        builder.drmScheme = template.drmScheme;
        builder.drmKeyRequestProperties = template.drmKeyRequestProperties;
        builder.licenseUrl = template.licenseUrl;
        builder.title = template.title;
        builder.largeImageUrl = template.largeImageUrl;
        builder.timestamp = template.timestamp;
        builder.duration = template.duration;
        builder.contentImageUrl = template.contentImageUrl;
        builder.boxartImageUrl = template.boxartImageUrl;
        builder.description = template.description;
        builder.shortDescription = template.shortDescription;
        builder.videoType = template.videoType;
        builder.isRegRequired = template.isRegRequired;
        builder.isPremiumRequired = template.isPremiumRequired;
        builder.isDRM = template.isDRM;
        builder.videoDuration = template.videoDuration;
        builder.pubYear = template.pubYear;
        builder.directorName = template.directorName;
        builder.language = template.language;
        builder.rating = template.rating;
        builder.episodeNumber = template.episodeNumber;
        builder.seasonNumber = template.seasonNumber;
        builder.parentTitle = template.parentTitle;
        builder.vttList = template.vttList;
        builder.isInWatchlist = template.isInWatchlist;


        return builder;
    }

    /**
     * Reads one item from Intent extras whose keys all end with indexSuffix; for suffix "_1" it
     * reads "id_1", "name_1", "drm_scheme_1", "drm_license_url_1" and so on. Missing strings
     * default to "" and the watchlist flag to false. intent.getExtras() is dereferenced directly,
     * so the intent needs extras.
     */
    public static VideoPlaybackInformation createFromIntent(Uri streamUri, Intent intent, String indexSuffix) {
        Bundle intentExtras = intent.getExtras();
        Builder builder = newBuilder();
        builder.withStreamUrl(streamUri.toString());
        // The numeric id is forced to 0, so getIdElseId2 always returns the string read from the
        // id extra.
        builder.withId(0, intentExtras.getString(ID_EXTRA + indexSuffix, ""));
        builder.withBcov(intentExtras.getString(BCOV_ID_EXTRA + indexSuffix, ""),
                intentExtras.getString(BCOV_REFERENCE_ID + indexSuffix, ""),
                intentExtras.getString(BCOV_RESPONSE + indexSuffix, ""));

        builder.withTitle(intentExtras.getString(NAME_EXTRA + indexSuffix, ""));

        // The scheme name is converted to a UUID by PlayerUtilsExt; a null result leaves the item
        // without DrmInfo, even when a license URL is present.
        builder.withDrm(PlayerUtilsExt.drmSchemeToUUID(intentExtras.getString("drm_scheme" + indexSuffix, "")),
                intentExtras.getString("drm_license_url" + indexSuffix, ""));
        // Subtitles come from the same intent and suffix, so each list entry keeps its own
        // captions.
        builder.withSubtitles(Sample.SubtitleInfoList.createFromIntent(intent, indexSuffix));
        builder.withIsInWatchlist(intentExtras.getBoolean("is_in_watchlist" + indexSuffix, false));
        return builder.build();
    }

    public int getId() {
        return id;
    }

    public String getId2() {
        return id2;
    }

    /**
     * Example: id 42 gives "42"; id 0 with id2 "abc" gives "abc".
     */
    public String getIdElseId2() {
        return (getId() > 0 ? String.valueOf(getId()) : getId2());
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getLargeImageUrl() {
        return largeImageUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Converts stored seconds: a duration of 90 gives 90000. getDurationSeconds divides this back
     * by 1000, returning the stored value.
     */
    public long getDurationMillis() {
        return duration * 1000;
    }

    public long getDurationSeconds() {
        return getDurationMillis() / 1000;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getContentImageUrl() {
        return contentImageUrl;
    }

    public String getBoxartImageUrl() {
        return boxartImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getVideoType() {
        return videoType;
    }

    public boolean isRegRequired() {
        return isRegRequired;
    }

    public boolean isPremiumRequired() {
        return isPremiumRequired;
    }

    public boolean isDRM() {
        return isDRM;
    }

    public String getDirectorName() {
        return directorName;
    }

    public int getPubYear() {
        return pubYear;
    }

    public String getLanguage() {
        return language;
    }

    public String getRating() {
        return rating;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    /**
     * Returns a fresh empty list when none was set; that list is not stored, so anything added to
     * it is lost.
     */
    public List<Sample.SubtitleInfo> getSubtitles() {
        if (vttList == null) return new ArrayList<>();
        return vttList;
    }

    public Boolean getIsInWatchlist() {
        return isInWatchlist;
    }

    /**
     * True only for a non-null list with at least one entry.
     */
    public boolean hasVttCaptions() {
        return vttList != null && vttList.size() > 0;
    }

    public String getBcovId() {
        return bcovId;
    }

    public String getBcovReferenceId() {
        return bcovReferenceId;
    }

    public String getBcovResponse() {
        return bcovResponse;
    }

    /**
     * Writes the scalar metadata under fixed snake_case keys that fromBundle reads back. The
     * Brightcove fields, DRM scheme, key request properties, episode and season numbers, subtitles
     * and watchlist flag are not written.
     */
    public Bundle toBundle(){
        Bundle metadata = new Bundle();

        metadata.putInt("id", id);
        metadata.putString("id2", id2);
        metadata.putString("series_id", seriesId);
        metadata.putString("stream_url", streamUrl);
        metadata.putString("license_url", licenseUrl);
        metadata.putString("title", title);
        metadata.putLong("timestamp", timestamp);
        metadata.putLong("duration", duration);
        metadata.putInt("video_duration", videoDuration);

        metadata.putString("large_image_url", largeImageUrl);
        metadata.putString("content_image_url", contentImageUrl);
        metadata.putString("boxart_image_url", boxartImageUrl);
        metadata.putString("description", description);
        metadata.putString("short_description", shortDescription);
        metadata.putString("video_type", videoType);
        metadata.putBoolean("is_reg_required", isRegRequired);
        metadata.putBoolean("is_premium_required", isPremiumRequired);
        metadata.putBoolean("is_drm", isDRM);
        metadata.putInt("pub_year", pubYear);
        metadata.putString("director", directorName);
        metadata.putString("language", language);
        metadata.putString("rating", rating);
        metadata.putString("parent_title", parentTitle);

        return metadata;
    }

    /**
     * Returns null for a null bundle. Keys absent from the bundle come back as Bundle defaults:
     * null strings, 0 numbers, false flags. Because withLicenseUrl always sets the Widevine
     * scheme, every rebuilt item gets a Widevine DrmInfo, even when the stored license URL is
     * null.
     */
    @Nullable
    public static VideoPlaybackInformation fromBundle(Bundle metadata){
        if(metadata == null){
            return null;
        }

        Builder builder = newBuilder()
                .withBoxartImageUrl(metadata.getString("boxart_image_url"))
                .withContentImageUrl(metadata.getString("content_image_url"))
                .withDescription(metadata.getString("description"))
                .withShortDescription(metadata.getString("short_description"))
                .withDuration(metadata.getLong("duration"))
                .withVideoDuration(metadata.getInt("video_duration"))
                .withId(metadata.getInt("id"), metadata.getString("id2"))
                .withSeriesId(metadata.getString("series_id"))
                .withIsDRM(metadata.getBoolean("is_drm"))
                .withIsPremiumRequired(metadata.getBoolean("is_premium_required"))
                .withIsRegRequired(metadata.getBoolean("is_reg_required"))
                .withLargeImageUrl(metadata.getString("large_image_url"))
                .withStreamUrl(metadata.getString("stream_url"))
                .withLicenseUrl(metadata.getString("license_url"))
                .withTimestamp(metadata.getLong("timestamp"))
                .withTitle(metadata.getString("title"))
                .withVideoType(metadata.getString("video_type"))
                .withPubYear(metadata.getInt("pub_year"))
                .withDirectorName(metadata.getString("director"))
                .withLanguage(metadata.getString("language"))
                .withRating(metadata.getString("rating"))
                .withParentTitle(metadata.getString("parent_title"));

        return builder.build();
    }

    /**
     * Only the numeric id is compared, so two items with different streams but the same id are
     * equal. Every item built by createFromIntent has id 0, so all of them compare equal to each
     * other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || VideoPlaybackInformation.class != obj.getClass()) return false;

        VideoPlaybackInformation that = (VideoPlaybackInformation) obj;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals, which also uses id alone.
        return id;
    }

    @Override
    public String toString() {
        return "VideoPlaybackInformation{" +
                "id=" + id +
                ", id2=" + id2 +
                ", seriesId=" + seriesId +
                ", streamUrl='" + streamUrl + '\'' +
                ", licenseUrl='" + licenseUrl + '\'' +
                ", title='" + title + '\'' +
                ", largeImageUrl='" + largeImageUrl + '\'' +
                ", timestamp=" + timestamp +
                ", duration=" + duration +
                ", contentImageUrl='" + contentImageUrl + '\'' +
                ", boxartImageUrl='" + boxartImageUrl + '\'' +
                ", description='" + description + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", videoType=" + videoType +
                ", videoDuration=" + videoDuration +
                ", pubYear=" + pubYear +
                ", directorName='" + directorName + '\'' +
                ", isRegRequired=" + isRegRequired +
                ", isPremiumRequired=" + isPremiumRequired +
                ", isDRM=" + isDRM +
                ", language=" + language +
                ", rating=" + rating +
                '}';
    }

    /**
     * Mutable collector mirroring the item's fields with the same defaults; each setter returns
     * this for chaining, and build() can be called repeatedly.
     */
    public static final class Builder {

        private int id;
        private String id2;
        private String bcovId;
        private String bcovReferenceId;
        private String bcovResponse;
        private String seriesId;
        private String streamUrl;
        private UUID drmScheme = null;
        private String[] drmKeyRequestProperties = new String[0];
        private String licenseUrl;
        private String title;
        private String largeImageUrl;
        private long timestamp;
        private long duration;
        private String contentImageUrl;
        private String boxartImageUrl;
        private String description;
        private String shortDescription;
        private String videoType;
        private boolean isRegRequired, isPremiumRequired, isDRM;
        private int videoDuration;
        private int pubYear;
        private String directorName;
        private String language;
        private String rating;
        private int episodeNumber;
        private int seasonNumber;
        private String parentTitle;
        private List<Sample.SubtitleInfo> vttList;
        private Boolean isInWatchlist;

        private Builder() {
        }

        public Builder withId(int id, String id2) {
            this.id = id;
            this.id2 = id2;
            return this;
        }

        public Builder withSeriesId(String seriesId) {
            this.seriesId = seriesId;
            return this;
        }

        public Builder withStreamUrl(String streamUrl) {
            this.streamUrl = streamUrl;
            return this;
        }

        /**
         * Sets the scheme and license URL together; passing a null scheme turns DRM off regardless
         * of the URL.
         */
        public Builder withDrm(UUID drmScheme, String licenseUrl) {
            this.drmScheme = drmScheme;
            this.licenseUrl = licenseUrl;
            return this;
        }

        /**
         * Always selects Widevine and overwrites any scheme set earlier by withDrm.
         */
        public Builder withLicenseUrl(String licenseUrl) {
            return withDrm(C.WIDEVINE_UUID, licenseUrl);
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withLargeImageUrl(String largeImageUrl) {
            this.largeImageUrl = largeImageUrl;
            return this;
        }

        public Builder withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder withVideoDuration(int videoDuration) {
            this.videoDuration = videoDuration;
            return this;
        }

        public Builder withContentImageUrl(String contentImageUrl) {
            this.contentImageUrl = contentImageUrl;
            return this;
        }

        public Builder withBoxartImageUrl(String boxartImageUrl) {
            this.boxartImageUrl = boxartImageUrl;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        public Builder withVideoType(String videoType) {
            this.videoType = videoType;
            return this;
        }

        public Builder withIsRegRequired(boolean isRegRequired) {
            this.isRegRequired = isRegRequired;
            return this;
        }

        public Builder withIsPremiumRequired(boolean isPremiumRequired) {
            this.isPremiumRequired = isPremiumRequired;
            return this;
        }

        public Builder withIsDRM(boolean isDRM) {
            this.isDRM = isDRM;
            return this;
        }

        public Builder withPubYear(int pubYear) {
            this.pubYear = pubYear;
            return this;
        }

        public Builder withDirectorName(String directorName) {
            this.directorName = directorName;
            return this;
        }

        public Builder withLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder withRating(String rating) {
            this.rating = rating;
            return this;
        }

        public Builder withEpisodeNumber(int episodeNumber) {
            this.episodeNumber = episodeNumber;
            return this;
        }

        public Builder withSeasonNumber(int seasonNumber) {
            this.seasonNumber = seasonNumber;
            return this;
        }

        public Builder withParentTitle(String parentTitle) {
            this.parentTitle = parentTitle;
            return this;
        }

        /**
         * The list is stored by reference, so changes the caller makes later show up in built
         * items.
         */
        public Builder withSubtitles(List<Sample.SubtitleInfo> vttList) {
            this.vttList = vttList;
            return this;
        }

        public Builder withIsInWatchlist(Boolean isInWatchlist) {
            this.isInWatchlist = isInWatchlist;
            return this;
        }

        /**
         * Stores the three Brightcove values together; createFromIntent fills them from "bcov_id",
         * "bcov_reference_id" and "bcov_response".
         */
        public Builder withBcov(String bcovId, String bcovReferenceId, String bcovResponse) {
            this.bcovId = bcovId;
            this.bcovReferenceId = bcovReferenceId;
            this.bcovResponse = bcovResponse;
            return this;
        }

        /**
         * Each call creates a new item from the current builder state; lists and arrays are shared
         * between items built from the same builder.
         */
        public VideoPlaybackInformation build() {
            return new VideoPlaybackInformation(this);
        }
    }
}
