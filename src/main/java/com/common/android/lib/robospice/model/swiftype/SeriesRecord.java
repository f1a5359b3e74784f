/*
 * Describes a series search result, filled by Gson from the response's series list or built
 * directly with the four-argument constructor; getters hand back the stored values, including the
 * mutable lists themselves.
 */
package com.common.android.lib.robospice.model.swiftype;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SeriesRecord extends BaseRecord {

    @SerializedName("episodes")
    private int episodeCount;

    private String thumbnail;
    @SerializedName("genre")
    private ArrayList<String> genres;
    private ArrayList<String> tags;
    private ArrayList<String> countries;
    private ArrayList<String> regions;
    @SerializedName("views_day")
    private int dailyViews;
    @SerializedName("views_week")
    private int weeklyViews;
    @SerializedName("views+month")
    private int monthlyViews;
    private int anyStaged, itemId;
    private String slider;
    private float rating;
    @SerializedName("box_art_url")
    private String boxArtUrl;
    @SerializedName("alt_title")
    private ArrayList<String> altTitles;

    /**
     * Builds a record without Gson: only id, thumbnail, box art and rating are set and slider gets
     * a fixed string, while every list stays null and the view and episode counts stay zero.
     */
    public SeriesRecord(int itemId, String thumbnail, String boxArtUrl, float rating) {
        this.itemId = itemId;
        this.thumbnail = thumbnail;
        this.boxArtUrl = boxArtUrl;
        this.rating = rating;
        this.slider = "???slider";
    }

    public int getItemId() {
        return itemId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this record; it is
     * null if the response had no genre key.
     */
    public ArrayList<String> getGenres() {
        return genres;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public int getDailyViews() {
        return dailyViews;
    }

    public int getWeeklyViews() {
        return weeklyViews;
    }

    public int getMonthlyViews() {
        return monthlyViews;
    }

    public ArrayList<String> getCountries() {
        return countries;
    }

    public ArrayList<String> getRegions() {
        return regions;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSlider() {
        return slider;
    }

    public int getAnyStaged() {
        return anyStaged;
    }

    public float getRating() {
        return rating;
    }

    public ArrayList<String> getAltTitles() {
        return altTitles;
    }

    public String getBoxArtUrl() {
        return boxArtUrl;
    }
}
