package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

/**
 * Model object for content endpoints.
 */
public class Content extends BaseResponse {
    /**
     * Given a duration in the format HH:MM:SS and a timestamp in seconds, return
     * the proportion watched as a value from 0 to 100. Seconds of the duration are ignored.
     *
     * @param timestamp the time position in seconds.
     */
    public int getProgressWatched(int timestamp, String duration) {
        int progressWatched = 0;
        // A zero timestamp returns 0 without parsing, so duration is not read in that case.
        if (timestamp != 0) {
            String[] episodeLengthTimes = duration.split(":");

            // These hold the duration's minute and hour parts converted to seconds, not time
            // watched.
            int minutesWatched = Integer.parseInt(episodeLengthTimes[1]) * 60;
            int hoursWatched = Integer.parseInt(episodeLengthTimes[0]) * 60 * 60;
            // For example, "01:30:00" is 5400 seconds, and a timestamp of 2700 gives 50. The
            // result is truncated, and goes above 100 when the timestamp passes the duration.
            if (hoursWatched + minutesWatched != 0) {
                progressWatched = (int) (100 * ((float) timestamp / (float) (hoursWatched + minutesWatched)));
            }
        }
        return progressWatched;
    }

    /**
     * Rescales width to the next highest multiple of 100.
     * e.g.  742 -> 800
     *       621 -> 700
     *       1301 -> 1400
     */
    public int getRescaledWidth(int width) {
        //round up to the next multiple of 100
        width = ((width + 99) / 100) * 100;
        // Exact multiples stay as they are, so 800 gives 800 and 0 gives 0.
        return width;
    }
}
