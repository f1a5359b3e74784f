/*
 * Holds a playback response: the stream URL, resume point, episode and series ids, and ad marker
 * positions. The markers are parsed on first request from a comma-separated string of
 * minutes:seconds entries into milliseconds.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Stream extends BaseResponse {
	private String stream;
	@SerializedName("resume_timestamp")
	private int timestamp;
	@SerializedName("episode_number")
	private int episodeNumber;
	private int seriesId;
	private String admarkers;

	private List<Long> ads;

	public String getStream() {
		return stream;
	}

	public void setStream (String stream) {
		this.stream = stream;
	}

	public int getTimestamp() {
		return timestamp;
	}

	public void setTimestamp (final int timestamp) {
		this.timestamp = timestamp;
	}

	public int getEpisodeNumber() {
		return episodeNumber;
	}

	public int getSeriesId() {
		return seriesId;
	}

	public void setSeriesId(final int seriesId) {
		this.seriesId = seriesId;
	}

	public List<Long> getAdmarkersArray() {
		// Parses once and caches the list, so later calls return the same list object.
		if (ads == null) {
			ads = new ArrayList<>();

			if (admarkers != null) {
				final String [] adArray = admarkers.split(",");
				for (final String ad : adArray) {
					// Skips bare colons and empty entries; for "1:30,:,5:00" the result is 90000
					// and 300000.
					if (!ad.equals(":") && !ad.equals("")) {
						ads.add(getPositionForAdmarker(ad));
					}
				}
			}

			ads.removeAll(Arrays.asList(":"));
		}

		return ads;
	}

	/**
	 * Converts an "mm:ss" admarker into milliseconds, or 0 if it is malformed.
	 */
	public long getPositionForAdmarker(String admarker) {
		String[] parts = admarker.split(":");

		// Anything not split into exactly two parts, like "5:" or "1:2:3", yields 0 rather than
		// being skipped.
		if (parts.length == 2) {
			try {
				int minutes = Integer.parseInt(parts[0].trim());
				int seconds = Integer.parseInt(parts[1].trim());

				return TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.SECONDS.toMillis(seconds);
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		return 0;
	}
}
