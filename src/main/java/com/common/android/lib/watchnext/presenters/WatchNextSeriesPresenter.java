/*
 * Fills a grid of image views with thumbnails of up to four featured series, and opens a series
 * when its image is tapped. The grid's children are taken in order and paired one to one with the
 * featured series. Binding happens in the constructor.
 */
package com.common.android.lib.watchnext.presenters;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.ImageView;

import com.common.android.lib.R;
import com.common.android.lib.api5.model.Series;
import com.common.android.lib.video.utils.VideoApi;
import com.common.android.lib.watchnext.WatchNextData;
import com.common.android.lib.watchnext.WatchNextListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class WatchNextSeriesPresenter extends BaseWatchNextPresenter {
	/**
	 * Caps how many featured series get bound. Remaining grid cells keep whatever the layout gave
	 * them.
	 */
	private static final int FEATURED_SIZE = 4;

	private final GridLayout seriesGrid;

	public WatchNextSeriesPresenter(WatchNextListener watchNextListener, WatchNextData watchNextData,
									VideoApi.StreamData currentStreamData, View seriesGrid) {
		super(watchNextListener, watchNextData, currentStreamData, seriesGrid);

		this.seriesGrid = (GridLayout) seriesGrid.findViewById(R.id.similar_grid);

		setupViews();
	}

	private void setupViews() {
		// subList is a view over the first min(4, size) entries. With 6 featured series this binds
		// 4, and with 2 it binds 2.
		List<Series> visible = watchNextData.getFeatured().subList(0, Math.min(FEATURED_SIZE, watchNextData.getFeatured().size()));
		final List<ImageView> seriesViews = getSeriesViews();

		Observable.from(visible)
				.subscribe(new Action1<Series>() {
					@Override
					public void call(Series series) {
						// Observable.from emits synchronously here, so remove(0) pairs the first
						// series with the first child, the second with the next, and so on. If the
						// grid has fewer children than visible series, remove(0) throws
						// IndexOutOfBoundsException.
						bindSeries(seriesViews.remove(0), series);
					}
				});
	}

	private List<ImageView> getSeriesViews() {
		ArrayList<ImageView> views = new ArrayList<ImageView>();

		for (int i = 0; i < seriesGrid.getChildCount(); i++) {
			// Every grid child is cast to ImageView, so the grid must contain only ImageViews.
			views.add(((ImageView) seriesGrid.getChildAt(i)));
		}
		return views;
	}

	private void bindSeries(ImageView view, final Series series) {
		Picasso.with(seriesGrid.getContext())
				.load(series.getThumbnail())
				.into(view);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap starts the chosen series without naming an episode.
				watchNextListener.watchSeries(series);
			}
		});
	}
}
