/*
 * Builds the bottom playback control bar (rewind, seek bar with timestamp and ad markers, duration
 * label, play/pause and aspect-ratio toggles) and keeps it in step with playback. The constructor
 * inflates the layout and attaches the click and seek listeners. init subscribes to bus,
 * stream-data and progress-timer streams, all held in one CompositeSubscription that destroy
 * clears. Incoming events update the shared currentPlaybackInfo and the views. User actions go out
 * as seek, pause and resume calls on the PlaybackEventBus. The updateTimestamp flag is shared
 * between the seek-bar listener and the progress filter.
 */
package com.common.android.lib.videoplayback.controls.overlay.bottomoverlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.common.android.lib.R;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.common.android.lib.base.CommonTextView;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.util.ApiUtils;
import com.common.android.lib.video.utils.VideoApi;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.controls.TimestampSeekBar;
import com.common.android.lib.videoplayback.controls.VideoControlsDismissalTimer;
import com.common.android.lib.videoplayback.playbackinfo.series.StreamDataLoadedBus;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlaybackEvent;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.common.android.lib.views.DFImageView;
import com.common.android.lib.views.DFImageView.ToggleListener;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.mutable.MutableBoolean;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.subscriptions.CompositeSubscription;

import static com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation.newBuilder;
import static com.common.android.lib.rxjava.Operators.curry;
import static com.common.android.lib.rxjava.Operators.isTrue;
import static com.common.android.lib.videoplayback.util.TimestampUtils.getCurrentTimeFromProgress;
import static com.common.android.lib.videoplayback.util.TimestampUtils.getFormattedTimestamp;
import static com.common.android.lib.videoplayback.util.TimestampUtils.getProgressFromMillis;

/**
 * One instance per object graph, so every injection site shares the same inflated view and
 * subscription set.
 */
@Singleton
public class VideoStreamControls implements BottomVideoOverlay
{
    private final PlaybackEventBus eventBus;
    private final Lazy<VideoPlayer> videoPlayer;
    private final VideoControlsDismissalTimer controlsDismissalTimer;
    private final StreamDataLoadedBus streamDataLoadedBus;
    private final LoggingActions loggingActions;
    private final StreamProgressTracker streamProgressTracker;
    private final ExoPlayerAspectRatioController aspectRatioController;

    private final View controllerView;
    private final ImageView rewind;
    private final TimestampSeekBar seekBar;
    private final CommonTextView duration;
    private final DFImageView playPauseBtn;
    private final DFImageView aspectBtn;
    /**
     * Collects every subscription made in init so destroy can drop them all at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Null until the first video-loaded event arrives; the seek listener guards against null.
     */
    private VideoPlaybackInformation currentPlaybackInfo;

    // Progress ticks are ignored while the user drags the seek bar
    private final MutableBoolean updateTimestamp = new MutableBoolean(true);

    @Inject
    public VideoStreamControls(PlaybackEventBus eventBus,
                               VideoPlayerViews videoPlayerViews,
                               Lazy<VideoPlayer> videoPlayer,
                               VideoControlsDismissalTimer controlsDismissalTimer,
                               StreamDataLoadedBus streamDataLoadedBus,
                               LoggingActions loggingActions,
                               StreamProgressTracker streamProgressTracker,
                               ExoPlayerAspectRatioController aspectRatioController)
    {
        this.eventBus = eventBus;
        this.videoPlayer = videoPlayer;
        this.controlsDismissalTimer = controlsDismissalTimer;
        this.streamDataLoadedBus = streamDataLoadedBus;
        this.loggingActions = loggingActions;
        this.streamProgressTracker = streamProgressTracker;
        this.aspectRatioController = aspectRatioController;

        // Inflated with a null parent, so nothing is attached here; whoever calls getView must add
        // the view to a container.
        controllerView = LayoutInflater.from(videoPlayerViews.getContext()).inflate(R.layout.view_video_stream_controls, null);
        rewind = (ImageView) controllerView.findViewById(R.id.drm_video_controller_rewind_btn);
        seekBar = (TimestampSeekBar) controllerView.findViewById(R.id.drm_video_controller_seekbar);
        duration = (CommonTextView) controllerView.findViewById(R.id.drm_video_controller_duration);
        playPauseBtn = (DFImageView) controllerView.findViewById(R.id.drm_video_controller_play_pause_btn);
        aspectBtn = (DFImageView) controllerView.findViewById(R.id.btn_aspect_ratio);

        rewind.setOnClickListener(rewindListener);
        playPauseBtn.setupToggle(playPauseToggle);

        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    @Override
    public void init()
    {
        // PAUSE drives the button to its active state (true) and RESUME back to default (false),
        // matching playPauseToggle, where an active click means pause.
        subscriptions.add(eventBus.watchEvent(VideoPlaybackEvent.PAUSE, createTogglePlaybackAction(true)));
        subscriptions.add(eventBus.watchEvent(VideoPlaybackEvent.RESUME, createTogglePlaybackAction(false)));
        subscriptions.add(eventBus.videoLoadedObservable.subscribe(newPlaybackInformationLoaded, loggingActions.logError));
        subscriptions.add(eventBus.videoPlaybackReadyObservable.subscribe(newPlaybackReady, loggingActions.logError));
        subscriptions.add(streamDataLoadedBus.watchForStreamData().subscribe(seriesLoadedAction, loggingActions.logError));

        // The filter gets the flag holder itself, not its current value, so the drag listener can
        // switch ticks off and on after this subscription exists.
        subscriptions.add(streamProgressTracker.getTimerObservable().filter(isTrue(updateTimestamp)).subscribe(streamProgressAction, loggingActions.logError));
        subscriptions.add(eventBus.watchEvent(VideoPlaybackEvent.DEFAULT_ASPECT_RATIO_SET, aspectRatioSetAction, loggingActions.logError));
    }

    /**
     * Each tick updates both the timestamp label and the thumb position, scaled against the
     * current playback duration.
     */
    private Action1<Long> streamProgressAction = new Action1<Long>()
    {
        @Override
        public void call(Long timestamp)
        {
            seekBar.setTimestamp(getFormattedTimestamp(timestamp));
            seekBar.setProgress(getProgressFromMillis(timestamp, currentPlaybackInfo.getDurationSeconds()));
            // Forces a redraw so the new timestamp text shows together with the moved thumb.
            seekBar.invalidate();
        }
    };

    private Action1<Long> newPlaybackReady = new Action1<Long>()
    {
        @Override
        public void call(Long duration)
        {
            // Keeps every other field of the loaded info and only replaces the duration reported
            // once playback is ready.
            currentPlaybackInfo = newBuilder(currentPlaybackInfo).withDuration(duration).build();
            // The parameter named duration shadows the label field, hence the qualified
            // VideoStreamControls.this.duration.
            VideoStreamControls.this.duration.setText(ApiUtils.convertMillisToHMS(duration));
        }
    };

    private Action1<VideoPlaybackInformation> newPlaybackInformationLoaded = new Action1<VideoPlaybackInformation>()
    {
        @Override
        public void call(VideoPlaybackInformation videoPlaybackInformation)
        {
            // Replaces the info wholesale; the label text set here is overwritten when the
            // playback-ready duration arrives.
            currentPlaybackInfo = videoPlaybackInformation;
            duration.setText(videoPlaybackInformation.getDurationText());
        }
    };

    private Action1<VideoApi.StreamData> seriesLoadedAction = new Action1<VideoApi.StreamData>()
    {
        @Override
        public void call(VideoApi.StreamData streamData)
        {
            // Markers are recomputed from scratch on every stream-data event.
            seekBar.setAdMarkers(getArrayOfAdMarkerPositions(streamData));
        }
    };


    @Override
    public void destroy()
    {
        // clear() unsubscribes everything but leaves the composite usable, so a later init can
        // subscribe again; unsubscribe() would make further adds take no effect.
        subscriptions.clear();
    }

    @Override
    public View getView()
    {
        return controllerView;
    }

    /**
     * Each ad marker is scaled against the episode's own duration rather than currentPlaybackInfo;
     * an empty marker array yields an empty list.
     */
    private List<Integer> getArrayOfAdMarkerPositions(VideoApi.StreamData streamData)
    {
        List<Integer> adMarkerPositions = new ArrayList<Integer>();

        for(Long adMarker : streamData.stream.getAdmarkersArray())
        {
            adMarkerPositions.add(getProgressFromMillis(adMarker, streamData.episode.getDurationInMillis()));
        }

        return adMarkerPositions;
    }

    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            // fromUser is ignored, so the label follows the thumb for both drags and programmatic
            // updates; with no playback info yet, a duration of 0 is used.
            final String formattedTs = getFormattedTimestamp(getCurrentTimeFromProgress(
                    progress,
                    currentPlaybackInfo != null ? currentPlaybackInfo.getDurationSeconds() : 0));

            VideoStreamControls.this.seekBar.setTimestamp(formattedTs);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
            updateTimestamp.setFalse();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            // Ticks are re-enabled before the seek is sent, so the timer takes over the bar again
            // right after the drop.
            updateTimestamp.setTrue();

            // Without loaded info, the progress cannot be turned into a time, so the drag is
            // dropped and no seek is sent.
            if (currentPlaybackInfo != null)
            {
                eventBus.seek(getCurrentTimeFromProgress(seekBar.getProgress(), currentPlaybackInfo.getDurationSeconds()));
            }
        }
    };

    /**
     * Default click resumes and active click pauses; the bus events then set the button state
     * through togglePlayPauseAction.
     */
    private ToggleListener playPauseToggle = new ToggleListener()
    {
        @Override
        public void onSetDefaultClick()
        {
            resumeClicked();
        }

        @Override
        public void onSetActiveClick()
        {
            pauseClicked();
        }
    };

    private View.OnClickListener rewindListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Jumps back 30 000 ms from the player's position, for example 95 000 to 65 000. No
            // clamping happens here, so at 10 000 the value passed on is -20 000.
            eventBus.seek(videoPlayer.get().getCurrentTimestamp() - TimeUnit.SECONDS.toMillis(30));
        }
    };

    protected void resumeClicked()
    {
        eventBus.resume();
        // Restarting the hide timer lets the controls auto-hide again once playback runs.
        controlsDismissalTimer.restartHideTimer();
    }

    protected void pauseClicked()
    {
        eventBus.pause();
        // Cancelling the timer keeps the controls on screen for as long as playback is paused.
        controlsDismissalTimer.cancelTimer();
    }

    private Action2<VideoPlaybackEvent, Boolean> togglePlayPauseAction = new Action2<VideoPlaybackEvent, Boolean>()
    {
        @Override
        public void call(VideoPlaybackEvent videoPlaybackEvent, Boolean isActive)
        {
            playPauseBtn.toggleActive(isActive);
        }
    };

    /**
     * Fixes the boolean passed along with togglePlayPauseAction, so a single-argument bus callback
     * can drive toggleActive.
     */
    private Action1<VideoPlaybackEvent> createTogglePlaybackAction(boolean playing)
    {
        return curry(togglePlayPauseAction, playing);
    }

    private Action1<VideoPlaybackEvent> aspectRatioSetAction = new Action1<VideoPlaybackEvent>()
    {
        @Override
        public void call(VideoPlaybackEvent videoPlaybackEvent)
        {
            // The event extra must be an Integer; the cast unboxes it and throws
            // ClassCastException for any other type.
            int defaultAspectMode = (int) videoPlaybackEvent.getExtra();
            // The FIT mode hides the toggle; other modes switch between their default and FIT
            aspectBtn.setVisibility(defaultAspectMode == ExoPlayerAspectRatioController.VIDEO_ASPECT_FIT ? View.GONE : View.VISIBLE);

            if (defaultAspectMode != ExoPlayerAspectRatioController.VIDEO_ASPECT_FIT)
            {

                // A new listener is installed on every event, capturing that event's default mode.
                aspectBtn.setupToggle(getAspectClickListener(defaultAspectMode));
                // LETTERBOX gets the letterbox icon; any other mode except FIT gets the pillarbox icon.
                aspectBtn.setImageResource(defaultAspectMode == ExoPlayerAspectRatioController.VIDEO_ASPECT_LETTERBOX ? R.drawable.btn_letterbox_selector : R.drawable.btn_pillarbox_selector);
            }
        }
    };


    /**
     * The default click restores the captured default mode; the active click forces FIT.
     */
    private ToggleListener getAspectClickListener(final int defaultAspect){
        return new ToggleListener()
        {
            @Override
            public void onSetDefaultClick()
            {
                aspectRatioController.setAspectRatio(defaultAspect);

            }

            @Override
            public void onSetActiveClick()
            {
                aspectRatioController.setAspectRatio(ExoPlayerAspectRatioController.VIDEO_ASPECT_FIT);

            }
        };
    }

}
