/*
 * Records playback and ad events, which Gson serializes under snake-case names and ORMLite stores
 * in the "stream_logging_events" table. Builder collects fields, with content bound from a series
 * and episode, a clip or a download, and build() hands them to the constructor. The constructor
 * turns the numeric content id into a string whose form depends on the video type and converts the
 * ad enums to strings. Factory methods preset a random session id and a video type, and clone()
 * copies a builder so several events of one session can come from a single template. isOfType and
 * matchesType filter events by type, the second as an Rx predicate.
 */
package com.common.android.lib.videologging;

import com.common.android.lib.api5.model.Episode;
import com.common.android.lib.api5.model.Series;
import com.common.android.lib.offline.VideoDownload;
import com.common.android.lib.robospice.model.Clip;
import com.common.android.lib.video.ad.AdContentType;
import com.common.android.lib.video.ad.AdNetwork;
import com.common.android.lib.video.utils.VideoApi;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import rx.functions.Func1;

@DatabaseTable(tableName = "stream_logging_events")
public class StreamLogEvent {

    public enum EventType {
        @SerializedName("watch") Watch,
        @SerializedName("play") Play,
        @SerializedName("pause") Pause,
        @SerializedName("seek_begin") SeekBegin,
        @SerializedName("seek_end") SeekEnd,
        @SerializedName("BufferStart") BufferStart,
        @SerializedName("BufferEnd") BufferEnd,
        @SerializedName("BitrateChange") BitrateChange,
        @SerializedName("SubtitleLanguageChange") LanguageChange,
        @SerializedName("SubtitleFontChange") FontChange,
        @SerializedName("EndOfPlayStart") WatchNextView,
        @SerializedName("ad_begin") AdBegin,
        @SerializedName("ad_end") AdEnd,
        @SerializedName("ad_missed") AdMissed,
    }

    public enum VideoType {
        @SerializedName("video") Video,
        @SerializedName("clip") Clip,
        @SerializedName("ad") Ad,
    }

    @SerializedName("is_offline") @DatabaseField private boolean isOffline;
    @SerializedName("start_timecode") @DatabaseField private long startTime;
    @SerializedName("end_timecode") @DatabaseField private long endTime;
    /**
     * Event time in seconds as given to the builder; nothing here converts units.
     */
    @SerializedName("timestamp") @DatabaseField private long timestampSeconds;
    @SerializedName("ad_network") @DatabaseField private String adNetwork;
    @SerializedName("ad_content_type") @DatabaseField private String adContentType;
    /**
     * Kept as a string and left null unless the builder's duration is positive.
     */
    @SerializedName("ad_duration") @DatabaseField private String adDurationSeconds;
    @SerializedName("videotype") @DatabaseField private VideoType videoType;
    @SerializedName("event_type") @DatabaseField protected EventType eventType;
    @SerializedName("session_id") @DatabaseField private String sessionId;
    /**
     * Plain number for Video events and "c."-prefixed for Clip and Ad events (see
     * extractContentId).
     */
    @SerializedName("content_id") @DatabaseField private String contentId;
    @SerializedName("channel_id") @DatabaseField private String channelId;
    @SerializedName("episode") @DatabaseField private int episodeIndex;
    /**
     * Filled in by ORMLite on insert; transient so Gson leaves it out of the JSON.
     */
    @DatabaseField(generatedId = true) private transient int databaseId;

    public EventType getEventType() {
        return eventType;
    }

    /**
     * Formats the id by the already-assigned videoType: Video with 42 gives "42", and Clip or Ad
     * with 42 gives "c.42". It throws if no type was set, so a bare new Builder() that never went
     * through bindInfo, a factory or setAdVideoType fails at build().
     */
    private String extractContentId(int contentId) {
        String output;
        if (videoType == null) {
            throw new IllegalStateException("You must specify video type before id");
        }
        else if (videoType == VideoType.Video) {
            output = String.valueOf(contentId);
        }
        else {
            output = String.format("c.%d", contentId);
        }
        return output;
    }

    /**
     * ORMLite needs a no-argument constructor to rebuild rows read from the table.
     */
    public StreamLogEvent() {

    }

    public StreamLogEvent(Builder builder) {
        this.eventType = builder.eventType;
        this.videoType = builder.videoType;
        this.sessionId = builder.sessionId;
        // Must run after videoType is assigned, because extractContentId reads this.videoType.
        this.contentId = extractContentId(builder.contentId);
        this.channelId = builder.channelId;
        this.episodeIndex = builder.episodeIndex;
        this.timestampSeconds = builder.timestampSeconds;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.isOffline = builder.isOffline;
        // Ad enums are stored by their toString value; a null enum stays null.
        this.adNetwork = builder.adNetwork != null ? builder.adNetwork.toString() : null;
        this.adContentType = builder.adContentType != null ? builder.adContentType.toString() : null;
        // A zero or negative duration leaves the field null, so Gson's default null handling drops
        // "ad_duration". For example, 15 becomes "15" and 0 is omitted.
        if (builder.adDurationSeconds > 0) {
            this.adDurationSeconds = String.valueOf(builder.adDurationSeconds);
        }
    }

    /**
     * The Builder constructor already generates a session id; this replaces it with another fresh
     * UUID and marks the event as Video until bindInfo or setAdVideoType changes it.
     */
    public static Builder createVideoLogger() {
        return new Builder()
                .setSessionId(UUID.randomUUID().toString())
                .setVideoType(StreamLogEvent.VideoType.Video);
    }

    public static Builder createOfflineVideoLogger() {
        return createVideoLogger().setOffline(true);
    }

    /**
     * Starts from createVideoLogger, so it gets its own new session id before the type switches to
     * Clip.
     */
    public static Builder createClipLogger() {
        return createVideoLogger().setVideoType(StreamLogEvent.VideoType.Clip);
    }


    public long getTimestampSeconds() {
        return timestampSeconds;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Video type, content id, episode, offline and ad fields have private setters, so outside
     * callers set them only through bindInfo, the factories or setAdVideoType; setAdContentType is
     * package-visible.
     */
    public static class Builder implements Cloneable {
        private EventType eventType;
        private VideoType videoType;
        private String sessionId;
        private int contentId;
        private String channelId;
        private int episodeIndex;
        private boolean isOffline;
        private long timestampSeconds;
        private long startTime;
        private long endTime;
        private long adDurationSeconds;
        private AdNetwork adNetwork;
        private AdContentType adContentType;

        public Builder() {
            // sessionId is still null here, so createSessionId always generates a new UUID.
            setSessionId(createSessionId());
        }

        public Builder setEventType(EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        private Builder setVideoType(VideoType videoType) {
            this.videoType = videoType;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        private Builder setContentId(int contentId) {
            this.contentId = contentId;
            return this;
        }

        private Builder setEpisodeIndex(int episode) {
            this.episodeIndex = episode;
            return this;
        }

        public Builder setTimestampSeconds(long timestamp) {
            this.timestampSeconds = timestamp;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setEndtime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        private Builder setOffline(boolean isOffline) {
            this.isOffline = isOffline;
            return this;
        }

        private Builder setAdDurationSeconds(long durationSeconds) {
            this.adDurationSeconds = durationSeconds;
            return this;
        }

        private Builder setAdNetwork(AdNetwork adNetwork) {
            this.adNetwork = adNetwork;
            return this;
        }

        Builder setAdContentType(AdContentType adContentType) {
            this.adContentType = adContentType;
            return this;
        }

        /**
         * Parses the series id string, which throws NumberFormatException if it isn't numeric. The
         * content id is formatted later at build time, so the order of these setters does not
         * matter.
         */
        public Builder bindInfo(Series series, Episode episode) {
            return setVideoType(VideoType.Video)
                    .setContentId(Integer.parseInt(series.getId()))
                    .setEpisodeIndex(episode.getEpisodeNumber());
        }

        public Builder bindInfo(VideoApi.StreamData data) {
            return bindInfo(data.series, data.episode);
        }

        /**
         * The clip id is parsed the same way and is later written as "c.<id>".
         */
        public Builder bindInfo(Clip clip) {
            return setVideoType(VideoType.Clip).setContentId(Integer.parseInt(clip.getId()));
        }

        /**
         * A downloaded episode is logged as an offline Video event, keyed by the download's series
         * id and episode index.
         */
        public Builder bindInfo(VideoDownload download) {
            return setVideoType(VideoType.Video)
                    .setOffline(true)
                    .setContentId(download.metadata.seriesId)
                    .setEpisodeIndex(download.metadata.episodeIndex);
        }

        /**
         * Switching to Ad after bindInfo keeps the numeric content id, which build() will then
         * write with the "c." prefix.
         */
        public Builder setAdVideoType() {
            return setVideoType(VideoType.Ad);
        }

        /**
         * Keeps an existing non-empty id and generates a UUID only when it is null or empty.
         */
        private String createSessionId() {
            if (sessionId == null || sessionId.equals("")) {
                sessionId = UUID.randomUUID().toString();
            }

            return sessionId;
        }

        public StreamLogEvent build() {
            return new StreamLogEvent(this);
        }

        /**
         * Object.clone gives a field-by-field copy, and the setter chain writes the same values
         * again. The copy therefore shares this builder's session id, and its fields can be
         * changed without touching the original.
         */
        @Override
        public Builder clone() {
            try {
                return ((Builder)super.clone())
                        .setEventType(eventType)
                        .setVideoType(videoType)
                        .setSessionId(sessionId)
                        .setContentId(contentId)
                        .setChannelId(channelId)
                        .setEpisodeIndex(episodeIndex)
                        .setTimestampSeconds(timestampSeconds)
                        .setStartTime(this.startTime)
                        .setEndtime(this.endTime)
                        .setOffline(this.isOffline)
                        .setAdDurationSeconds(this.adDurationSeconds)
                        .setAdNetwork(this.adNetwork)
                        .setAdContentType(this.adContentType);
            }
            catch (CloneNotSupportedException ex) {
                /* Should never happen */
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Passing no types always yields false, since the list is empty.
     */
    public boolean isOfType(EventType... validTypes) {
        List<EventType> allValidTypes = Arrays.asList(validTypes);
        return allValidTypes.contains(getEventType());
    }

    /**
     * The returned function captures the given types and can serve as an Rx filter over a stream
     * of events.
     */
    public static Func1<StreamLogEvent, Boolean> matchesType(final EventType... validTypes) {
        return new Func1<StreamLogEvent, Boolean>() {
            @Override
            public Boolean call(StreamLogEvent e) {
                return e.isOfType(validTypes);
            }
        };
    }

    /**
     * Shows only the timing, type and offline fields, not the session, content or ad ids.
     */
    @Override
    public String toString() {
        return "StreamLogEvent{" +
                "timestampSeconds=" + timestampSeconds +
                ", eventType=" + eventType +
                ", videoType=" + videoType +
                ", isOffline=" + isOffline +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
