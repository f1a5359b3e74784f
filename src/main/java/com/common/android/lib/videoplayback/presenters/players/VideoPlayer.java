package com.common.android.lib.videoplayback.presenters.players;

import android.content.Context;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;

/**
 * Controls the player and times its manipulation properly so that it is in-sync
 * with the video playback.
 */
public interface VideoPlayer {
    /**
     * Start up the player with a video.
     */
    public void startPlayback(VideoPlaybackInformationList items);

    /**
     * Loads a single item; VideoViewPlayer resets its first-seek flag here.
     */
    public void startVideo(VideoPlaybackInformation playbackInformation);

    /**
     * Free resources and unsubscribe from bus.
     */
    public void destroy();

    /**
     * @return Current media position in video in milliseconds.
     */
    public long getCurrentTimestamp();

    /**
     * For VideoViewPlayer this is the VideoView duration in milliseconds.
     */
    public long getDuration();

    /**
     * VideoViewPlayer returns its VideoView; callers receive a plain Object.
     */
    public Object getYouboraStreamer();

    void setContext(Context cx);
}
