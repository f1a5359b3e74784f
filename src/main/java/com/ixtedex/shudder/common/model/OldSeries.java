/*
 * Models a series for display, either read from JSON by Gson or built from a watch-history
 * episode, with public fields for name, thumbnail, rating, network, duration and more. A series
 * can be passed through an Android Bundle as a JSON string under the JSON key and rebuilt with
 * fromJson. Equality and hashing use the string id alone.
 */
package com.ixtedex.shudder.common.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class OldSeries extends VideoContent implements com.ixtedex.shudder.common.robospice.model.RelatedContent {
    public static final String JSON = "series_json";
    public static final String ID = "series_id";

    public String id;
    public String name;

    @SerializedName(value = "thumbnailURL")
    public String thumbnailURL;

    public float rating;
    public String network;
    public String duration;
    public String description;
    @SerializedName(value = "episode_number")
    public int episodeNumber = 1;


    public int timestamp;
    public String language;

    public String slider;
    public int runtime;


    /**
     * Private, so outside code gets instances only through Gson, fromJson or create.
     */
    private OldSeries() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the name, since there is no separate title field.
     */
    public String getTitle() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailURL;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // Takes an int, so fractional ratings cannot be set here, although the field and the JSON
        // hold a float.
        this.rating = rating;
    }

    public String getNetwork() {
        return network;
    }

    /**
     * Equal by id alone, and two null ids count as equal; a null id hashes to 0.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof OldSeries) {
            OldSeries s = (OldSeries) o;
            return TextUtils.equals(s.getId(), getId());

        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getDurationTimestamp() {
        return duration;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getLanguage() {
        return language;
    }

    public static OldSeries fromJson(Gson gson, Bundle bundle) {
        if (!bundle.containsKey(JSON)) {
            throw new IllegalStateException("Bundle must contain value with key 'episode_json'");
        }

        String seriesJson = bundle.getString(JSON);
        // Reads the string stored under the JSON key and parses it into an OldSeries through New
        // Relic's GsonInstrumentation.
        return gson instanceof Gson
                ? GsonInstrumentation.fromJson(gson, seriesJson, OldSeries.class)
                : gson.fromJson(seriesJson, OldSeries.class);
    }

    public static OldSeries create(UserHistoryEpisode episode) {
        // Fills only name, id and slider from the episode; the other fields keep their defaults,
        // such as an episode number of 1 and a rating of 0.
        OldSeries series = new OldSeries();
        series.name = episode.getTitle();
        series.id = episode.getSeriesId();
        series.slider = episode.getSlider();
        return series;
    }

    public String getSlider() {
        return slider;
    }
}
