/*
 * Gson model of a stream lookup response from the IV service, holding playback URLs in several
 * formats (DASH, HLS, Smooth, SMIL, WVM), caption lists, metadata and an error. Most fields map
 * one JSON key each and are read or written through getters and setters. The error key is kept
 * untyped because the service sends it in more than one shape, and getError turns each known shape
 * into an IvStreamsResponseError on demand. getPosition and hasVttCaptions give defaults so
 * callers need not check for null.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class IvStreamsResponse {

    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("duration")
    private long duration;

    @Expose
    @SerializedName("error")
    private Object error;
    @Expose
    @SerializedName("live")
    private Boolean live;
    @Expose
    @SerializedName("position")
    private Integer position;
    @Expose
    @SerializedName("pr")
    private String pr;
    @Expose
    @SerializedName("rating")
    private String rating;
    @Expose
    @SerializedName("skus")
    private Object skus;
    @Expose
    @SerializedName("smil")
    private String smil;
    @Expose
    @SerializedName("smooth")
    private String smooth;
    @Expose
    @SerializedName("srt")
    private List<CaptionItem> srtList;
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("video_type")
    private Integer videoType;

    @Expose
    @SerializedName("vtt")
    private List<CaptionItem> vttList;

    @Expose
    @SerializedName("dash")
    private String dash;

    @Expose
    @SerializedName("wvm")
    private String wvm;

    @SerializedName("license")
    private String license;

    @Expose
    @SerializedName("hls")
    private String hls;

    @Expose
    @SerializedName("watch_position")
    private Integer watchPosition;

    public String getDash() {
        return dash;
    }

    public void setDash(String dash) {
        this.dash = dash;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Returns null when there is no error, and also when the error is a string without
     * "concurrency" or any other unhandled type, so callers cannot tell those cases apart.
     */
    public IvStreamsResponseError getError() {

        //The error coming from IV can be a String or a Map
        if (error != null) {
            // Already typed when it was stored through setError, so it is returned as is.
            if (error instanceof IvStreamsResponseError) {
                return (IvStreamsResponseError) error;
            }
            if (error instanceof LinkedTreeMap) {
                LinkedTreeMap errorMap = (LinkedTreeMap) error;
                // Numbers in an untyped Gson map are Double, so status is cast to Double and
                // truncated. For example, 403.0 becomes 403; a missing status stays null.
                return new IvStreamsResponseError((String) errorMap.get("message"),
                        (String) errorMap.get("type"),
                        errorMap.get("status") == null ? null : ((Double) errorMap.get("status")).intValue());
            }

            // The match ignores case, so "User Concurrency limit" qualifies; the result has an
            // empty type and status 1, which getStatus maps back to USER_CONCURRENCY_MAX.
            if (error instanceof String && ((String) error).toLowerCase().contains("concurrency")) {
                return new IvStreamsResponseError((String) error, "", IvStreamsResponseError.StatusCodes.USER_CONCURRENCY_MAX.getCode());
            }
        }

        return null;
    }

    public void setError(IvStreamsResponseError ivStreamsResponseError) {
        this.error = ivStreamsResponseError;
    }

    public String getHls() {
        return hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }


    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }


    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }


    /**
     * A null position becomes 0, so callers always get a number.
     */
    public Integer getPosition() {
        return position == null ? 0 : position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getPr() {
        return pr;
    }


    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public Object getSkus() {
        return skus;
    }

    public void setSkus(Object skus) {
        this.skus = skus;
    }

    public String getSmil() {
        return smil;
    }

    public void setSmil(String smil) {
        this.smil = smil;
    }

    public String getSmooth() {
        return smooth;
    }

    public void setSmooth(String smooth) {
        this.smooth = smooth;
    }


    public List<CaptionItem> getSrtList() {
        return srtList;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public List<CaptionItem> getVttList() {
        return vttList;
    }

    /**
     * False when the list is null or empty, so callers can check this before reading getVttList.
     */
    public boolean hasVttCaptions() {
        return vttList != null && vttList.size() > 0;
    }


    public Integer getWatchPosition() {
        return watchPosition;
    }

    public void setWatchPosition(Integer watchPosition) {
        this.watchPosition = watchPosition;
    }

    public String getWvm() {
        return wvm;
    }

    public void setWvm(String wvm) {
        this.wvm = wvm;
    }
}
