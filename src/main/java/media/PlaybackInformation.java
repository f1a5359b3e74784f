/*
 * Holds playback fields in private mutable state that has no setters of its own. Only the nested
 * Builder writes the fields, and the class exposes just two getters, for the stream and licence
 * URLs. builder() makes a fresh Builder, which creates one empty instance at once; each setter
 * writes straight into it. Nothing is checked or required, so a field never set keeps Java's
 * default: null, 0 or false.
 */
package media;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video.VideoType;

import java.util.List;

/**
 * One item for the player: the stream and its DRM licences from the entitlement answer, and the
 * video's metadata. Assembled through Builder; the player reads the stream and the Widevine
 * licence.
 */
public class PlaybackInformation {
    private boolean playable;
    private boolean resumable;
    private boolean seekable;
    private String boxArtUrl;
    private String thumbnailUrl;
    private String largeThumbnailUrl;
    private String description;
    private String shortDescription;
    private long duration;
    private int id;
    private String id2;
    private String videoId;
    private String title;
    private long totalDuration;
    private VideoType videoType;
    private String language;
    private String rating;
    private int userProgress;
    private String streamUrl;
    private String licenseUrl;
    private String playReadyLicenseUrl;
    /**
     * A raw List, so element types go unchecked; setTracks stores the caller's reference as given,
     * so later changes to that list show here.
     */
    private List tracks;
    private String playbackToken;
    private String seriesTitle;
    private String seriesId;
    private int episodeNumber;
    private int seasonNumber;

    /**
     * Private, so instances come only from Builder, which as a nested class writes these fields
     * directly.
     */
    private PlaybackInformation() {
    }

    /**
     * Each call returns a new builder, and with it a new empty item.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    /**
     * Each setter returns the builder, so calls chain; build() hands out the item it filled.
     */
    public static final class Builder {
        /**
         * Final, so a builder fills exactly one item for its whole life.
         */
        private final PlaybackInformation info = new PlaybackInformation();

        private Builder() {
        }

        public Builder setPlayable(boolean playable) {
            info.playable = playable;
            return this;
        }

        public Builder setResumable(boolean resumable) {
            info.resumable = resumable;
            return this;
        }

        public Builder setSeekable(boolean seekable) {
            info.seekable = seekable;
            return this;
        }

        public Builder setBoxArtUrl(String boxArtUrl) {
            info.boxArtUrl = boxArtUrl;
            return this;
        }

        public Builder setThumbnailUrl(String thumbnailUrl) {
            info.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Builder setLargeThumbnailUrl(String largeThumbnailUrl) {
            info.largeThumbnailUrl = largeThumbnailUrl;
            return this;
        }

        public Builder setDescription(String description) {
            info.description = description;
            return this;
        }

        public Builder setShortDescription(String shortDescription) {
            info.shortDescription = shortDescription;
            return this;
        }

        public Builder setDuration(long duration) {
            info.duration = duration;
            return this;
        }

        /**
         * id and id2 can only be set together; passing 0 and null puts both back to their
         * defaults.
         */
        public Builder setIds(int id, String id2) {
            info.id = id;
            info.id2 = id2;
            return this;
        }

        public Builder setVideoId(String videoId) {
            info.videoId = videoId;
            return this;
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setTotalDuration(long totalDuration) {
            info.totalDuration = totalDuration;
            return this;
        }

        public Builder setVideoType(VideoType videoType) {
            info.videoType = videoType;
            return this;
        }

        public Builder setLanguage(String language) {
            info.language = language;
            return this;
        }

        public Builder setRating(String rating) {
            info.rating = rating;
            return this;
        }

        public Builder setUserProgress(int userProgress) {
            info.userProgress = userProgress;
            return this;
        }

        public Builder setStreamUrl(String streamUrl) {
            info.streamUrl = streamUrl;
            return this;
        }

        /**
         * This is the licence that getLicenseUrl returns; setPlayReadyLicenseUrl fills a separate
         * field that no getter of this class reads.
         */
        public Builder setLicenseUrl(String licenseUrl) {
            info.licenseUrl = licenseUrl;
            return this;
        }

        public Builder setPlayReadyLicenseUrl(String playReadyLicenseUrl) {
            info.playReadyLicenseUrl = playReadyLicenseUrl;
            return this;
        }

        public Builder setTracks(List tracks) {
            info.tracks = tracks;
            return this;
        }

        public Builder setPlaybackToken(String playbackToken) {
            info.playbackToken = playbackToken;
            return this;
        }

        public Builder setSeriesTitle(String seriesTitle) {
            info.seriesTitle = seriesTitle;
            return this;
        }

        public Builder setSeriesId(String seriesId) {
            info.seriesId = seriesId;
            return this;
        }

        public Builder setEpisodeNumber(int episodeNumber) {
            info.episodeNumber = episodeNumber;
            return this;
        }

        public Builder setSeasonNumber(int seasonNumber) {
            info.seasonNumber = seasonNumber;
            return this;
        }

        /**
         * Returns the builder's instance itself, not a copy. Calling build() twice gives the same
         * object, and a setter called afterwards changes an item that has already been handed out.
         */
        public PlaybackInformation build() {
            return info;
        }
    }
}
