// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): a video: its id, name,
// duration in milliseconds, the URL of its source and those of its caption tracks.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Video {
    private final String id;
    private final String name;
    private final long durationMs;
    private final String sourceUrl;
    private final List<String> captionUrls;

    public Video(String id, String name, long durationMs, String sourceUrl, List<String> captionUrls) {
        this.id = id;
        this.name = name;
        this.durationMs = durationMs;
        this.sourceUrl = sourceUrl;
        this.captionUrls = Collections.unmodifiableList(new ArrayList<>(captionUrls));
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDurationMs() {
        return durationMs;
    }

    /** Null when the video has no playable source. */
    public String getSourceUrl() {
        return sourceUrl;
    }

    public List<String> getCaptionUrls() {
        return captionUrls;
    }

    @Override
    public String toString() {
        return "Video{" + id + ", " + name + ", " + durationMs + " ms, " + sourceUrl + "}";
    }
}
