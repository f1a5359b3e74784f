/*
 * Holds a watch list: title, type, size, last check time and wrapped videos. getVideoList unwraps
 * the VideoArrayObject list into Videos, and the static extractVideoList Func1 offers that same
 * unwrapping for an RxJava map step.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

public class WatchListResponse
{
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("size")
    private int size;
    @Expose
    @SerializedName("last_check")
    private long lastCheck;
    @Expose
    @SerializedName("videos")
    private List<VideoArrayObject> videos;

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }

    public int getSize()
    {
        return size;
    }

    public List<VideoArrayObject> getVideos()
    {
        return videos;
    }

    public long getLastCheck()
    {
        return lastCheck;
    }

    /**
     * Keeps the list order, and a wrapper holding no Video adds null. A missing videos key leaves
     * the list null and the loop throws NullPointerException.
     */
    public List<Video> getVideoList()
    {
        final List<Video> newArr = new ArrayList<Video>();
        for (final VideoArrayObject olditem : videos)
        {
            final Video newItem = olditem.getVideo();
            newArr.add(newItem);
        }
        return newArr;
    }

    public static Func1<WatchListResponse, List<Video>> extractVideoList = new Func1<WatchListResponse, List<Video>>()
    {
        @Override
        public List<Video> call(final WatchListResponse response)
        {
            return response.getVideoList();
        }
    };
}
