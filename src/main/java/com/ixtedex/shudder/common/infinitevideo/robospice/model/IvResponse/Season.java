/*
 * Gson model of one season: its number, an asset count, a next-page URL and a list of episodes.
 * Episodes are not read from JSON; they are filled either from VideoArrayObject wrappers through
 * setUpdatedEpisodeList or, in the second constructor, from a season number paired with
 * VideoCompat items, each wrapped and turned into a Video.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.tuple.Pair2;

import java.util.ArrayList;
import java.util.List;

public class Season {

    @Expose
    @SerializedName("asset_titles")
    private int assetTitles;

    @Expose
    @SerializedName("season")
    private int seasonNumber;

    @Expose
    @SerializedName("next")
    private String nextUrl;

    /**
     * Starts empty and is replaced wholesale, never appended to.
     */
    private List<Video> episodes = new ArrayList<>();

    public int getAssetTitles() {
        return assetTitles;
    }

    public List<Video> getEpisodes() {
        return episodes;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }


    /**
     * A null argument leaves the current list untouched; otherwise a new list holds the unwrapped
     * videos in the same order.
     */
    public void setUpdatedEpisodeList(List<VideoArrayObject> episodes) {
        if (episodes != null) {
            this.episodes = new ArrayList<>();
            for (VideoArrayObject episode : episodes) {
                this.episodes.add(episode.getVideo());
            }
        }
    }

    public Season(){}

    /**
     * For a pair of season 2 with 8 items, seasonNumber becomes 2 and assetTitles 8. Requires the
     * pair and its list to be non-null.
     */
    public Season(Pair2<Integer, List<VideoCompat>> ivStreamsWithSeasonNumber){

        List<Video> episodesFromNewApi = new ArrayList<>();

        this.assetTitles = ivStreamsWithSeasonNumber.getSecond().size();

        this.seasonNumber = ivStreamsWithSeasonNumber.getFirst();

        for(VideoCompat episode : ivStreamsWithSeasonNumber.getSecond()) {
            VideoArrayObject videoArrayObject = new VideoArrayObject(episode);
            episodesFromNewApi.add(videoArrayObject.getVideo());
        }

        this.episodes = episodesFromNewApi;
    }
}
