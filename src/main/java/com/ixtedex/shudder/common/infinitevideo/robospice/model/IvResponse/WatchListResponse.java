/*
 * Gson model of a watch list: last check time, size, title, type and wrapped videos. getVideoList
 * unwraps the videos into a new list, and extractVideoList exposes that step as an RxJava Function
 * for use in stream operators.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class WatchListResponse {

    @Expose
    @SerializedName("last_check")
    private long lastCheck;

    @Expose
    @SerializedName("size")
    private int size;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("videos")
    private List<VideoArrayObject> videos;

    /**
     * Static and shared by all callers; it only delegates to getVideoList, so the same null rules
     * apply.
     */
    public static Function<WatchListResponse, List<Video>> extractVideoList =
            new Function<WatchListResponse, List<Video>>() {
                @Override
                public List<Video> apply(WatchListResponse response) {
                    return response.getVideoList();
                }
            };

    public long getLastCheck() {
        return lastCheck;
    }

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Builds a new list on each call, keeping the order; requires videos to be non-null, and every
     * wrapper too, or it throws.
     */
    public List<Video> getVideoList() {
        List<Video> videos = new ArrayList();
        for (VideoArrayObject videoArrayObject : this.videos) {
            videos.add(videoArrayObject.getVideo());
        }

        return videos;
    }

    public List<VideoArrayObject> getVideos() {
        return videos;
    }
}
