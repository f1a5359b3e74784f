/*
 * Holds an ordered playlist of VideoPlaybackInformation items as the children of a PlaylistSample.
 * It is built from a list or from an Intent, which carries either one item or many indexed items.
 * A start time in seconds lets getCurrentVideoIndex treat the playlist as a loop that has been
 * running since that moment and work out which item is playing now and at what offset. A saved
 * watch position serves as a fallback resume point.
 */
package com.peldavan.android.exoplayer.playlist;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import java8.util.Optional;

public class VideoPlaybackInformationList extends Sample.PlaylistSample {

    public static final String URI_EXTRA = "uri";
    public static final String ACTION_VIEW = "action.VIEW";
    public static final String ACTION_VIEW_LIST = "action.VIEW_LIST";
    public static final String START_POSITION_EXTRA = "start_position";

    /**
     * startTime and watchPosition are in seconds; the getters convert them by multiplying by 1000.
     * watchPosition stays null until setWatchPosition is called.
     */
    private Long startTime = null;
    private Long watchPosition = null;
    private boolean loop = false;
    private boolean livePlaylist = false;

    /**
     * Copies the list into an array that becomes the superclass children, under an empty name.
     */
    public VideoPlaybackInformationList(long startTime, List<VideoPlaybackInformation> list){
        super("", list.toArray(new VideoPlaybackInformation[list.size()]));
        this.startTime = startTime;
    }

    public VideoPlaybackInformationList(){
        this(0, Arrays.asList());
    }

    public VideoPlaybackInformationList(VideoPlaybackInformation videoPlaybackInformation){
        this(0, Arrays.asList(videoPlaybackInformation));
    }

    public VideoPlaybackInformationList(List<VideoPlaybackInformation> list){
        this(0, list);
    }

    /**
     * For an action ending in VIEW_LIST, it collects "uri_0", "uri_1" and so on, stopping at the
     * first missing index, then builds item i from extras suffixed "_i". Any other action gives a
     * single item from intent.getData() with unsuffixed extras. The action must be non-null.
     */
    public static VideoPlaybackInformationList createFromIntent(Intent intent) {
        VideoPlaybackInformationList informationList;
        if (intent.getAction().endsWith(ACTION_VIEW_LIST)) {
            ArrayList<String> uris = new ArrayList<>();
            int currIndex = 0;
            while (intent.hasExtra(URI_EXTRA + "_" + currIndex)) {
                uris.add(intent.getStringExtra(URI_EXTRA + "_" + currIndex));
                currIndex++;
            }
            VideoPlaybackInformation[] informations = new VideoPlaybackInformation[uris.size()];
            for (int i = 0; i < informations.length; i++) {
                informations[i] = VideoPlaybackInformation.createFromIntent(Uri.parse(uris.get(i)), intent, "_" + i);
            }
            // Tries a double extra first, truncating toward zero (12.9 becomes 12), then falls
            // back to an int extra when the result is not positive.
            long startPosition = (long) intent.getDoubleExtra(START_POSITION_EXTRA, 0);
            if (startPosition <= 0) {
                startPosition = intent.getExtras().getInt(START_POSITION_EXTRA, 0);
            }
            informationList = new VideoPlaybackInformationList(startPosition, Arrays.asList(informations));
        } else {
            VideoPlaybackInformation information = VideoPlaybackInformation.createFromIntent(intent.getData(), intent, "");
            informationList = new VideoPlaybackInformationList(information);
        }

        return informationList;
    }

    /**
     * Fixed-size list view backed by the children array.
     */
    public List<VideoPlaybackInformation> getList(){
        return Arrays.asList((VideoPlaybackInformation[]) children);
    }

    public int getSize(){
        return children != null ? children.length : 0;
    }

    /**
     * An out-of-range index gives null instead of throwing.
     */
    public VideoPlaybackInformation getItem(int index){
        VideoPlaybackInformation item = null;
        if(index >= 0 && index < children.length){
            item = (VideoPlaybackInformation) children[index];
        }
        return item;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWatchPosition(long watchPosition) {
        this.watchPosition = watchPosition;
    }

    public Long getStartTime() {
        return startTime;
    }

    public long getStartTimeMillis() {
        return startTime * 1000;
    }

    public long getWatchPositionMillis() {
        return watchPosition * 1000;
    }

    /**
     * Sums item durations in milliseconds; an empty playlist gives 0.
     */
    public long getPlaylistDurationInMillis() {
        long total = 0;
        for (VideoPlaybackInformation  item: (VideoPlaybackInformation[]) children) {
            total += item.getDurationMillis();
        }
        return total;
    }

    /**
     * An empty offset means no resume position was determined; index then stays at 0.
     */
    public class CurrentItemAndOffset{
        public int index = 0;
        public Optional<Long> offsetMillis = Optional.empty();
        public CurrentItemAndOffset() {

        }
        public CurrentItemAndOffset(int index, long offsetMillis) {
            this.index = index;
            this.offsetMillis = Optional.of(offsetMillis);
        }
    }

    /**
     * Example with items of 60 s and 120 s (total 180000 ms): 200000 ms since the start gives
     * 20000, which is item 0 at offset 20000. 100000 ms gives item 1 at offset 40000. A start time
     * in the future yields a negative remainder that matches no item, so the default result is
     * returned. A zero position falls back to the watch position, which is used only while it is
     * under 99% of the total; otherwise playback restarts at offset 0.
     */
    public CurrentItemAndOffset getCurrentVideoIndex() {
        long totalMillis = getPlaylistDurationInMillis();
        long currentOffset = 0;
        if(startTime != null) {
            Date now = new Date();
            long nowInMillis = now.getTime();
            // Position inside the playlist, treating it as repeating since the start time
            nowInMillis = totalMillis == 0 || startTime == 0 ? 0 : (nowInMillis - getStartTimeMillis()) % totalMillis;

            if(nowInMillis != 0) {
                long currentIndex = 0;
                for (VideoPlaybackInformation item : (VideoPlaybackInformation[]) children) {
                    if ((currentOffset <= nowInMillis) && (currentOffset + item.getDurationMillis() > nowInMillis)) {
                        return new CurrentItemAndOffset((int) currentIndex, nowInMillis - currentOffset);
                    }
                    currentOffset += item.getDurationMillis();
                    currentIndex++;
                }
            } else if (watchPosition != null) {
                long watchPositionMillis = getWatchPositionMillis();
                return totalMillis != 0 && watchPositionMillis * 100 / totalMillis < 99
                        ? new CurrentItemAndOffset(0, getWatchPositionMillis())
                        : new CurrentItemAndOffset(0, 0);
            }
        }

        return new CurrentItemAndOffset();
    }

    /**
     * The looping and live flags are only stored and reported here; nothing in this class reads
     * them.
     */
    public void setLooping(boolean looping) {
        this.loop = looping;
    }

    public boolean isLooping() {
        return loop;
    }

    public void setLivePlaylist(boolean livePlaylist) {
        this.livePlaylist = livePlaylist;
    }

    public boolean isLivePlaylist() {
        return livePlaylist;
    }
}
