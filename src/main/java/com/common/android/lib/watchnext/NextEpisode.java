/*
 * An immutable pairing of a series with an episode, used as the watch-next candidate.
 */
package com.common.android.lib.watchnext;

import com.common.android.lib.api5.model.Episode;
import com.common.android.lib.api5.model.Series;

public class NextEpisode {
	public final Series series;
	public final Episode episode;

	public NextEpisode(Series series, Episode episode) {
		this.series = series;
		this.episode = episode;
	}

	public Series getSeries() {
		return series;
	}

	public Episode getEpisode() {
		return episode;
	}
}
