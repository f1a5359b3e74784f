/*
 * Model for a title that may be a single film or a multi-episode series, built by Gson from JSON
 * or by its constructor. It owns an EpisodeList that starts empty and only grows: setEpisodeList
 * appends, updates episodeCount from the new size and marks the series episodic once more than one
 * episode is present. Episode lookups go through that list but return null while the series is not
 * episodic, whereas isFeatureFilm checks for a count of exactly one. Equality and hashing use only
 * the title.
 */
package com.common.android.lib.api5.model;

import android.os.Bundle;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;
import com.ixtedex.shudder.common.model.Trailer;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class Series {

    @SerializedName("box_art")
    private List<Image> boxArtList = new ArrayList<Image>();
    private int durationMinutes;
    
    @SerializedName("avg_rating")
    private float averageRating;
    private String title;
    private int year;

    @SerializedName("broadcast_language")
    private String broadcastLanguage;
    private String country;

    private String id;
    private EpisodeList episodeList;
    @SerializedName("thumbnail")
    private String thumbnail;
    private List<Image> mastheadImageList = new ArrayList<Image>();
    @SerializedName("description")
    private String description;
    @SerializedName("description_short")
    private String descriptionShort;
    private Trailer trailer;
    private boolean isEpisodic;
    private List<Director> directors;

    @SerializedName("episode_count")
    private int episodeCount;

    @SerializedName("masthead_bg")
    private String mastheadBG;

    private String network;
    private String slider;
    @SerializedName("native_lang_title")
    private String nativeLangTitle;
    private String url;

    @SerializedName("masthead_bg_color")
    private String mastheadBGColor;

    @SerializedName("extra_note")
    private String extraNote;

    @SerializedName("fan_count")
    private int fanCount;
    private String genre;

    public static final String ID = "series_id";
    public static final String JSON = "series_json";


    public Series(String title, String description, String descriptionShort, String id, String thumbnail,
                  List<Image> boxArtList, float averageRating, int durationMinutes,
                  List<Image> masthead, List<Director> directorsInfo, int year,
                  String language, String country) {
        super();
        this.title = title;
        this.description = description;
        this.descriptionShort = descriptionShort;
        this.id = id;
        this.thumbnail = thumbnail;
        // boxArtList and masthead must be non-null because addAll reads them; their elements are
        // copied into this object's own lists.
        this.boxArtList.addAll(boxArtList);
        this.averageRating = averageRating;
        this.durationMinutes = durationMinutes;
        this.mastheadImageList.addAll(masthead);

        this.year = year;
        this.broadcastLanguage = language;
        this.country = country;
        this.trailer = null;
        this.directors = directorsInfo;
        // A count of one makes isFeatureFilm true until setEpisodeList changes it.
        this.episodeCount = 1;
        this.mastheadBG = "???";
        this.network = "???network";
        this.slider = "???slider";
        nativeLangTitle = "???nativeLangTitle";
        url = "???url";
        this.mastheadBGColor = "???";
        this.extraNote = "???extraNote";
        this.fanCount = -999;
        this.genre = "???genre";

        // This is the list of episodes.
        this.episodeList = new EpisodeList();
        // Starts false, so the episode getters return null until more than one episode has been
        // added.
        this.isEpisodic = false;
    }

    public void setEpisodeList(EpisodeList list) {
        // Appends rather than replaces, so passing the same three-episode list twice gives
        // episodeCount 6.
        episodeList.addEpisodes(list);
        episodeCount = episodeList.getNumEpisodes();
        // With a single episode in total the series stays non-episodic and isFeatureFilm stays
        // true; nothing here sets the flag back to false.
        if (episodeCount > 1) {
            isEpisodic = true;
        }
    }

    /**
     * Returns the same instance, now holding the appended episodes, so it can be used inline in a
     * chain.
     */
    public Series withUpdatedEpisodeList(EpisodeList eList) {
        setEpisodeList(eList);
        return this;
    }

    public EpisodeList getEpisodeList() {
        return episodeList;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public int getYear() {
        return year;
    }

    public String getId() {
        return id;
    }

    public String getMastheadBG() {
        return mastheadBG;
    }

    public String getNetwork() {
        return network;
    }

    public String getTitle() {
        return title;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String image) {
        this.thumbnail = image;
    }

    public List<Image> getBoxArtList() {
        return boxArtList;
    }

    public String getDescription() {
        return description;
    }

    public String getSlider() {
        return slider;
    }

    public List<Image> getMastheadImageList() {
        return mastheadImageList;
    }

    public void setMasthead(List<Image> images) {
        // Replaces the list reference itself, unlike the constructor, which copies into its own
        // list.
        this.mastheadImageList = images;
    }

    public String getNativeLangTitle() {
        return nativeLangTitle;
    }

    public String getUrl() {
        return url;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }

    public String getMastheadBGColor() {
        return mastheadBGColor;
    }

    public float getAverageRating() {
        return averageRating;
    }
    
    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public String getExtraNote() {
        return extraNote;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public boolean equals(Object series) {
        Series s;
        if (series instanceof Series) {
            s = ((Series) series);
        } else {
            return false;
        }
        // Two series with equal titles are equal whatever their ids; a null title on the argument
        // throws NullPointerException.
        return s.getTitle().equals(this.getTitle());
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing only the title.
        return title.hashCode();
    }

    public int getTrailerId() {
        // Requires a trailer; hasTrailer checks that first and also treats id 0 as no trailer.
        return trailer.getId();
    }

    public boolean hasTrailer() {
        return trailer != null && trailer.getId() != 0;
    }

    public boolean isFeatureFilm() {
        // Based on episodeCount alone, so the constructor's default of 1 counts as a film even
        // before any episodes are loaded.
        return episodeCount == 1;
    }

    public static Series fromJson(Gson gson, Bundle extras) {
        // Needs the JSON key; a Bundle without it throws IllegalStateException instead of
        // returning null.
        if (extras.containsKey(JSON)) {
            final String json = extras.getString(JSON);

            // For any non-null gson the instanceof test holds, so parsing goes through
            // GsonInstrumentation.
            return (!(gson instanceof Gson) ? gson.fromJson(json, Series.class) : GsonInstrumentation.fromJson(gson, json, Series.class));
        } else {
            throw new IllegalStateException("Bundle must contain value " + "with key '" + JSON + "'");
        }
    }

    public String getLanguage() {
        return broadcastLanguage;
    }

    public int getFanCount() {
        return fanCount;
    }

    public String getGenre() {
        return genre;
    }

    public List<Director> getDirectorsInfo() {
        return directors;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }


    /**
     * Get a list of episodes for the given page number and size
     * @param page the page number you want to be displayed. A {@code page * pageSize < size} should be true for you to get any results
     * @param pageSize how many episodes each page holds
     * @return the episodes of that page, or null if there are no episodes
     */
    public EpisodeList getEpisodes(int page, int pageSize) {
        // Returns null, not an empty list, when nothing is loaded; pages are zero-based, so with
        // 25 episodes page 1 of size 20 gives indexes 20 to 24 and page 2 gives an empty list.
        if(episodeList.getNumEpisodes() >0 ){
        	return episodeList.getEpisodes(page, pageSize);
        }
        return null;
    }

    public Episode getEpisode(int index) {
        // Even with one loaded episode this returns null, since isEpisodic needs more than one; an
        // index out of range also gives null from EpisodeList.
        if (isEpisodic) {
            return episodeList.getEpisode(index);
        } else {
            return null;
        }
    }

    public Episode getFirstEpisode() {
        if (isEpisodic) {
            return getEpisode(0);
        } else {
            return null;
        }
    }

    /**
     * Is this an episodic series.
     * @return true this is an episodic series.
     */
    public boolean isEpisodic() {
        return isEpisodic;
    }
}
