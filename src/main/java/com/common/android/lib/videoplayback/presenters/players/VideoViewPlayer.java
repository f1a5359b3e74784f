/*
 * Implements VideoPlayer on top of an Android VideoView and links it to PlaybackEventBus in both
 * directions. Construction creates the view, hands it to VideoPlayerViews, sets this object as the
 * MediaPlayer listener and subscribes to PAUSE, RESUME and SEEK, which it applies to the view.
 * startVideo sets the stream path. Once the media is prepared, the player seeks to the saved
 * timestamp. MediaPlayer callbacks are turned back into bus events: start, seek ended, completion
 * and buffering toggles. destroy undoes the registrations and stops playback.
 */
package com.common.android.lib.videoplayback.presenters.players;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.common.android.lib.R;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Singleton
public class VideoViewPlayer implements VideoPlayer, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnSeekCompleteListener {
    /**
     * The Google Analytics category and action that onError uses when it reports player errors.
     */
    private final static String CATEGORY_VIDEO = "Video";
    private final static String ACTION_VIDEO_ERROR = "Error";
    private final Tracker tracker;
    private final Resources resources;
    private final VideoPlayerViews videoPlayerViews;
    private final StreamProgressTracker streamProgressTracker;
    private final PlaybackEventBus playbackEventBus;
    private final LoggingActions loggingActions;
    private final VideoErrorDelegate videoErrorDelegate;
    private final AppCache appCache;
    private final VideoView videoView;
    private final Bus bus;
    private VideoPlaybackInformation playbackInfo;
    /**
     * startVideo resets this flag, so the first seek completion of each video emits START rather
     * than SEEK_ENDED.
     */
    private boolean firstSeekComplete;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public VideoViewPlayer(VideoPlayerViews videoPlayerViews, StreamProgressTracker streamProgressTracker,
                           Bus bus, PlaybackEventBus playbackEventBus, LoggingActions loggingActions,
                           VideoErrorDelegate videoErrorDelegate, Resources resources, final AppCache appCache, final Tracker googleAnalytics) {
        this.videoPlayerViews = videoPlayerViews;
        this.streamProgressTracker = streamProgressTracker;
        this.playbackEventBus = playbackEventBus;
        this.loggingActions = loggingActions;
        this.videoErrorDelegate = videoErrorDelegate;
        this.resources = resources;
        this.appCache = appCache;
        this.tracker = googleAnalytics;
        // createRendererView reads videoPlayerViews for its Context, so that field must be
        // assigned before this call.
        this.videoView = createRendererView();
        this.bus = bus;

        videoPlayerViews.setVideoRendererView(videoView);
        // setupEvents uses the pauseEvent, resumeEvent and seekEvent fields. Their initializers
        // run before this constructor body, so they are already set at this point.
        setupVideoView();
        setupEvents();
        bus.register(this);
    }

    private VideoView createRendererView() {
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        final VideoView videoView = new VideoView(videoPlayerViews.getContext());
        videoView.setLayoutParams(params);
        return videoView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void startPlayback(VideoPlaybackInformationList playlist) {
        startVideo(playlist.getItem(0));
    }

    /**
     * @inheritDoc
     */
    @Override
    public void startVideo(final VideoPlaybackInformation playbackInfo) {
        this.playbackInfo = playbackInfo;
        // The flag is cleared so that the seek to the saved position, issued after preparation,
        // counts as the first seek and triggers START.
        firstSeekComplete = false;

        videoView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        videoView.getHolder().setFormat(PixelFormat.OPAQUE);

        // Keeps only the text before the first occurrence of cc1 in the stream URL; a URL without
        // that sequence passes through whole.
        final String urlPath = playbackInfo.getStreamUrl().split("cc1")[0];

        // Setting the path starts asynchronous preparation; onPrepared continues the start
        // sequence from there.
        videoView.setVideoPath(urlPath);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setContext(Context cx) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroy() {
        // Unregisters from the Otto bus and drops the PlaybackEventBus subscriptions, so no
        // further events reach this player once the view is stopped.
        bus.unregister(this);
        subscriptions.unsubscribe();
        videoView.stopPlayback();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getCurrentTimestamp() {
        return videoView.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return videoView.getDuration();
    }

    @Override
    public Object getYouboraStreamer() {
        return videoView;
    }

    private void setupVideoView() {
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);


        // VideoView.setOnInfoListener exists only from API 17. Older devices therefore get no
        // onInfo calls and no buffering toggles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            videoView.setOnInfoListener(this);
        }
    }

    private Action1<VideoPlaybackEvent> pauseEvent = new Action1<VideoPlaybackEvent>() {
        @Override
        public void call(VideoPlaybackEvent event) {
            videoView.pause();
        }
    };

    private Action1<VideoPlaybackEvent> resumeEvent = new Action1<VideoPlaybackEvent>() {
        @Override
        public void call(VideoPlaybackEvent event) {
            videoView.start();
        }
    };

    private Action1<VideoPlaybackEvent> seekEvent = new Action1<VideoPlaybackEvent>() {
        @Override
        public void call(VideoPlaybackEvent event) {
            // The extra holds the position in milliseconds as a long. VideoView.seekTo takes an
            // int, so the value is narrowed here.
            int seekTime = (int) event.getExtra();
            videoView.seekTo(seekTime);
        }
    };

    private void setupEvents() {
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.PAUSE, pauseEvent));
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.RESUME, resumeEvent));
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.SEEK, seekEvent));
    }

    private Action1<Throwable> captionLoadfailed = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            videoErrorDelegate.showError(resources.getString(R.string.error_init_video_player));
        }
    };

    private Action0 captionDownloadedAction = new Action0() {
        @Override
        public void call() {
            // Resumes at the stored timestamp. The completion of this seek is the first one for
            // the video, so onSeekComplete emits START.
            videoView.seekTo((int) playbackInfo.getTimestamp());
            streamProgressTracker.startTracking();

            // When ads are enabled, the view is left unstarted and the loading toggle is left
            // alone. Playback then starts only when a RESUME event arrives.
            if (!appCache.hasAdsEnabled()) {
                videoView.start();
                playbackEventBus.toggleLoadingPublisher.onNext(false);
            }
        }
    };


    // region Error Handling
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(CATEGORY_VIDEO)
                .setAction(ACTION_VIDEO_ERROR)
                .setLabel(String.format("%d / %d", what, extra))
                .build());

        // Returning true marks the error as handled. MediaPlayer then does not go on to call
        // onCompletion, so a failed stream emits no VIDEO_COMPLETED.
        videoErrorDelegate.showError(resources.getString(R.string.video_error_with_code, what));
        return true;
    }
    // endregion

    // region Completion Listener
    @Override
    public void onCompletion(MediaPlayer mp) {
        playbackEventBus.end();
    }
    // endregion

    // region Prepared Listener
    @Override
    public void onPrepared(MediaPlayer mp) {
        // The listener is attached before captionDownloadedAction seeks, so the completion of that
        // seek reaches onSeekComplete.
        mp.setOnSeekCompleteListener(this);
        captionDownloadedAction.call();
    }
    // endregion

    // region Info Listener
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start emits true and buffering end emits false. Other info codes are ignored
        // but still reported as handled.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            playbackEventBus.toggleLoadingPublisher.onNext(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            playbackEventBus.toggleLoadingPublisher.onNext(false);
        }

        return true;
    }
    // endregion

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // For example, after startVideo the seek to the saved timestamp completes and emits START.
        // Every later seek, such as one from a SEEK bus event, emits SEEK_ENDED until the next
        // startVideo.
        if (!firstSeekComplete) {
            playbackEventBus.start();
            firstSeekComplete = true;
        } else {
            playbackEventBus.seekEnded();
        }
    }
}
