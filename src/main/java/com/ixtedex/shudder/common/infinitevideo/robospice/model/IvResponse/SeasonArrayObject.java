/*
 * Gson wrapper that holds one Season under the "season" key, and that can also be built from a
 * season number paired with VideoCompat episodes.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.tuple.Pair2;

import java.util.List;

public class SeasonArrayObject {

    @Expose
    @SerializedName("season")
    private Season season;

    public Season getSeason() {
        return season;
    }

    /**
     * Requires season to be non-null; changes the wrapped season in place and returns this for
     * chaining.
     */
    public SeasonArrayObject withUpdatedEpisodeList(List<VideoArrayObject> episodes){
        this.season.setUpdatedEpisodeList(episodes);
        return this;
    }

    public SeasonArrayObject(){}

    public SeasonArrayObject(Pair2<Integer, List<VideoCompat>> episodesWithSeasonNumber){
        this.season = new Season(episodesWithSeasonNumber);
    }
}
