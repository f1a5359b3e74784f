/*
 * Holds the parsed stream lookup response: metadata (title, description, rating, type, live,
 * duration), resume positions, one URL string per delivery format key, a license string and two
 * caption lists. The raw error field is untyped on purpose, and getError turns whatever shape
 * arrived into an IvStreamsResponseError whose getStatus lets callers branch on StatusCodes. Most
 * values are read straight back through getters and setters. Only getError, getPosition and
 * hasVttCaptions change or derive anything.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class IvStreamsResponse {
    /**
     * Typed Object because the server may send either a JSON object or a plain string here. Gson
     * then yields a LinkedTreeMap or a String, both of which getError handles.
     */
    @Expose
    @SerializedName("error")
    private Object error;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("position")
    private Integer position;
    @Expose
    @SerializedName("watch_position")
    private Integer watchPosition;
    @Expose
    @SerializedName("success")
    private Boolean success;
    @Expose
    @SerializedName("rating")
    private String rating;
    /**
     * Left as Object, so whatever JSON shape arrives (list, map, string, number or boolean) stays
     * in Gson's generic form and getSkus returns it unchanged.
     */
    @Expose
    @SerializedName("skus")
    private Object skus;
    @Expose
    @SerializedName("video_type")
    private Integer videoType;
    @Expose
    @SerializedName("live")
    private Boolean live;
    /**
     * A primitive long, so a missing or null duration leaves 0 rather than null, unlike the boxed
     * fields around it.
     */
    @Expose
    @SerializedName("duration")
    private long duration;
    @Expose
    @SerializedName("hls")
    private String hls;
    @Expose
    @SerializedName("wvm")
    private String wvm;
    @Expose
    @SerializedName("smil")
    private String smil;
    @Expose
    @SerializedName("smooth")
    private String smooth;
    @Expose
    @SerializedName("dash")
    private String dash;
    @Expose
    @SerializedName("pr")
    private String pr;
    @SerializedName("license")
    private String license;
    /**
     * Null when the key is absent from the JSON; hasVttCaptions treats that the same as an empty
     * array.
     */
    @Expose
    @SerializedName("srt")
    @Nullable
    private List<CaptionItem> srtList;
    @Expose
    @SerializedName("vtt")
    @Nullable
    private List<CaptionItem> vttList;


    /**
     * Builds an error from whichever shape arrived. From a map, message, type and status are read
     * by key. Gson decodes numbers in untyped maps as Double, so 402.0 becomes 402; a missing
     * status stays null. A string counts only when it contains "concurrency" in any case, and then
     * gets an empty type and the USER_CONCURRENCY_MAX code. An error stored through setError is returned as is. Null or any
     * other value gives null.
     */
    public IvStreamsResponseError getError() {
        if (error != null) {
            if (error instanceof IvStreamsResponseError) {
                return (IvStreamsResponseError) error;
            }

            // Gson produces a LinkedTreeMap when a JSON object is read into an Object field; a key
            // missing from the map yields a null message or type.
            if (error instanceof LinkedTreeMap) {
                return new IvStreamsResponseError(
                        (String) ((LinkedTreeMap) error).get("message"),
                        (String) ((LinkedTreeMap) error).get("type"),
                        ((LinkedTreeMap) error).get("status") == null ? null
                                : ((Double) ((LinkedTreeMap) error).get("status")).intValue()
                );
            }

            // Example: "Concurrency limit reached" yields status 1, which getStatus maps back to
            // USER_CONCURRENCY_MAX, while "Server busy" falls through to null, so the caller sees
            // no error at all.
            if (error instanceof String) {
                if (((String) error).toLowerCase().contains("concurrency")) {
                    return new IvStreamsResponseError(
                            (String) error,
                            "",
                            IvStreamsResponseError.StatusCodes.USER_CONCURRENCY_MAX.getCode()
                    );
                }
            }

        }
        return null;
    }

    public void setError(IvStreamsResponseError error) {
        this.error = error;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A missing position reads as 0, so callers can unbox it without a null check; watchPosition,
     * by contrast, is returned as null when absent.
     */
    public Integer getPosition() {
        return position == null ? 0 : position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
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

    public Integer getVideoType() {
        return videoType;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getHls() {
        return hls;
    }

    public void setHls(String hls) {
        this.hls = hls;
    }

    public String getWvm() {
        return wvm;
    }

    public void setWvm(String wvm) {
        this.wvm = wvm;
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

    public String getDash() {
        return dash;
    }

    public void setDash(String dash) {
        this.dash = dash;
    }

    public String getPr() {
        return pr;
    }

    public Integer getWatchPosition() {
        return watchPosition;
    }

    public void setWatchPosition(Integer watchPosition) {
        this.watchPosition = watchPosition;
    }

    @Nullable
    public List<CaptionItem> getSrtList() {
        return srtList;
    }

    @Nullable
    public List<CaptionItem> getVttList() {
        return vttList;
    }

    /**
     * False for both a missing vtt key and an empty array, so one call replaces a null check plus
     * a size check; the srt list has no such helper.
     */
    public boolean hasVttCaptions() {
        return vttList != null && vttList.size() > 0;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }
}
