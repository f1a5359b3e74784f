/*
 * A list row for a series video. Dependencies are injected in the constructor, views bind in
 * onFinishInflate, and the row then handles its own clicks. A tap on the row posts a
 * VideoSelectedEvent on the bus. The play button starts playback directly, or for an in-progress
 * video first asks whether to resume or start over.
 */
package com.ixtedex.shudder.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.squareup.otto.Bus;

import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import app.analytics.events.PlayVideoFromStartEvent;

import events.VideoSelectedEvent;

import app.analytics2.Analytics;

import dialog.InProgressDialog;
import dialog.InProgressDialogListener;

public class SeriesAdapterItemView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.thumbnail_image)
    FixedRatioImageView imageView;
    @BindView(R.id.title)
    TextView titleView;
    @BindView(R.id.director_text)
    TextView directorView;
    @BindView(R.id.time_duration_text)
    TextView timeDurationView;
    @BindView(R.id.description)
    TextView descriptionView;
    @Inject
    Bus bus;
    @Inject
    Analytics.AnalyticsTracker analytics;
    /**
     * Both click handlers read this field, so it must be non-null before any tap.
     */
    private Video video;

    /**
     * The application context must be a BaseAmcApplication; bus and analytics are filled in the
     * constructor, before inflation finishes.
     */
    public SeriesAdapterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().viewComponent().create().inject(this);
    }

    @Override
    public void onClick(View view) {
        bus.post(new VideoSelectedEvent(video, video.getId2(), "", video.isEpisodic()));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

        // Registered after ButterKnife.bind so a tap anywhere on the row posts the selection
        // event, while the play button keeps its own bound handler.
        setOnClickListener(this);
    }

    @OnClick(R.id.video_play_btn)
    void playDoc() {
        // The context must be a BaseVideoActivity; any other context throws ClassCastException.
        final BaseVideoActivity activity = (BaseVideoActivity) getContext();

        // Example: an in-progress video opens the dialog, where resume plays with resume true and
        // start over reports the event and then plays with false. Any other video plays at once
        // with false.
        if (video.isInProgress()) {
            InProgressDialog.show(activity.getSupportFragmentManager(),
                activity.getString(R.string.episode_in_progress_title),
                activity.getString(R.string.episode_in_progress_content),
                new InProgressDialogListener() {
                    @Override
                    public void onResumeSelected() {
                        startPlayback(true);
                    }

                    @Override
                    public void onStartOverSelected() {
                        // Sent only to the listed provider type and streaming services; the
                        // category is Series for a series or episode and Movie otherwise.
                        analytics.reportEvent(
                            new PlayVideoFromStartEvent(
                                video.getTitle(),
                                video.isSeriesOrEpisode() ? "Series" : "Movie"),
                            Collections.singletonList(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                            Arrays.asList(Analytics.StreamingService.SUNDANCE,
                                Analytics.StreamingService.SHUDDER)
                        );

                        startPlayback(false);
                    }

                    public void startPlayback(boolean resume) {
                        activity.playSeriesVideo(video, null, false, resume);
                    }
                }
            );
        } else {
            activity.playSeriesVideo(video, null, false, false);
        }
    }
}
