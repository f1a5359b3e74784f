/*
 * Pairs a list of videos with a start time (JSON key start_time) and offers the list either whole
 * or without expired entries.
 */
package peldavan.shudder.data.repo.api.models.playlist;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.utils.VideoUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class PlayListFull {
    private List<Video> items;
    @SerializedName("start_time")
    private long startTime;

    public PlayListFull(long startTime, List<Video> items) {
        this.startTime = startTime;
        this.items = items;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<Video> getAllItems() {
        return items;
    }

    /**
     * Builds a new list on each call, keeping only videos VideoUtil does not report as expired;
     * the stored list is left as it was.
     */
    public List<Video> getAllValidItems() {
        return StreamSupport.stream(items)
                .filter(video -> !VideoUtil.isVideoExpired(video))
                .collect(Collectors.toList());
    }
}
