package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.common.android.lib.pagination.PaginatedResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One page of search results: the videos from start on, and how many were found in all.
 */
public class IvSearchResponse implements PaginatedResponse<VideoArrayObject> {

    @SerializedName("found")
    @Expose
    private int found;
    @SerializedName("start")
    @Expose
    private int start;
    @SerializedName("videos")
    @Expose
    private List<VideoArrayObject> videos = new ArrayList<>();

    public List<VideoArrayObject> getVideos() {
        return videos;
    }

    public int getFound() {
        return found;
    }

    /**
     * Pages of this page's size that the found results fill; 0 when this page is empty.
     */
    @Override
    public int getNumPages() {
        return videos.isEmpty() ? 0 : (found + videos.size() - 1) / videos.size();
    }

    @Override
    public Collection<VideoArrayObject> getItems() {
        return getVideos();
    }

    @Override
    public boolean getNextPageExists() {
        return start + videos.size() < found;
    }
}
