/*
 * Represents a series as parsed by Gson, with public fields that callers may read and write
 * directly alongside the getters. Instances can be restored from the JSON string stored under the
 * series_json key of a Bundle, or built from a UserHistoryEpisode with only name, id and slider
 * filled. Equality and hashing use only the string id.
 */
package com.common.android.lib.robospice.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.android.lib.api5.model.UserHistoryEpisode;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class OldSeries extends VideoContent implements RelatedContent {

	public static final String JSON = "series_json";
	public static final String ID = "series_id";

    public String id;
    @SerializedName("thumbnailURL")
    public String thumbnailURL;
    public String description;
    public String name;
    public String duration;
    public String slider;
    public String network;
    public String language;
    public int runtime;
    @SerializedName("episode_number")
    public int episodeNumber = 1;
    public float rating;
    public int timestamp;

    /**
     * Instances come only from Gson, fromJson, create or IxteDexClassFactory.getOldSeries.
     */
    private OldSeries () {}

    public OldSeries(String id, String name, String description, String thumbnailURL, String duration, String language, int runtime) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.thumbnailURL = thumbnailURL;
        this.duration = duration;
        this.language = language;
        this.runtime = runtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

	@Override
    public String getTitle () {
        return name;
    }

	public String getThumbnailUrl() {
		return thumbnailURL;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public String getId() {
		return id;
	}

    public void setId(String id) {
        this.id = id;
    }

    public float getRating() {
        return rating;
    }

    /**
     * Takes an int but stores it in the float field, so fractional ratings can only come from the
     * payload.
     */
    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getNetwork() {
        return network;
    }

    @Override
    public boolean equals(Object o) {
        // Unlike Clip, this never defers to super.equals: any argument that is not an OldSeries
        // gives false, and two null ids compare equal.
        return o instanceof OldSeries && TextUtils.equals(((OldSeries) o).getId(), this.getId());
    }

    @Override
    public int hashCode() {
         return this.getId() == null ? 0 : this.getId().hashCode();
     }

	 public int getEpisodeNumber() {
		 return episodeNumber;
	 }

	@Override
	public String getDurationTimestamp() {
		return duration;
	}

	public int getRuntime() {
		return this.runtime;
	}

	public String getLanguage() {
		return language;
	}

	public static OldSeries fromJson (final Gson gson, final Bundle bundle) {
		// The bundle must hold the series JSON under the JSON key, otherwise an
		// IllegalStateException is thrown; a non-null Gson is passed to
		// GsonInstrumentation.fromJson for parsing.
		if (bundle.containsKey(JSON)) {
			String json = bundle.getString(JSON);

			return !(gson instanceof Gson) ? gson.fromJson(json, OldSeries.class) : GsonInstrumentation.fromJson(gson, json, OldSeries.class);
		} else {
			throw new IllegalStateException ("Bundle must contain value with key 'episode_json'");
		}
	}

	public static OldSeries create(UserHistoryEpisode episode) {
		// Only name, id and slider are set; other fields keep their defaults, such as
		// episodeNumber 1, a null duration and runtime 0.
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
