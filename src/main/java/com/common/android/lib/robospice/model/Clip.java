/*
 * Holds one clip parsed by Gson, with its id and thumbnail read from the clip_id and tb_url keys.
 * It plugs into the VideoContent duration helpers by storing the duration as a formatted timestamp
 * string.
 */
package com.common.android.lib.robospice.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Clip extends VideoContent implements RelatedContent {

	public static final String JSON = "clip_json";
	public static final String ID = "clip_id";

	@SerializedName("clip_id")
	private String clipId;
	@SerializedName("tb_url")
	private String thumbnailUrl;
	private String subtitle;
	private String title;
	private String description;
	private String duration;
	private String stream;

	public String getStream() {
		return stream;
	}

	public void setStream (String stream) {
		this.stream = stream;
	}

	/**
	 * Stores the duration as text, so getDurationInMillis later parses this string back rather
	 * than keeping the long.
	 */
	public void setDuration(long durationInMillis) {
		this.duration = getFormattedTimestamp(durationInMillis);
	}

	@Override
	public long getDurationInMillis() {
		// Fails fast when no duration was parsed or set, since the inherited conversion parses
		// this string.
		if (TextUtils.isEmpty(duration)) {
			throw new IllegalStateException ("You must supply the clip with a duration before calling getProgressFromMillis");
		}

		return super.getDurationInMillis();
	}

	@Override
	public String getDurationTimestamp() {
		return duration;
	}

	@Override
	public String getId() {
		return clipId;
	}

    public String getClipId() {
        return clipId;
    }


    public String getThumbnailUrl() {
		return thumbnailUrl;
	}

    @Override
    public  String getTitle() {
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
        // Clips compare by clip id alone, and TextUtils.equals counts two null ids as equal;
        // hashCode below maps a null id to 0 to match.
        if (o instanceof Clip) {
            return TextUtils.equals(this.getClipId(), ((Clip) o).getClipId());
        } else {
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
         return this.getClipId() == null ? 0 : this.getClipId().hashCode();
     }
}
