/*
 * Models a clip for playback and display, read by Gson with the clip_id and tb_url keys mapped
 * onto its fields. Its duration is stored as a formatted string, and converting it back to
 * milliseconds is left to the parent class. That conversion only works once a duration is set.
 * Equality and hashing use the clip id alone.
 */
package com.ixtedex.shudder.common.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Clip extends VideoContent implements com.ixtedex.shudder.common.robospice.model.RelatedContent {
    public static final String JSON = "clip_json";
    public static final String ID = "clip_id";

    @SerializedName("clip_id")
    private String clipId;
    private String duration;
    @SerializedName("tb_url")
    private String thumbnailUrl;
    private String title;
    private String description;
    private String subtitle;

    private String stream;

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public void setDuration(long millis) {
        // Stores the string that the parent's getFormattedTimestamp produces, not the millisecond
        // count.
        duration = getFormattedTimestamp(millis);
    }

    @Override
    public long getDurationInMillis() {
        // TextUtils.isEmpty treats null and empty alike, so a clip with no duration from JSON and
        // no setDuration call throws here.
        if (!TextUtils.isEmpty(duration)) {
            return super.getDurationInMillis();
        }

        throw new IllegalStateException("You must supply the clip with a duration " +
                "before calling getProgressFromMillis");
    }

    public String getDurationTimestamp() {
        return duration;
    }

    @Override
    public String getId() {
        return clipId;
    }

    public String getClipId(){
        return clipId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }


    @Override
    public boolean equals(Object o) {

        if (o instanceof Clip) {
            // Any two Clip objects are compared by id only, so differences in title or stream do
            // not matter; objects that are not a Clip fall back to the parent's equals.
            return TextUtils.equals(this.getClipId(), ((Clip)o).getClipId());

        } else {
            return super.equals(o);
        }
    }

    /**
     * A null clipId hashes to 0, as two null ids count as equal.
     */
    @Override
    public int hashCode() {
        return this.getClipId() == null ? 0 : this.getClipId().hashCode();
    }
}
