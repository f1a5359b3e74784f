/*
 * Gson wrapper that holds one Video under the "video" key, and that can also be built from a Video
 * or from a VideoCompat converted to a Video.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoArrayObject {

    @Expose
    @SerializedName("video")
    private Video video;

    public VideoArrayObject(Video video) {
        setVideo(video);
    }

    public VideoArrayObject() {
    }

    public VideoArrayObject(VideoCompat videoCompat) {
        setVideo(new Video(videoCompat));
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Requires a non-null video; sets its progress in place and returns this for chaining.
     */
    public VideoArrayObject withUpdatedProgress(int progress){
        this.getVideo().setUserProgress(progress);
        return this;
    }
}
