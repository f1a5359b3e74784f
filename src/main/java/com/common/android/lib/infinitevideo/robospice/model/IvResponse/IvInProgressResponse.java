/*
 * Turns the server's videos array into a list of Video objects for Rx pipelines. getVideoList
 * unwraps each entry, drops trailers and reverses the order, and extractVideoList exposes that as
 * a Func1 for use in map.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IvInProgressResponse {
    @SerializedName("videos")
    @Expose
    private List<VideoArrayObject> videoArrayObjectList;

    public List<Video> getVideoList() {
        List<Video> videoList = new ArrayList<>();
        // A response without the videos key leaves this list null, and the loop then throws
        // NullPointerException.
        for (VideoArrayObject obj : videoArrayObjectList) {
            Video tempVideo = obj.getVideo();

            if (tempVideo.getVideoType() != Video.VideoType.TRAILER) {
                videoList.add(obj.getVideo());
            }
        }

        // Reversing puts the last array entry first, so entries A, trailer T and B come out as B,
        // A.
        Collections.reverse(videoList);

        return videoList;
    }

    public static Func1<IvInProgressResponse, List<Video>> extractVideoList = new Func1<IvInProgressResponse, List<Video>>() {
        @Override
        public List<Video> call(IvInProgressResponse ivInProgressResponse) {
            return ivInProgressResponse.getVideoList();
        }
    };
}
