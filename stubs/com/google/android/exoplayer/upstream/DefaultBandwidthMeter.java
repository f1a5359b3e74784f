// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: the bandwidth meter.
// Data sources given one add each transfer to it, and it estimates the bitrate from the last.
package com.google.android.exoplayer.upstream;

public final class DefaultBandwidthMeter {
    public static final long NO_ESTIMATE = -1;

    private long bitrateEstimate = NO_ESTIMATE;

    public synchronized void onTransfer(long bytes, long elapsedMs) {
        if (elapsedMs > 0) {
            bitrateEstimate = bytes * 8000 / elapsedMs;
        }
    }

    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }
}
