package com.peldavan.common.metadataapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * What a live channel (playlist) plays now: the video id and the position in it, in milliseconds.
 */
public class PlaylistPosition {
    @SerializedName("id")
    private String id = null;

    @SerializedName("position")
    private Long position = null;

    @SerializedName("playlistId")
    private String playlistId = null;

    @SerializedName("title")
    private String title = null;

    public String getId() {
        return id;
    }

    public Long getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "PlaylistPosition{id=" + id + ", position=" + position + ", playlistId=" + playlistId + "}";
    }
}
