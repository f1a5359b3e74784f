package com.ixtedex.shudder.common.infinitevideo;

import com.ixtedex.shudder.common.amc.data.repository.Repository;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The viewing history of this app session: which videos were played and when (epoch seconds), so
 * that a video started again soon after resumes without a rewind; and where the home page shows
 * the continue-watching row.
 */
public class MyHistoryManager {

    private final Map<String, Long> watchedInSession = new HashMap<>();
    private String continueWatchingHeadline;
    private int continueWatchingIndex;

    public MyHistoryManager(Repository repository) {
    }

    public synchronized void addToWasWatchedInSession(String videoId) {
        watchedInSession.put(videoId, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
    }

    public synchronized boolean isVideoWasWatchedInSession(String videoId) {
        return watchedInSession.containsKey(videoId);
    }

    /**
     * When the video was last started in this session, in epoch seconds; 0 when it was not.
     */
    public synchronized long getVideoTimeStamp(String videoId) {
        Long timeStamp = watchedInSession.get(videoId);
        return timeStamp == null ? 0 : timeStamp;
    }

    public void setContinueWatchingHeadline(String headline) {
        this.continueWatchingHeadline = headline;
    }

    public void setContinueWatchingIndex(int index) {
        this.continueWatchingIndex = index;
    }

    public synchronized void clear() {
        watchedInSession.clear();
    }
}
