package com.ixtedex.shudder.common.videoplayback.playbackinfo;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;

import java.util.ArrayList;
import java.util.List;

/**
 * The items that the player plays one after another, and the position, in seconds from the start
 * of the first item, that playback starts at.
 */
public class VideoPlaybackInformationList {

    private final long startTime;
    private final List<VideoPlaybackInformation> items;
    private boolean loop = false;

    /**
     * The items are copied, so later changes to the given list do not show here.
     */
    public VideoPlaybackInformationList(long startTime, List<VideoPlaybackInformation> list) {
        this.startTime = startTime;
        this.items = new ArrayList<>(list);
    }

    public int getSize() {
        return items.size();
    }

    /**
     * Null for an index out of range.
     */
    public VideoPlaybackInformation getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public long getStartTimeMillis() {
        return startTime * 1000;
    }

    public long getPlaylistDurationInMillis() {
        long total = 0;
        for (VideoPlaybackInformation item : items) {
            total += item.getDurationMillis();
        }
        return total;
    }

    public boolean isLooping() {
        return loop;
    }

    /**
     * The item that the start position falls in, with the offset into it. Items of 60 s and 120 s
     * with a start of 100 s give item 1 at 40000 ms; a start past the end gives item 0.
     */
    public CurrentItemAndOffset getCurrentVideoIndex() {
        long position = getStartTimeMillis();
        long itemStart = 0;
        for (int i = 0; i < items.size(); i++) {
            long duration = items.get(i).getDurationMillis();
            if (position >= itemStart && position < itemStart + duration) {
                return new CurrentItemAndOffset(i, position - itemStart);
            }
            itemStart += duration;
        }
        return new CurrentItemAndOffset(0, 0);
    }

    /**
     * An item index and the offset (ms) into that item.
     */
    public static class CurrentItemAndOffset {
        public final int index;
        public final long offsetMillis;

        public CurrentItemAndOffset(int index, long offsetMillis) {
            this.index = index;
            this.offsetMillis = offsetMillis;
        }
    }
}
