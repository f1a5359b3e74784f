/*
 * Models a playback stream response: the stream string, series id, resume timestamp, episode
 * number, and a comma-separated ad-marker string. getAdmarkersArray splits that string once,
 * converts each piece to milliseconds through getPositionForAdmarker, and caches the resulting
 * list in ads.
 */
package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Stream extends BaseResponse {

    private String stream;
    private int seriesId;

    @SerializedName("resume_timestamp")
    private int timestamp;

    @SerializedName("episode_number")
    private int episodeNumber;

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    /**
     * Raw marker text such as "00:00,11:30"; ads holds its parsed form and stays null until the
     * first call to getAdmarkersArray.
     */
    private String admarkers;
    private List<Long> ads;

    /**
     * Parses admarkers of format "00:00,11:30" (mm:ss, comma separated).
     *
     * @return list of ad positions in milliseconds
     */
    public List<Long> getAdmarkersArray() {
        // The list is built only on the first call, and later calls return that same cached list
        // object.
        if (ads == null) {
            ads = new ArrayList<Long>();

            if (admarkers != null) {
                String[] adArray = admarkers.split(",");

                for (String ad : adArray) {
                    // Empty pieces, such as the middle of "00:00,,11:30", and bare colons are
                    // skipped. Other malformed pieces are still added, with position 0.
                    if (!ad.equals(":") && !ad.equals("")) {
                        ads.add(getPositionForAdmarker(ad));

                    }
                }
            }

            ads.removeAll(Arrays.asList(new String[]{":"}));
        }

        return ads;
    }

    /**
     * Converts "mm:ss" to milliseconds, e.g. "11:30" gives 660000 + 30000 = 690000. Whitespace
     * around each part is trimmed first.
     */
    public long getPositionForAdmarker(String ad) {
        long position = 0;

        String[] time = ad.split(":");

        // Only a single-colon form is accepted, so "1:02:03" or "90" returns 0 instead of a
        // position.
        if (time.length == 2) {
            try {
                long minutes = TimeUnit.MINUTES.toMillis(Integer.parseInt(time[0].trim()));
                long seconds = TimeUnit.SECONDS.toMillis(Integer.parseInt(time[1].trim()));

                position = minutes + seconds;

            } catch (NumberFormatException e) {
            }
        }

        return position;
    }
}
