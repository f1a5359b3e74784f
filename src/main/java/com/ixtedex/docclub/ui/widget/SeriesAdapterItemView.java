/*
 * List row for one video of a series, showing its thumbnail, title, director, year with duration,
 * and description. Tapping the row posts a documentary-detail event on the injected Bus, while
 * tapping the video container asks the hosting DocClubActivity to play the video. The Bus is
 * injected in the constructor and the subviews are bound once inflation finishes, so bindData
 * works only after both.
 */
package com.ixtedex.docclub.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SeriesAdapterItemView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.thumbnail_image) FixedRatioImageView imageView;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.director_text) TextView directorView;
    @BindView(R.id.time_duration_text) TextView timeDurationView;
    @BindView(R.id.description) TextView descriptionView;

    @Inject Bus bus;
    private Video series;

    public SeriesAdapterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens here, before onFinishInflate, so bus is already set when the row's
        // click listener is installed.
        DocClubApplication.getApplicationGraph().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        // Clicks inside video_view_container are consumed by that child's own listener, so only
        // taps elsewhere on the row reach onClick.
        setOnClickListener(this);
    }

    /**
     * Requires the context to be a DocClubActivity and series to be bound already.
     */
    @OnClick(R.id.video_view_container)
    void playDoc() {
        ((DocClubActivity) getContext()).playVideoFromSeries(series);
    }

    public void bindData(Video series) {
        this.series = series;

        titleView.setText(series.getTitle());
        directorView.setText(getContext().getString(R.string.directed_by, series.getDirectorName()));
        descriptionView.setText(series.getShortDescription());

        int height = getResources().getDimensionPixelSize(R.dimen.series_adapter_item_image_height);
        int width = (height * 16) / 9;
        Picasso.with(getContext())
                .load(series.getThumbnail())
                .placeholder(R.drawable.placeholder_small)
                .into(imageView);
        // The year is converted to text and the minutes string is formatted first; both then fill
        // the year_and_duration template.
        timeDurationView.setText(getContext().getString(R.string.year_and_duration, Integer.toString(series.getPubYear()), getContext().getString(R.string.minutes, series.getDurationInMinutes())));
    }

    @Override
    public void onClick(View v) {
        // Reads the bound series id, so bindData must have run before the row is clicked.
        bus.post(new SwitchScreenEvent.DocumentaryDetail(series.getId(), ""));
    }
}
