/*
 * Collects playback logging fields (clip, series, episode, timestamps, player and session
 * identifiers and an event type), built up through a fluent Builder. Each new instance gets the
 * video type "video" and is injected from the application graph, so that graph must exist before a
 * Builder is created.
 */
package com.common.android.lib.robospice.request;

import com.common.android.lib.LibApplication;

public class StreamLogRequest {

    private int clipId;
    private int seriesId;
    private int episodeNumber;
    private int timeStamp;

    private String playerVersion, persUserCookie, browserId, sessionId, videoType;
    private int startTimeStamp, endTimeStamp;
    private String eventType;

    public static class Builder {

        /**
         * The Builder writes straight into this one object, and build returns it rather than a
         * copy, so setters called afterwards still change the object already returned.
         */
        private StreamLogRequest instance;

        public Builder() {
            instance = new StreamLogRequest();
        }

        /**
         * Stores the value in persUserCookie even though the setter and field names differ.
         */
        public Builder setPersonUserCookie(String cookie) {
            instance.persUserCookie = cookie;

            return this;
        }

        public Builder setBrowserId(String browserId) {
            instance.browserId = browserId;

            return this;
        }

        public Builder setSessionId(String sessionid) {
            instance.sessionId = sessionid;

            return this;
        }

        public Builder setEventType(String eventType) {
            instance.eventType = eventType;

            return this;
        }

        public Builder setSeriesId(int seriesId) {
            instance.seriesId = seriesId;

            return this;
        }

        public Builder setEpisodeNumber(int episodeNumber) {
            instance.episodeNumber = episodeNumber;

            return this;
        }

        public Builder setPlayerVersion(String playerVersion) {
            instance.playerVersion = playerVersion;

            return this;
        }

        public Builder setTimeStamp(int timeStamp) {
            instance.timeStamp = timeStamp;

            return this;
        }

        public Builder setEndTimestamp(int timestamp) {
            instance.endTimeStamp = timestamp;

            return this;
        }

        public Builder setStartTimestamp(int timestamp) {
            instance.startTimeStamp = timestamp;

            return this;
        }

        public Builder setClipId(int clipId) {
            instance.clipId = clipId;

            return this;
        }

        /**
         * Fields never set keep Java defaults: null strings and zero ints.
         */
        public StreamLogRequest build() {
            return instance;
        }
    }

    public StreamLogRequest() {
        videoType = "video";
        // Runs for every instance, including the one each new Builder creates.
        LibApplication.getApplicationGraph().inject(this);
    }
}
