// Stand-in for the Brightcove player SDK, not served here: a VMAP ad break and its time
// offset ("start", "end" or hh:mm:ss.mmm).
package com.brightcove.iabparser.vmap;

public class AdBreak {
    private final String timeOffset;

    public AdBreak(String timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getTimeOffset() {
        return timeOffset;
    }
}
