package com.peldavan.common.userapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a heartbeat: the position stored for the video.
 */
public class Response {
    @SerializedName("videoid")
    private String videoId = null;

    @SerializedName("position")
    private Long position = null;

    @SerializedName("duration")
    private Long duration = null;

    @SerializedName("timestamp")
    private Long timestamp = null;
}
