/*
 * Wraps a JSON list of in-progress videos and turns it into a plain Video list with trailers
 * removed and the order reversed. The static extractVideoList function lets an RxJava chain apply
 * getVideoList to each response.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Function;

public class IvInProgressResponse {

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
    private List<VideoArrayObject> videoArrayObjectList;

    public List<Video> getVideoList() {
        List<Video> videos = new ArrayList<>();

        // The videos key must have been present, because a null list makes this loop throw. With
        // entries A, T, B, where T is a trailer, the result is B, A.
        for (VideoArrayObject vao : videoArrayObjectList) {
            if (vao.getVideo().getVideoType() != Video.VideoType.TRAILER ) {
                videos.add(vao.getVideo());
            }
        }

        //Reverse the list so the last video in the response comes first
        Collections.reverse(videos);

        return videos;
    }

    /**
     *
     * Transform function that extracts the video list from a response.
     *
     */
    public static Function<IvInProgressResponse, List<Video>> extractVideoList = new Function<IvInProgressResponse, List<Video>>() {
        @Override
        public List<Video> apply(IvInProgressResponse t) {
            return t.getVideoList();
        }
    };

}
