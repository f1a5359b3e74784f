// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: a renderer that
// the player holds. It renders nothing; it reports its tracks and, when known, its duration.
package com.google.android.exoplayer;

public abstract class TrackRenderer {

    public int getTrackCount() {
        return 0;
    }

    public MediaFormat getFormat(int track) {
        throw new IndexOutOfBoundsException("No track " + track);
    }

    /** The duration in milliseconds, or ExoPlayer.UNKNOWN_TIME. */
    public long getDurationMs() {
        return ExoPlayer.UNKNOWN_TIME;
    }
}
