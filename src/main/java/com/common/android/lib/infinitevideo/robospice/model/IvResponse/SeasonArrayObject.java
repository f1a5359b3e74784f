/*
 * Wraps one Season under the JSON key "season", either read by Gson or built from a season Pair.
 * withUpdatedEpisodeList replaces that season's episodes in place and returns this for chaining.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.javatuples.Pair;

public class SeasonArrayObject {
    @Expose
    @SerializedName("season")
    private Season season;

    public SeasonArrayObject(Pair<Integer, List<VideoCompat>> seasonMap){
        season = new Season(seasonMap);
    }

    public SeasonArrayObject() {

    }

    public Season getSeason(){
        return season;
    }

    public SeasonArrayObject withUpdatedEpisodeList(List<VideoArrayObject> episodes){
        season.setUpdatedEpisodeList(episodes);
        return this;
    }

}
