/*
 * Wraps one Video under the JSON key "video". It can be read by Gson, built from a Video, or built
 * from a VideoCompat converted through the Video constructor. withUpdatedProgress sets the video's
 * user progress and returns this for chaining.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoArrayObject
{
    @Expose
    @SerializedName("video")
    private Video video;

    public VideoArrayObject()
    {

    }

    public VideoArrayObject(Video video) {
        this.setVideo(video);
    }

    public VideoArrayObject(VideoCompat video)
    {
        this.setVideo(new Video(video));
    }



    public Video getVideo()
    {
        return video;
    }

    public void setVideo(final Video video)
    {
        this.video = video;
    }

    public VideoArrayObject withUpdatedProgress(int timerecord) {
        this.getVideo().setUserProgress(timerecord);
        return this;
    }
}
