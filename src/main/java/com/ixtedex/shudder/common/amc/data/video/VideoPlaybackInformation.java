package com.ixtedex.shudder.common.amc.data.video;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.peldavan.common.entitlementapi.model.VideoTextTracks;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video.VideoType;
import com.ixtedex.shudder.common.util.ApiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Playback details for one video, assembled through Builder. Apart from seriesId and timestamp,
 * which have setters, fields stay as built. The vttList passed in is kept by reference, not
 * copied.
 */
public class VideoPlaybackInformation {
    private int id;
    private String id2;
    private String seriesId;
    private String streamUrl;
    private String licenseUrl;
    private String playReadyLicenseUrl;
    private String title;
    private String largeImageUrl;
    private long timestamp;
    private long duration;
    private String contentImageUrl;
    private String boxartImageUrl;
    private String description;
    private String shortDescription;
    private VideoType videoType;
    private boolean isRegRequired;
    private boolean isPremiumRequired;
    private boolean isDRM;
    private int videoDuration;
    private int pubYear;
    private String directorName;
    private String language;
    private String rating;
    private List<VideoTextTracks> vttList;
    private int episodeNumber;
    private int seasonNumber;
    private String parentTitle;

    /**
     * Takes every builder field as is. The vttList reference is shared with whoever passed it to
     * withVttList.
     */
    private VideoPlaybackInformation(Builder builder) {
        id = builder.id;
        id2 = builder.id2;
        seriesId = builder.seriesId;
        streamUrl = builder.streamUrl;
        licenseUrl = builder.licenseUrl;
        playReadyLicenseUrl = builder.playReadyLicenseUrl;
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
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Starts a builder pre-filled from an existing instance, so a caller can change a few values
     * and build a new one. The source instance is not modified, but its vttList reference is
     * shared with the new one.
     */
    public static Builder newBuilder(VideoPlaybackInformation source) {
        Builder builder = new Builder();
        builder.id = source.id;
        builder.id2 = source.id2;
        builder.seriesId = source.seriesId;
        builder.streamUrl = source.streamUrl;
        builder.licenseUrl = source.licenseUrl;
        builder.playReadyLicenseUrl = source.playReadyLicenseUrl;
        builder.title = source.title;
        builder.largeImageUrl = source.largeImageUrl;
        builder.timestamp = source.timestamp;
        builder.duration = source.duration;
        builder.contentImageUrl = source.contentImageUrl;
        builder.boxartImageUrl = source.boxartImageUrl;
        builder.description = source.description;
        builder.shortDescription = source.shortDescription;
        builder.videoType = source.videoType;
        builder.isRegRequired = source.isRegRequired;
        builder.isPremiumRequired = source.isPremiumRequired;
        builder.isDRM = source.isDRM;
        builder.videoDuration = source.videoDuration;
        builder.pubYear = source.pubYear;
        builder.directorName = source.directorName;
        builder.language = source.language;
        builder.rating = source.rating;
        builder.episodeNumber = source.episodeNumber;
        builder.seasonNumber = source.seasonNumber;
        builder.parentTitle = source.parentTitle;
        builder.vttList = source.vttList;
        return builder;
    }

    public int getId() {
        return id;
    }

    public String getId2() {
        return id2;
    }

    /**
     * Prefers the numeric id when it is positive and otherwise falls back to id2, which may be
     * null. Example: id 42 gives "42", while id 0 or a negative id with id2 "x" gives "x".
     */
    public String getIdElseId2() {
        return getId() > 0 ? String.valueOf(getId()) : getId2();
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getPlayReadyLicenseUrl() {
        return playReadyLicenseUrl;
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
     * duration is held in seconds and scaled here, so 90 gives 90000. The result overflows only
     * past Long.MAX_VALUE / 1000 seconds.
     */
    public long getDurationMillis() {
        return duration * 1000;
    }

    /**
     * Round-trips to the stored seconds value: 90 s becomes 90000 ms and then 90 again.
     */
    public long getDurationSeconds() {
        return getDurationMillis() / 1000;
    }

    /**
     * videoDuration is a separate int set by withVideoDuration. It is not derived from duration,
     * and the millisecond helpers ignore it.
     */
    public int getVideoDuration() {
        return videoDuration;
    }

    /**
     * Formats getDurationMillis(), so the text follows duration, not videoDuration.
     */
    public String getDurationText() {
        return ApiUtils.convertMillisToHMS(getDurationMillis());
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

    public VideoType getVideoType() {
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
     * A null list yields a fresh empty list on every call, so items added to that result are not
     * kept. A non-null list is returned itself, and changes to it alter this instance.
     */
    public List<VideoTextTracks> getVttList() {
        return vttList == null ? new ArrayList<VideoTextTracks>() : vttList;
    }

    /**
     * False for both a null and an empty list, matching an empty result from getVttList.
     */
    public boolean hasVttCaptions() {
        return vttList != null && vttList.size() > 0;
    }

    /**
     * Zero is also what an unset builder or a bundle without the "timestamp" key produces.
     */
    public void clearTimeStamp() {
        timestamp = 0L;
    }

    public void updateTimestamp(long updateTimestamp) {
        timestamp = updateTimestamp;
    }

    /**
     * vttList, episodeNumber and seasonNumber are not written. A round trip through fromBundle
     * therefore gives null captions and zero for episode and season. Each key here must match the
     * one read in fromBundle.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("id2", id2);
        bundle.putString("series_id", seriesId);
        bundle.putString("stream_url", streamUrl);
        bundle.putString("license_url", licenseUrl);
        bundle.putString("playready_license_url", playReadyLicenseUrl);
        bundle.putString("title", title);
        bundle.putLong("timestamp", timestamp);
        // Stores the raw seconds value, not getDurationMillis().
        bundle.putLong("duration", duration);
        bundle.putInt("video_duration", videoDuration);
        bundle.putString("large_image_url", largeImageUrl);
        bundle.putString("content_image_url", contentImageUrl);
        bundle.putString("boxart_image_url", boxartImageUrl);
        bundle.putString("description", description);
        bundle.putString("short_description", shortDescription);
        // Stored as Serializable and cast back in fromBundle. A null type round-trips as null.
        bundle.putSerializable("video_type", videoType);
        bundle.putBoolean("is_reg_required", isRegRequired);
        bundle.putBoolean("is_premium_required", isPremiumRequired);
        bundle.putBoolean("is_drm", isDRM);
        bundle.putInt("pub_year", pubYear);
        bundle.putString("director", directorName);
        bundle.putString("language", language);
        bundle.putString("rating", rating);
        bundle.putString("parent_title", parentTitle);
        return bundle;
    }

    /**
     * A null bundle gives null.
     */
    @Nullable
    public static VideoPlaybackInformation fromBundle(Bundle bundle) {
        // Missing keys fall back to Bundle defaults: 0 for numbers, false for flags, null for
        // strings and videoType. Only keys written by toBundle are read, so vttList, episodeNumber
        // and seasonNumber stay unset.
        return bundle == null ? null : VideoPlaybackInformation.newBuilder()
                .withBoxartImageUrl(bundle.getString("boxart_image_url"))
                .withContentImageUrl(bundle.getString("content_image_url"))
                .withDescription(bundle.getString("description"))
                .withShortDescription(bundle.getString("short_description"))
                .withDuration(bundle.getLong("duration"))
                .withVideoDuration(bundle.getInt("video_duration"))
                .withId(bundle.getInt("id"), bundle.getString("id2"))
                .withSeriesId(bundle.getString("series_id"))
                .withIsDRM(bundle.getBoolean("is_drm"))
                .withIsPremiumRequired(bundle.getBoolean("is_premium_required"))
                .withIsRegRequired(bundle.getBoolean("is_reg_required"))
                .withLargeImageUrl(bundle.getString("large_image_url"))
                .withStreamUrl(bundle.getString("stream_url"))
                .withLicenseUrl(bundle.getString("license_url"))
                .withPlayReadyLicenseUrl(bundle.getString("playready_license_url"))
                .withTimestamp(bundle.getLong("timestamp"))
                .withTitle(bundle.getString("title"))
                .withVideoType((VideoType) bundle.getSerializable("video_type"))
                .withPubYear(bundle.getInt("pub_year"))
                .withDirectorName(bundle.getString("director"))
                .withLanguage(bundle.getString("language"))
                .withRating(bundle.getString("rating"))
                .withParentTitle(bundle.getString("parent_title"))
                .build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance never equals a
        // VideoPlaybackInformation.
        if (o == null || VideoPlaybackInformation.class != o.getClass()) {
            return false;
        }
        VideoPlaybackInformation videoInfo = (VideoPlaybackInformation) o;
        // Only the numeric id counts; id2, URLs and every other field are ignored. Two instances
        // with id 0 but different id2 compare equal. hashCode must stay in step with this rule.
        return id == videoInfo.id;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, so equal objects, which share an id, share a hash.
        return id;
    }

    @Override
    public String toString() {
        // Omits episodeNumber, seasonNumber, parentTitle and vttList.
        return "VideoPlaybackInformation{" +
                "id=" + id +
                ", id2=" + id2 +
                ", seriesId=" + seriesId +
                ", streamUrl='" + streamUrl + '\'' +
                ", licenseUrl='" + licenseUrl + '\'' +
                ", playReadyLicenseUrl='" + playReadyLicenseUrl + '\'' +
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
     * {@code VideoPlaybackInformation} builder static inner class.
     */
    public static final class Builder {
        private int id;
        private String id2;
        private String seriesId;
        private String streamUrl;
        private String licenseUrl;
        private String playReadyLicenseUrl;
        private String title;
        private String largeImageUrl;
        private long timestamp;
        private long duration;
        private String contentImageUrl;
        private String boxartImageUrl;
        private String description;
        private String shortDescription;
        private VideoType videoType;
        private boolean isRegRequired;
        private boolean isPremiumRequired;
        private boolean isDRM;
        private int videoDuration;
        private int pubYear;
        private String directorName;
        private String language;
        private String rating;
        private List<VideoTextTracks> vttList;
        private int episodeNumber;
        private int seasonNumber;
        private String parentTitle;

        /**
         * Private, so builders come only from newBuilder(). Unset fields stay 0, false or null.
         */
        private Builder() {
        }

        /**
         * Sets the {@code id} and returns a reference to this Builder so that
         * the
         * methods can be chained together.
         *
         * @param id the {@code id} to set
         * @return a reference to this Builder
         */
        public Builder withId(int id, String id2) {
            // id and id2 are always set together. An id of 0 or less makes getIdElseId2 return
            // id2.
            this.id = id;
            this.id2 = id2;
            return this;
        }

        /**
         * Sets the {@code seriesId} and returns a reference to this Builder so
         * that
         * the methods can be chained together.
         *
         * @param seriesId the {@code seriesId} to set
         * @return a reference to this Builder
         */
        public Builder withSeriesId(String seriesId) {
            this.seriesId = seriesId;
            return this;
        }

        /**
         * Sets the {@code streamUrl} and returns a reference to this Builder so
         * that
         * the methods can be chained together.
         *
         * @param streamUrl the {@code streamUrl} to set
         * @return a reference to this Builder
         */
        public Builder withStreamUrl(String streamUrl) {
            this.streamUrl = streamUrl;
            return this;
        }

        /**
         * Sets the {@code licenseUrl} and returns a reference to this Builder
         * so
         * that the methods can be chained together.
         *
         * @param licenseUrl the {@code licenseUrl} to set
         * @return a reference to this Builder
         */
        public Builder withLicenseUrl(String licenseUrl) {
            this.licenseUrl = licenseUrl;
            return this;
        }

        /**
         * Sets the {@code playReadyLicenseUrl} and returns a reference to this
         * Builder so that the methods can be chained together.
         *
         * @param playReadyLicenseUrl the {@code playReadyLicenseUrl} to set
         * @return a reference to this Builder
         */
        public Builder withPlayReadyLicenseUrl(String playReadyLicenseUrl) {
            this.playReadyLicenseUrl = playReadyLicenseUrl;
            return this;
        }

        /**
         * Sets the {@code title} and returns a reference to this Builder so
         * that
         * the methods can be chained together.
         *
         * @param title the {@code title} to set
         * @return a reference to this Builder
         */
        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets the {@code largeImageUrl} and returns a reference to this
         * Builder
         * so that the methods can be chained together.
         *
         * @param largeImageUrl the {@code largeImageUrl} to set
         * @return a reference to this Builder
         */
        public Builder withLargeImageUrl(String largeImageUrl) {
            this.largeImageUrl = largeImageUrl;
            return this;
        }

        /**
         * Sets the {@code timestamp} and returns a reference to this Builder so
         * that the methods can be chained together.
         *
         * @param timestamp the {@code timestamp} to set
         * @return a reference to this Builder
         */
        public Builder withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Sets the {@code duration} and returns a reference to this Builder so
         * that the methods can be chained together.
         *
         * @param duration the {@code duration} to set
         * @return a reference to this Builder
         */
        public Builder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder withVideoDuration(int duration) {
            // Fills videoDuration, not duration. withDuration sets the seconds value used by the
            // millisecond helpers.
            videoDuration = duration;
            return this;
        }

        /**
         * Sets the {@code contentImageUrl} and returns a reference to this
         * Builder so that the methods can be chained together.
         *
         * @param contentImageUrl the {@code contentImageUrl} to set
         * @return a reference to this Builder
         */
        public Builder withContentImageUrl(String contentImageUrl) {
            this.contentImageUrl = contentImageUrl;
            return this;
        }

        /**
         * Sets the {@code boxartImageUrl} and returns a reference to this
         * Builder so that the methods can be chained together.
         *
         * @param boxartImageUrl the {@code boxartImageUrl} to set
         * @return a reference to this Builder
         */
        public Builder withBoxartImageUrl(String boxartImageUrl) {
            this.boxartImageUrl = boxartImageUrl;
            return this;
        }

        /**
         * Sets the {@code description} and returns a reference to this Builder
         * so that the methods can be chained together.
         *
         * @param description the {@code description} to set
         * @return a reference to this Builder
         */
        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets the {@code shortDescription} and returns a reference to this
         * Builder so that the methods can be chained together.
         *
         * @param shortDescription the {@code shortDescription} to set
         * @return a reference to this Builder
         */
        public Builder withShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        /**
         * Sets the {@code videoType} and returns a reference to this Builder so
         * that the methods can be chained together.
         *
         * @param videoType the {@code videoType} to set
         * @return a reference to this Builder
         */
        public Builder withVideoType(VideoType videoType) {
            this.videoType = videoType;
            return this;
        }

        /**
         * Sets the {@code isRegRequired} and returns a reference to this
         * Builder
         * so that the methods can be chained together.
         *
         * @param isRegRequired the {@code isRegRequired} to set
         * @return a reference to this Builder
         */
        public Builder withIsRegRequired(boolean isRegRequired) {
            this.isRegRequired = isRegRequired;
            return this;
        }

        /**
         * Sets the {@code isPremiumRequired} and returns a reference to this
         * Builder so that the methods can be chained together.
         *
         * @param isPremiumRequired the {@code isPremiumRequired} to set
         * @return a reference to this Builder
         */
        public Builder withIsPremiumRequired(boolean isPremiumRequired) {
            this.isPremiumRequired = isPremiumRequired;
            return this;
        }

        /**
         * Sets the {@code isDRM} and returns a reference to this Builder so
         * that
         * the methods can be chained together.
         *
         * @param isDRM the {@code isDRM} to set
         * @return a reference to this Builder
         */
        public Builder withIsDRM(boolean isDRM) {
            this.isDRM = isDRM;
            return this;
        }

        /**
         * Sets the {@code pubYear} and returns a reference to this Builder so
         * that the methods can be chained together.
         *
         * @param pubYear the {@code pubYear} to set
         * @return a reference to this Builder
         */
        public Builder withPubYear(int pubYear) {
            this.pubYear = pubYear;
            return this;
        }

        /**
         * Sets the {@code directorName} and returns a reference to this
         * Builder
         * so that the methods can be chained together.
         *
         * @param directorName the {@code directorName} to set
         * @return a reference to this Builder
         */
        public Builder withDirectorName(String directorName) {
            this.directorName = directorName;
            return this;
        }

        /**
         * Sets the {@code language} and returns a reference to this Builder so
         * that the methods can be chained together.
         *
         * @param language the {@code language} to set
         * @return a reference to this Builder
         */
        public Builder withLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * Sets the {@code rating} and returns a reference to this Builder so
         * that the methods can be chained together.
         *
         * @param rating the {@code rating} to set
         * @return a reference to this Builder
         */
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

        public Builder withVttList(List<VideoTextTracks> vttList) {
            // The list is stored as given, not copied, and stays shared with the caller and with
            // every instance built afterwards.
            this.vttList = vttList;
            return this;
        }

        /**
         * Returns a {@code VideoPlaybackInformation} built from the parameters
         * previously set.
         *
         * @return a {@code VideoPlaybackInformation} built with parameters of
         * this {@code VideoPlaybackInformation.Builder}
         */
        public VideoPlaybackInformation build() {
            // Each call makes a new instance from the current values, so one builder can produce
            // several. Any vttList is shared among them.
            return new VideoPlaybackInformation(this);
        }
    }
}
