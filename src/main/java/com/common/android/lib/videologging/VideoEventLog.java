/*
 * Legacy event record serialized by Gson, filled by a Builder whose values the constructor copies
 * once. Unlike StreamLogEvent, the content id is formatted as soon as it is set, so the video type
 * must be set first; the static factories do that before setting the id. sessionId, episode and
 * timestamp have no SerializedName, so Gson writes them under their field names.
 */
package com.common.android.lib.videologging;

import com.common.android.lib.robospice.model.Clip;
import com.google.gson.annotations.SerializedName;

public class VideoEventLog {

    /**
     * Protected so subclasses such as the ad log can read the event kind.
     */
    @SerializedName("event_type")
    protected VideoEvent videoEvent;

    @SerializedName("videotype")
    private VideoType videoType;

    private String sessionId;

    @SerializedName("content_id")
    private String contentId;

    @SerializedName("channel_id")
    private String channelId;

    private int episode;

    private long timestamp;

    @SerializedName("is_offline")
    private boolean isOffline;

    @SerializedName("start_timecode")
    private long startTime;

    @SerializedName("end_timecode")
    private long endTime;

    public VideoEvent getVideoEvent() {
        return videoEvent;
    }

    public enum VideoEvent {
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
        @SerializedName("ad_being") AdBegin,
        @SerializedName("ad_end") AdEnd,
        @SerializedName("ad_missed") AdMissed,
    }

    public static enum VideoType {
        @SerializedName("video") Video,
        @SerializedName("clip") Clip,
        @SerializedName("ad") Ad,
    }

    /**
     * Copies every builder field, so later changes to the builder do not affect this log.
     */
    public VideoEventLog(Builder builder) {
        this.videoEvent = builder.videoEvent;
        this.videoType = builder.videoType;
        this.sessionId = builder.sessionId;
        this.contentId = builder.contentId;
        this.channelId = builder.channelId;
        this.episode = builder.episode;
        this.timestamp = builder.timestamp;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.isOffline = builder.isOffline;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Timestamp and end time stay mutable after building, so a queued log can be stamped or closed
     * later.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class Builder {
        protected VideoEvent videoEvent;
        private VideoType videoType;
        private String sessionId;
        private String contentId;
        private String channelId;
        private int episode;
        private boolean isOffline;
        private long timestamp;
        private long startTime;
        private long endTime;

        public Builder setVideoEvent(VideoEvent videoEvent) {
            this.videoEvent = videoEvent;
            return this;
        }

        public Builder setVideoType(VideoType videoType) {
            this.videoType = videoType;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        /**
         * Throws IllegalStateException if no video type is set yet. Video with 42 stores "42",
         * while Clip or Ad stores "c.42". Changing the type afterwards does not reformat an id
         * already stored.
         */
        public Builder setContentId(int contentId) {
            if (videoType == null) {
                throw new IllegalStateException("You must specify video type before id");
            }
            else if (videoType == VideoType.Video) {
                this.contentId = String.valueOf(contentId);
            }
            else {
                this.contentId = String.format("c.%d", contentId);
            }
            return this;
        }

        public Builder setEpisode(int episode) {
            this.episode = episode;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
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

        public Builder setOffline(boolean isOffline) {
            this.isOffline = isOffline;
            return this;
        }

        public VideoEventLog build() {
            return new VideoEventLog(this);
        }
    }

    /**
     * The series id serves as the content id, written as a plain number because the type is set to
     * Video first.
     */
    public static Builder standardVideo(int seriesId, int episode) {
        return new Builder().setVideoType(VideoType.Video).setContentId(seriesId).setEpisode(episode);
    }

    /**
     * Same as standardVideo, with the offline flag set.
     */
    public static Builder offlineVideo(int seriesId, int episode) {
        return standardVideo(seriesId, episode).setOffline(true);
    }

    /**
     * The numeric channel id is stored as its decimal string.
     */
    public static Builder linearVideo(int seriesId, int episode, int channelId) {
        return standardVideo(seriesId, episode).setChannelId(String.valueOf(channelId));
    }

    /**
     * Parses the clip's string id, which throws NumberFormatException if it isn't numeric, and
     * stores it as "c.<id>".
     */
    public static Builder standardClip(Clip clip) {
        return new Builder().setVideoType(VideoType.Clip).setContentId(Integer.parseInt(clip.getId()));
    }

    public static Builder linearClip(Clip clip, int channelId) {
        return standardClip(clip).setChannelId(String.valueOf(channelId));
    }
}
