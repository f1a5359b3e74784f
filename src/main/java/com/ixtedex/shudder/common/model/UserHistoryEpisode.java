/*
 * Models one entry of a user's viewing history as deserialized by Gson: title, artwork, director,
 * view date, resume timestamp and an "HH:MM:SS"-style duration string. Duration and progress are
 * derived through ApiUtils, and the millisecond duration is cached after its first conversion.
 * getId and getSeriesId both return the series id.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.util.ApiUtils;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UserHistoryEpisode {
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
    /**
     * A value of -1 marks the duration as not yet converted from durationHHMMSS.
     */
    private long durationMillis = -1;

    private String guid;
    private String thumbnail;
    private int number;

    @SerializedName("avg_rating")
    private float rating;

    public String getId() {
        return seriesId;
    }

    public String getSlider() {
        return slider;
    }

    public String getThumbnail() {
        return thumbnail;
    }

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

    /**
     * Combines the resume timestamp with the unparsed duration string, so no cached millisecond
     * value is used.
     */
    public int getProgressWatched() {
        return ApiUtils.getProgressWatched(timestamp, durationHHMMSS);
    }

    public int getEpisodeNumber() {
        return number;
    }

    /**
     * The conversion is done lazily and stored. If ApiUtils itself returns -1, it will be
     * recomputed on every call.
     */
    public long getDurationInMillis() {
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

    /**
     * Truncates toward zero, e.g. 5400000 ms gives 90 and 89999 ms gives 1.
     */
    public long getDurationInMinutes() {
        return TimeUnit.MILLISECONDS.toMinutes(getDurationInMillis());
    }

    public Date getViewDate() {
        try {
            // A new formatter is created on each call because SimpleDateFormat instances are not
            // thread-safe. The Z pattern expects a numeric zone offset such as +0000.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(viewDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached when viewDate does not match the pattern, so callers must handle null.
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
}
