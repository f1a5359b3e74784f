package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson parses this type through the StreamDeserializer registered in GsonModule.
 */
public class Episode extends ApiResponse {

    @SerializedName("premium_required")
    private boolean premiumRequired;

    @SerializedName("registration_required")
    private boolean registrationRequired;

    @SerializedName("resume_timestamp")
    private int resumeTimestamp;

    /**
     * Expiry values are kept as raw strings, and no date parsing is applied to them.
     */
    @SerializedName("premium_required_expires")
    private String premiumRequiredExpires;

    @SerializedName("registration_required_expires")
    private String registrationRequiredExpires;

    @SerializedName("sub_srt")
    private String subSrt;

    @SerializedName("sub_vtt")
    private String subVtt;

    @SerializedName("episode_number")
    private int episodeNumber;

    private String title;
    private String description;
    private String id;
    private int seasonNumber;
    private String thumbnail;
    /**
     * The running time as a timestamp, such as "01:02:05".
     */
    private String duration;

    public Episode() {
    }

    public Episode(String title, String description, String id, int episodeNumber, int seasonNumber,
                   String thumbnail, String duration) {
        this.title = title;
        this.description = description;
        this.id = id;
        this.episodeNumber = episodeNumber;
        this.seasonNumber = seasonNumber;
        this.thumbnail = thumbnail;
        this.duration = duration;
    }
}
