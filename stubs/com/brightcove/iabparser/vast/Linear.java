// Stand-in for the Brightcove player SDK, not served here: a VAST linear ad, with its
// duration in milliseconds. Only its ad events carry one, and this player plays no ads.
package com.brightcove.iabparser.vast;

public class Linear {
    private final long durationAsPosition;

    public Linear(long durationAsPosition) {
        this.durationAsPosition = durationAsPosition;
    }

    public long getDurationAsPosition() {
        return durationAsPosition;
    }
}
