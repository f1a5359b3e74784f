/*
 * Holds one season: number, next-page URL, an asset count and its episodes as Video objects. It is
 * either read by Gson, where episodes carries no annotation and starts empty, or built from a Pair
 * of season number and VideoCompat list, each VideoCompat wrapped through VideoArrayObject into a
 * Video. setUpdatedEpisodeList later swaps the episodes.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.javatuples.Pair;

public class Season {
    @Expose
    @SerializedName("season")
    private int seasonNumber;
    @Expose
    @SerializedName("next")
    private String nextUrl;
    @Expose
    @SerializedName("asset_titles")
    private int assetTitles;
    private List<Video> episodes = new ArrayList<Video>();

    public Season(){}

    /**
     * Example: a Pair of 2 and three VideoCompat gives seasonNumber 2, assetTitles 3 and three
     * episodes in the same order.
     */
    public Season(Pair<Integer, List<VideoCompat>> seasonMap){
        List<Video> seasonVideos = new ArrayList<>();
        this.assetTitles = seasonMap.getValue1().size();
        this.seasonNumber = seasonMap.getValue0();
        for(VideoCompat video : seasonMap.getValue1()){
            seasonVideos.add(new VideoArrayObject(video).getVideo());
        }
        this.episodes = seasonVideos;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getNextUrl(){
        return nextUrl;
    }

    public int getAssetTitles(){
        return assetTitles;
    }

    public List<Video> getEpisodes(){
        return  episodes;
    }

    /**
     * A null argument leaves the current episodes untouched. Otherwise a fresh list replaces the
     * old one instead of appending to it, so an empty argument clears the season.
     */
    public void setUpdatedEpisodeList(List<VideoArrayObject> videoArrayObjects){
        if(videoArrayObjects != null){
            this.episodes = new ArrayList<>();
            for(VideoArrayObject video : videoArrayObjects){
                this.episodes.add(video.getVideo());
            }
        }
    }



}
