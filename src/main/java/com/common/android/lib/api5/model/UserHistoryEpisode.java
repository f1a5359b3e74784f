/*
 * Holds one entry of a user's viewing history as deserialized by Gson, with JSON keys mapped
 * through SerializedName. The duration arrives as the string durationHHMMSS. It is converted to
 * milliseconds on first request and cached in durationMillis, and the minutes value derives from
 * that cache. Watched progress is computed from the raw string and the timestamp, and the view
 * date is parsed again on every call.
 */
package com.common.android.lib.api5.model;

import com.common.android.lib.util.ApiUtils;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UserHistoryEpisode {

    /**
     * Hands the watched timestamp and the raw duration string to ApiUtils; the cached millisecond
     * value is not used here.
     */
    public int getProgressWatched() {
        return ApiUtils.getProgressWatched(timestamp, durationHHMMSS);
    }

    public int getEpisodeNumber() {
        return number;
    }

    public long getDurationInMillis() {
        // -1, the field's initial value, means not yet converted; the first call stores the
        // converted value so later calls skip ApiUtils.
        if (durationMillis == -1) {
            durationMillis = ApiUtils.convertHMSToMillis(durationHHMMSS);
        }
        return durationMillis;
    }

    public String getTitle() {
        return title;
    }

    public String getDirectorName() {
        return directorName;
    }

    public int getYear() {
        return year;
    }

    public long getDurationInMinutes() {
        // Truncates toward zero: 90000 ms (90 seconds) gives 1 minute.
        return TimeUnit.MILLISECONDS.toMinutes(getDurationInMillis());
    }

    public Date getViewDate() {
        // A fresh formatter is built on each call, so none is shared between threads; Z expects a
        // numeric offset without a colon, such as +0100, and any text that fails to parse makes
        // the method log the stack trace and return null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        try {
            return dateFormat.parse(viewDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public float getRating() {
        return rating;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getId() {
        return seriesId;
    }

    public String getSlider() {
        return slider;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @SerializedName("box_art")
    private String boxArt;
    private String title;
    private String url;
    private int timestamp;
    @SerializedName("director_name")
    private String directorName;
    @SerializedName("series_id")
    private String seriesId;
    private String slider;
    @SerializedName("view_date")
    private String viewDate;
    private int year;
    @SerializedName("duration")
    private String durationHHMMSS;
    private String guid;
    private String thumbnail;
    private int number;
    @SerializedName("avg_rating")
    private float rating;
    private long durationMillis = -1;

    @Override
    public String toString() {
        return "UserHistoryEpisode{" +
                "boxArt='" + boxArt + '\'' +
                ", title='" + title + '\'' +
                ", url='" + url + '\'' +
                ", timestamp=" + timestamp +
                ", directorName='" + directorName + '\'' +
                ", seriesId=" + seriesId +
                ", slider='" + slider + '\'' +
                ", viewDate='" + viewDate + '\'' +
                ", year=" + year +
                ", durationHHMMSS='" + durationHHMMSS + '\'' +
                ", guid='" + guid + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", number=" + number +
                ", rating=" + rating +
                ", durationMillis=" + durationMillis +
                '}';
    }
}
