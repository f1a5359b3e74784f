/*
 * A relative layout that inflates its own overlay layout, binds three text views to it through
 * ButterKnife and starts hidden, so a caller must make it visible itself. init then fills the
 * views from a series and one of its episodes.
 */
package com.ixtedex.docclub.ui.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.api5.model.Episode;
import com.common.android.lib.api5.model.Series;
import com.ixtedex.docclub.R;

public class DocclubVideoOverlay extends RelativeLayout {

	@BindView(R.id.series_title)
	TextView seriesTitle;

	@BindView(R.id.episode_title)
	TextView episodeTitle;

	@BindView(R.id.series_description)
	TextView seriesDescription;

	public DocclubVideoOverlay(final Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_docclub_video_overlay, this);
		// Binding has to follow the inflate, because the views are looked up inside this layout
		// and must already exist.
		ButterKnife.bind(this);
		setVisibility(View.GONE);
	}

	public void init(Series series, Episode episode) {
		seriesTitle.setText(series.getTitle());
		// The episode number is shown only for a series with more than one episode; a
		// single-episode series hides that line.
		if ( series.getEpisodeCount() > 1 ) {
			episodeTitle.setText(getResources().getString(R.string.episode_num, episode.getEpisodeNumber()));
		} else {
			episodeTitle.setVisibility(View.GONE);
		}
		seriesDescription.setText(series.getDescriptionShort());
	}
}
