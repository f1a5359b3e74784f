package com.peldavan.common.userapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the my-list add and remove requests: the video ids.
 */
public class RequestList {
    @SerializedName("videos")
    private List<String> videos = null;

    public RequestList videos(List<String> videos) {
        this.videos = videos;
        return this;
    }
}
