/*
 * Base class for playable content whose duration comes from a subclass-supplied formatted
 * timestamp. VideoTimeCalculator does every conversion, and duration-based results are recomputed
 * from the timestamp string on every call.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.video.VideoTimeCalculator;

public abstract class VideoContent extends BaseResponse {

    public abstract String getId();

    public abstract String getDurationTimestamp();

    public String getFormattedTimestamp(long currentPositionMillis) {
        return VideoTimeCalculator.getFormattedTimestamp(currentPositionMillis);
    }

    /**
     * Scales a progress value against the duration parsed fresh from getDurationTimestamp.
     */
    public int getCurrentTimeFromProgress(long newProgressMillis) {
        return VideoTimeCalculator.computeMillisFromProgress(getDurationInMillis(), newProgressMillis);
    }

    public long getDurationInMillis() {
        return VideoTimeCalculator.computeMillisFromFormattedTimestamp(getDurationTimestamp());
    }

}
