package com.ixtedex.shudder.ui.series;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.squareup.otto.Subscribe;

import app.deeplink.DeepLinks;
import events.VideoSelectedEvent;
import refresh.RefreshReviewsEvent;

/**
 * A title's page (film or series) on the phone. Sharing hands on the app's link to the series.
 */
public class SeriesView extends BaseSeriesView {

    public SeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    /**
     * An item chosen in one of the page's lists (a video) opens as a title of its own.
     */
    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        if (item instanceof Video) {
            Video video = (Video) item;
            bus.post(new VideoSelectedEvent(video, video.getId2(), video.getTitle(), video.isEpisodic()));
        }
    }

    /**
     * The bus finds only the handlers that the registered class itself declares, so the page takes
     * the reviews' refresh (a posted review among them) here.
     */
    @Subscribe
    @Override
    public void refreshReviews(RefreshReviewsEvent event) {
        super.refreshReviews(event);
    }

    @Override
    public String buildShareText(String flavor, Video video, int season) {
        return DeepLinks.INSTANCE.seriesLink(video.isSeriesEpisode() ? video.getSeriesId2() : video.getId2());
    }
}
