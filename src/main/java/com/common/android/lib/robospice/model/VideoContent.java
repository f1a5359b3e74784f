/*
 * Base for playable content that converts between the subclass's formatted duration timestamp and
 * milliseconds through VideoTimeCalculator, and maps playback progress to a time using that
 * duration.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import com.ixtedex.shudder.common.video.VideoTimeCalculator;

public abstract class VideoContent extends BaseResponse {
	public abstract String getId();
    public abstract String getDurationTimestamp();

	public String getFormattedTimestamp(long duration) {
		return VideoTimeCalculator.getFormattedTimestamp(duration);
	}

    public int getCurrentTimeFromProgress(long progress) {
        return VideoTimeCalculator.computeMillisFromProgress(getDurationInMillis(), progress);
    }

    public long getDurationInMillis() {
        return VideoTimeCalculator.computeMillisFromFormattedTimestamp(getDurationTimestamp());
    }
}
