/*
 * Holds the featured series and an optional next episode for the watch-next screen. The
 * constructor copies the featured list, and getFeatured returns that internal list.
 */
package com.common.android.lib.watchnext;

import com.common.android.lib.api5.model.Series;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

public class WatchNextData {
	private List<Series> featured = new ArrayList<Series>();
	private Optional<NextEpisode> nextEpisode = Optional.absent();

	public WatchNextData(List<Series> featured, NextEpisode nextEpisode) {
		// The elements are copied, so later changes to the caller's list are not seen here. A null
		// list throws.
		this.featured.addAll(featured);

		// A null episode becomes absent, so callers test isPresent instead of checking for null.
		this.nextEpisode = Optional.fromNullable(nextEpisode);
	}

	public List<Series> getFeatured() {
		return featured;
	}

	public Optional<NextEpisode> getNextEpisode() {
		return nextEpisode;
	}

	public void setNextEpisode(NextEpisode nextEpisode){
		// Unlike the constructor, Optional.of throws NullPointerException on null.
		this.nextEpisode = Optional.of(nextEpisode);
	}
}
