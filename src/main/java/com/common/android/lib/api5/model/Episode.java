/*
 * Model for one episode of a series, filled by Gson or by its constructor, with a nested video
 * record whose status and wall restriction decide provisioning and premium access. fromJson
 * rebuilds an episode from JSON stored in a Bundle under the JSON key. reluctantlyMergeWith lets
 * one copy borrow playback progress, view date and duration from another copy of the same episode.
 * extractNumber exposes the episode number as an Rx function.
 */
package com.common.android.lib.api5.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.android.lib.robospice.model.VideoContent;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import rx.functions.Func1;

public class Episode extends VideoContent {

    /**
     * Nested video record; only its status and wall restriction strings are kept, and each is
     * compared against a fixed literal.
     */
    private class VideoApi5 {
        public String status;
        @SerializedName("wall_restriction")
        public String wallRestriction;

        public VideoApi5(String status, String wallRestriction, String wallExpires, boolean errorMessagePositionTop) {
            super();
            this.status = status;
            this.wallRestriction = wallRestriction;
        }

        public boolean isProvisioned() {
            // The literal is on the left, so a null status yields false instead of throwing.
            return "provisioned".equals(status);
        }

        public boolean requiresPremium() {
            return "paywall".equals(wallRestriction);
        }
    }

    private String title;
    private int number;
    private VideoApi5 video;
    private String description;
    private String id;
    @SerializedName("duration")
    private String durationHHMMSS;

    private int timestamp; // zero if never partly played


    @SerializedName("view_date")
    private String viewDateString;  // X if not played

    public static final String ID = "episode_id";
    public static final String JSON = "episode_json";

    /**
     * Maps an episode to its boxed episode number, for Rx operators that take a Func1.
     */
    public static final Func1<Episode, Integer> extractNumber = new Func1<Episode, Integer>() {
        @Override
        public Integer call(Episode episode) {
            return episode.getEpisodeNumber();
        }
    };

    public static Episode fromJson(Gson gson, Bundle extras) {
        // A missing key throws IllegalStateException instead of returning null, as Series.fromJson does.
        if (extras.containsKey(JSON)) {
            // The string stored under JSON is parsed through GsonInstrumentation into a new
            // Episode.
            return GsonInstrumentation.fromJson(gson, extras.getString(JSON), Episode.class);
        } else {
            throw new IllegalStateException("Bundle must contain value " + "with key '" + JSON + "'");
        }
    }

    private String thumbnail;

    public Episode(String title,
                   String description,
                   String id,
                   int number,
                   int duration,
                   String imageUrl,
                   String durationHHMMSS) {
        super();
        this.title = title;
        this.description = description;
        this.id = id;
        this.number = number;
        this.thumbnail = imageUrl;
        this.durationHHMMSS = durationHHMMSS;

        VideoDownloadAssets videoDownloadAssets = new VideoDownloadAssets();
        VideoDownloadAsset asset1 = new VideoDownloadAsset("???filename", 123456, "???url", "???filetype", 32768, 1080, 1920, "??twistageTitle");
        videoDownloadAssets.hdAsset = asset1;

        VideoDownloadAsset asset2 = new VideoDownloadAsset("???filename", 123456, "???url", "???filetype", 4096, 720, 1280, "??twistageTitle");
        videoDownloadAssets.sdAsset = asset2;

        VideoApi5 videoApi5 = new VideoApi5("???status", "???wallRestriction", "???wallExpires", false);
        // With the status and restriction given here, isProvisioned and isPremium both return
        // false.
        this.video = videoApi5;

        this.timestamp = 123456789;
        this.viewDateString = "???viewDateString";
    }

    /**
     * @return The episode number.
     */
    public int getEpisodeNumber() {
        return number;
    }

    @Override
    public String getDurationTimestamp() {
        return durationHHMMSS;
    }

    @Override
    public String getId() {
        return id;
    }

    public boolean isPremium() {
        // Relies on video being set; isProvisioned, by contrast, checks for a null video first.
        return video.requiresPremium();
    }

    public void setTimestamp(int t) {
        timestamp = t;
    }

    /*
     * Fills in the fields this episode is missing from another copy of it.
     */
    public void reluctantlyMergeWith(Episode e) {
        // e must be non-null. Zero means no saved progress, so the other copy's position is taken,
        // while a nonzero value here is kept: 0 and 300 gives 300, but 120 and 300 keeps 120.
        if (this.timestamp == 0) {
            this.timestamp = e.timestamp;
        }
        // Null and X both mean never viewed, so in either case the other copy's date is used.
        if (this.viewDateString == null || ("X").equals(this.viewDateString)) {
            this.viewDateString = e.viewDateString;
        }
        if (this.durationHHMMSS == null) {
            this.durationHHMMSS = e.durationHHMMSS;
        }
    }

    public String getTwistThumb() {
        // Gives an empty string instead of null when no thumbnail is set, so callers need no null
        // check.
        return TextUtils.isEmpty(thumbnail) ? "" : thumbnail;
    }

    public boolean isProvisioned() {
        return video != null && video.isProvisioned();
    }

    public String getTitle() {
        return title;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getDuration() {
        return durationHHMMSS;
    }

    public String getDescription() {
        return description;
    }

}
