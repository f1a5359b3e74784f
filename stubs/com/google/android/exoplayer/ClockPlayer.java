// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: the plain player
// behind ExoPlayer.Factory. Its position runs with the clock while it is ready and set to play,
// and it ends at the longest duration its renderers report (never, when none is known).
package com.google.android.exoplayer;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class ClockPlayer implements ExoPlayer {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final int[] selectedTracks;
    private TrackRenderer[] renderers = new TrackRenderer[0];
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long basePositionMs;
    private long baseClockMs;

    ClockPlayer(int rendererCount) {
        selectedTracks = new int[rendererCount];
    }

    @Override public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * The player goes straight from idle to ready here, skipping the preparing and buffering
     * states that ExoPlayer v1 reports while it loads media.
     */
    @Override public synchronized void prepare(TrackRenderer... renderers) {
        this.renderers = renderers.clone();
        Arrays.fill(selectedTracks, 0);
        basePositionMs = 0;
        baseClockMs = SystemClock.elapsedRealtime();
        setState(STATE_READY);
    }

    /**
     * The end is only noticed when this method is polled, so listeners hear of STATE_ENDED only
     * after some caller asks; ExoPlayer v1 reports it from its own playback thread.
     */
    @Override public synchronized int getPlaybackState() {
        long duration = getDuration();
        if (state == STATE_READY && duration != UNKNOWN_TIME && getCurrentPosition() >= duration) {
            basePositionMs = duration;
            setState(STATE_ENDED);
        }
        return state;
    }

    @Override public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        basePositionMs = getCurrentPosition();
        baseClockMs = SystemClock.elapsedRealtime();
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    @Override public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override public synchronized void seekTo(long positionMs) {
        long duration = getDuration();
        basePositionMs = Math.max(0, duration == UNKNOWN_TIME ? positionMs : Math.min(positionMs, duration));
        baseClockMs = SystemClock.elapsedRealtime();
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
    }

    @Override public synchronized void stop() {
        basePositionMs = getCurrentPosition();
        setState(STATE_IDLE);
    }

    @Override public void release() {
        stop();
        listeners.clear();
    }

    @Override public synchronized int getTrackCount(int rendererIndex) {
        return rendererIndex < renderers.length ? renderers[rendererIndex].getTrackCount() : 0;
    }

    @Override public synchronized MediaFormat getTrackFormat(int rendererIndex, int trackIndex) {
        return renderers[rendererIndex].getFormat(trackIndex);
    }

    @Override public synchronized void setSelectedTrack(int rendererIndex, int trackIndex) {
        selectedTracks[rendererIndex] = trackIndex;
    }

    @Override public synchronized int getSelectedTrack(int rendererIndex) {
        return selectedTracks[rendererIndex];
    }

    @Override public synchronized long getDuration() {
        long duration = UNKNOWN_TIME;
        for (TrackRenderer renderer : renderers) {
            duration = Math.max(duration, renderer.getDurationMs());
        }
        return duration;
    }

    @Override public synchronized long getCurrentPosition() {
        long position = basePositionMs;
        if (state == STATE_READY && playWhenReady) {
            position += SystemClock.elapsedRealtime() - baseClockMs;
        }
        long duration = getDuration();
        return duration == UNKNOWN_TIME ? position : Math.min(position, duration);
    }

    /**
     * This gives a fixed 100 once ready or ended, since nothing is loaded, unlike ExoPlayer v1,
     * which reports how much of the media it has actually buffered.
     */
    @Override public int getBufferedPercentage() {
        return state == STATE_READY || state == STATE_ENDED ? 100 : 0;
    }

    private void setState(int state) {
        this.state = state;
        notifyState();
    }

    private void notifyState() {
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
