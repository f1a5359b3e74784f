/*
 * Actions the watch-next screen asks for: start a series, start an episode, replay the current
 * stream, or report an error.
 */
package com.common.android.lib.watchnext;

import com.common.android.lib.api5.model.Episode;
import com.common.android.lib.api5.model.Series;

public interface WatchNextListener {
	void watchSeries(Series series);
	void watchSeries(Series series, Episode episode);
	void watchEpisode(Episode episode);
	void replay();
	void error();
}
