package com.ixtedex.shudder.ui.series;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import app.deeplink.DeepLinks;

/**
 * A title's page (film or series) on the phone. Sharing hands on the app's link to the series.
 */
public class SeriesView extends BaseSeriesView {

    public SeriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    public String buildShareText(String flavor, Video video, int season) {
        return DeepLinks.INSTANCE.seriesLink(video.isSeriesEpisode() ? video.getSeriesId2() : video.getId2());
    }
}
