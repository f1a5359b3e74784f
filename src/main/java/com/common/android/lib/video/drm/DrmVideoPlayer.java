/*
 * Full-screen video view that plays either a series episode stream or a clip in a VideoView, with
 * a loading and buffering overlay, a one-time error panel and a controller whose position updates
 * once a second. Calls must come in order: construction inflates and wires the views,
 * injectAndInit fills the injected fields and subscribes to activity pause and resume events, and
 * playContent sets the source and the shared event builder. Only then can onPrepared start
 * playback. Play, pause, seek and watch events are built from that one builder, stamped with a
 * per-view session id and the current position in seconds. Polling timers live in
 * timerSubscriptions and are cleared on destroy.
 */
package com.common.android.lib.video.drm;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.common.android.lib.R;
import com.common.android.lib.cache.AppCache;
import com.google.common.base.Optional;
import com.common.android.lib.logging.ILogger;
import com.common.android.lib.robospice.model.Clip;
import com.common.android.lib.robospice.model.Stream;
import com.common.android.lib.robospice.model.VideoContent;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.SimpleSubscriber;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.util.ActivityEvent;
import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.video.BaseVideoController;
import com.common.android.lib.video.TopVideoOverlayView;
import com.common.android.lib.video.WatchTimer;
import com.common.android.lib.video.utils.VideoApi;
import com.common.android.lib.videologging.IVideoEventLogger;
import com.common.android.lib.videologging.VideoEventLog;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.helpshift.support.Support;

import dagger.ObjectGraph;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.mutable.MutableBoolean;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;

/**
 * The view registers itself as the VideoView's error, info, prepared and completion listener, as
 * the MediaPlayer's seek-complete listener and as the controller's control listener, so playback
 * callbacks and user actions all arrive here.
 */
public class DrmVideoPlayer extends RelativeLayout implements MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, BaseVideoController.VideoControlListener,
    MediaPlayer.OnSeekCompleteListener {

    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Holds the activity event subscriptions made in injectAndInit; they live until destroy clears
     * them.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Holds the per-playback interval subscriptions; startTimeTracking clears it first, so
     * preparing again never leaves two timers running.
     */
    protected CompositeSubscription timerSubscriptions;

    protected ObjectGraph objectGraph;
    /**
     * Every injected field is null until injectAndInit runs; callbacks that touch them before then
     * would throw.
     */
    @Inject
    protected IVideoEventLogger videoEventLogger;
    @Inject
    protected WatchTimer watchTimer;
    @Inject
    ILogger logger;
    @Inject
    SoftNavigationVisibilityManager softNavigationVisibilityManager;
    @Inject
    PublishSubject<ActivityEvent> activityEventPublisher;
    @Inject
    Activity activity;
    @Inject
    LoggingActions loggingActions;
    @Inject
    AppCache appCache;

    protected VideoView videoView;
    protected BaseLoadingView loadingView;
    private TopVideoOverlayView topVideoOverlayView;
    private ViewStub errorStub;

    private VideoContent videoContent;
    protected VideoEventLog.Builder eventBuilder;
    private String sessionId;

    protected BaseVideoController videoController;
    /**
     * Rewind step of 30 000 ms used by seekRwd.
     */
    private static final int REWIND_AMT_IN_MILLIS = (int) TimeUnit.SECONDS.toMillis(30);

    protected ReplaySubject readyToPlayVideo = ReplaySubject.create();
    private Optional<LinearLayout> errorView = Optional.absent();

    /**
     * Stays Idle until onPrepared or play; an activity pause while still Idle finishes the
     * activity instead of pausing.
     */
    protected PlayerState playerState = PlayerState.Idle;
    /**
     * A mutable holder is passed by reference to the timer filter, so seek and onSeekComplete can
     * switch the filter on and off without resubscribing.
     */
    private MutableBoolean seekStarted;
    private MutableBoolean isVideoPaused;

    protected VideoApi.StreamData currentStreamData;
    protected Stream stream;
    protected boolean streamFinished;

    public DrmVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * The base layout is inflated before addAppViews, which needs its container. findViews must
     * run before the setup methods, which use videoView and videoController. The controller is
     * left locked and the loading view shown until onPrepared.
     */
    public DrmVideoPlayer(final Context context, AttributeSet attrs) {
        super(context, attrs);

        compositeSubscription = new CompositeSubscription();
        timerSubscriptions = new CompositeSubscription();

        seekStarted = new MutableBoolean(false);
        isVideoPaused = new MutableBoolean(false);

        LayoutInflater.from(context).inflate(R.layout.drm_video_player, this);

        addAppViews(attrs);
        findViews();
        setupVideoView();
        setupVideoControls();

        showLoading();
    }

    /**
     * Inflates the layout named by the video_views_layout attribute, or drm_video_player_views if
     * it is absent, into the container. The TypedArray is recycled afterwards.
     */
    private void addAppViews(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.DrmVideoPlayer);
        RelativeLayout viewsContainer = (RelativeLayout) findViewById(R.id.video_views_container);

        int videoLayout = array.getResourceId(R.styleable.DrmVideoPlayer_video_views_layout,
            R.layout.drm_video_player_views);

        LayoutInflater.from(getContext()).inflate(videoLayout, viewsContainer);

        array.recycle();
    }

    /**
     * Must be called once before playContent. Besides injecting, it gives the watch timer a
     * factory, so every timer-driven Watch event carries the live playback position.
     */
    public void injectAndInit(ObjectGraph objectGraph) {
        this.objectGraph = objectGraph;
        objectGraph.inject(this);

        softNavigationVisibilityManager.hideSystemUI();

        setupActivityEventListeners();
        watchTimer.setWatchEventFactory(new WatchTimer.WatchEventFactory() {
            @Override
            public VideoEventLog create() {
                return createWatchEvent();
            }
        });
    }

    private void setupActivityEventListeners() {
        compositeSubscription.add(activityEventPublisher.filter(Operators.equalTo(ActivityEvent.onPause))
            .compose(Operators.<ActivityEvent>scheduleInBackground())
            .subscribe(new SimpleSubscriber<Object>(logger) {

                @Override
                public void onNext(Object activityEvent) {
                    // Anything other than Idle means playback has been prepared, so the video is
                    // paused; before that the activity simply finishes.
                    if (playerState != PlayerState.Idle) {
                        activityPaused();
                    } else {
                        activity.finish();
                    }
                }

            }));

        compositeSubscription.add(activityEventPublisher.filter(Operators.equalTo(ActivityEvent.onResume))
            .compose(Operators.<ActivityEvent>scheduleInBackground())
            .subscribe(new SimpleSubscriber<Object>(logger) {

                @Override
                public void onNext(Object activityEvent) {
                    // Resume is ignored while Idle; subclasses decide what a resume does through
                    // activityResumed.
                    if (playerState != PlayerState.Idle) {
                        activityResumed();
                    }
                }

            }));
    }

    protected void activityPaused() {
        pause();
        // pause() has already logged and stopped the watch timer; this only moves the controller's
        // play button to the paused state.
        videoController.togglePlay(false);
    }

    protected void activityResumed() {
        //Do nothing by default
    }

    /**
     * Throws if playContent has not yet created eventBuilder. The same builder is reused and
     * mutated for every event, so start and end times are reset to 0 here to clear values left by
     * an earlier Watch event. The timestamp is in seconds: a position of 95 500 ms gives 95.
     */
    private VideoEventLog.Builder createVideoEventBuilder(VideoEventLog.VideoEvent videoEvent) {
        if (eventBuilder == null) throw new IllegalStateException("You must call playContent before logging events");
        return eventBuilder
            .setVideoEvent(videoEvent)
            .setSessionId(getSessionId())
            .setTimestamp(TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition()))
            .setStartTime(0)
            .setEndtime(0);
    }

    /**
     * A Watch event covers the span from the logger's last timestamp to the current position,
     * overriding the zeros set by createVideoEventBuilder.
     */
    protected VideoEventLog createWatchEvent() {
        return createVideoEventBuilder(VideoEventLog.VideoEvent.Watch)
            .setStartTime(videoEventLogger.getLastTimestamp())
            .setEndtime(TimeUnit.MILLISECONDS.toSeconds(videoView.getCurrentPosition()))
            .build();
    }

    /**
     * Creates a random UUID on first use and reuses it for every event this view logs.
     */
    protected String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    /**
     * A tap anywhere on the view shows or hides the controls. The controller stays locked until
     * onPrepared or an error.
     */
    private void setupVideoControls() {
        videoController.setControlListener(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoController.toggle();
            }
        });

        videoController.lock();
    }

    protected void findViews() {
        videoView = (VideoView) findViewById(R.id.video_view);
        videoController = (BaseVideoController) findViewById(R.id.drm_video_controller);
        loadingView = (BaseLoadingView) findViewById(R.id.drm_video_loading);
        topVideoOverlayView = (TopVideoOverlayView) findViewById(R.id.drm_video_top_overlay);

        errorStub = (ViewStub) findViewById(R.id.error_stub);
    }

    private void setupVideoView() {
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        // onInfo is only registered on API 17 and above; on older versions startTimeTracking
        // detects buffering by polling instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            videoView.setOnInfoListener(this);
        }
    }

    /**
     * Keeping stream lets startVideo resume at the saved timestamp. Integer.parseInt throws
     * NumberFormatException if the series id is not numeric. Feature films show the plain title;
     * episodes use the series_with_episode format with the title and episode number.
     */
    public void playContent(VideoApi.StreamData streamData) {
        videoContent = streamData.episode;
        stream = streamData.stream;
        currentStreamData = streamData;

        videoController.init(streamData.episode.getDurationInMillis());

        eventBuilder = new VideoEventLog.Builder()
            .setVideoType(VideoEventLog.VideoType.Video)
            .setContentId(Integer.parseInt(streamData.series.getId()))
            .setEpisode(streamData.episode.getEpisodeNumber());
        videoView.setVideoPath(streamData.stream.getStream());

        showLoading();

        topVideoOverlayView.setTitle(streamData.series.isFeatureFilm()
            ? streamData.series.getTitle()
            : getResources()
            .getString(R.string.series_with_episode, streamData.series.getTitle(), streamData.episode.getEpisodeNumber()));

        // Reset so the near-end hook in updateTimestamp can fire again for the new content.
        streamFinished = false;
    }

    public void playContent(Clip clip) {
        videoContent = clip;
        // A clip has no Stream, so startVideo skips the resume seek.
        stream = null;
        eventBuilder = new VideoEventLog.Builder()
            .setVideoType(VideoEventLog.VideoType.Clip)
            .setContentId(Integer.parseInt(clip.getId()));
        videoView.setVideoPath(clip.getStream());
        videoController.init(clip.getDurationInMillis());
        topVideoOverlayView.setTitle(clip.getTitle());

        showLoading();
        streamFinished = false;
    }

    protected void showLoading() {
        loadingView.show(getResources().getColor(R.color.black));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(getContext(), getResources().getString(R.string.video_error_with_code, what) + "extra" + extra, Toast.LENGTH_LONG).show();
        showError(getResources().getString(R.string.video_error_with_code, what));
        // Returning true marks the error as handled, so the VideoView does not go on to call
        // onCompletion.
        return true;
    }

    /**
     * Only the first error inflates the stub; later calls are ignored, since a ViewStub can be
     * inflated only once. The support button finishes the activity and opens a support
     * conversation.
     */
    public void showError(final String errorMessage) {
        if (!errorView.isPresent()) {
            videoController.lock();
            loadingView.dismiss();

            errorView = Optional.of((LinearLayout) errorStub.inflate());

            TextView errorText = (TextView) errorView.get().findViewById(R.id.full_screen_error_message);
            errorText.setText(errorMessage);

            errorView.get().findViewById(R.id.full_screen_error_get_support).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    activity.finish();
                    Support.showConversation(activity);
                }

            });
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        handleBuffer(what);
        // Returning false leaves the info event unhandled for any other listener.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The seek-complete listener is set on the prepared MediaPlayer because that is where the
        // callback is registered. The steps then run in order: start (with the resume seek), mark
        // Playing, start the watch timer, log Play, start polling, and finally remove the loading
        // view and unlock the controls.
        mp.setOnSeekCompleteListener(this);
        startVideo();
        playerState = PlayerState.Playing;
        watchTimer.startTimer();

        videoEventLogger.queueLog(createVideoEventBuilder(VideoEventLog.VideoEvent.Play).build());
        startTimeTracking();

        loadingView.dismiss();
        videoController.unlock();
    }

    protected void startVideo() {
        videoView.start();
        if (stream != null) {
            // The seek comes after start and jumps to the stream's saved timestamp.
            videoView.seekTo(stream.getTimestamp());
        }
    }

    /**
     * Also runs from onDetachedFromWindow. It stops playback, drops both subscription groups so no
     * timer touches the view afterwards, and tears down the logger.
     */
    public void destroy() {
        videoView.stopPlayback();
        compositeSubscription.clear();
        timerSubscriptions.clear();
        videoEventLogger.destroy();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    private void handleBuffer(int what) {
        // Buffering uses a translucent overlay so the frame stays visible, unlike the opaque black
        // used while loading.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            loadingView.show(getResources().getColor(R.color.three_quarter_translucent_black));
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            loadingView.dismiss();
        }
    }

    private void startTimeTracking() {
        timerSubscriptions.clear();
        // Ticks come from the io scheduler once a second and are moved to the main thread because
        // the subscribers touch views. Ticks are dropped while seekStarted is true, so the
        // controller does not jump back to the pre-seek position.
        Observable<Long> timerObservable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

        timerSubscriptions.add(timerObservable
            .filter(Operators.isFalse(seekStarted))
            .subscribe(getTimerSubscriber()));

        // Older platforms and HLS streams don't report buffering through onInfo, so it is tracked by polling
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || isHLS()) {
            // Only ticks taken while the video is playing reach the tracker, so a user pause is
            // not mistaken for a stall.
            timerSubscriptions.add(timerObservable
                .filter(isVideoPlaying)
                .lift(new OperatorBufferTracker(videoView))
                .subscribe(getBufferTrackerSubscriber()));
        }
    }

    /**
     * Subclasses return true for HLS streams to turn on polled buffer detection on every API
     * level.
     */
    protected boolean isHLS() {
        return false;
    }

    private SimpleSubscriber<Long> getTimerSubscriber() {
        return new SimpleSubscriber<Long>(logger) {
            @Override
            public void onNext(Long currentTimestamp) {
                updateTimestamp(videoView.getCurrentPosition());
            }
        };
    }

    /**
     * Fires streamFinishing once per playContent when less than 10 s remain. For example, duration
     * 600 000 and position 590 500 leave 9 500, which is below 10 000, so the hook runs and sets
     * streamFinished.
     */
    protected void updateTimestamp(int currentPosition) {
        if (videoContent.getDurationInMillis() - currentPosition < TimeUnit.SECONDS.toMillis(10) && !streamFinished) {
            streamFinishing();
            streamFinished = true;
        }
        videoController.updatePosition(currentPosition);
    }

    protected void streamFinishing() {
        //Do nothing
    }

    /**
     * Used as the filter for the buffer tracker; it reads VideoView.isPlaying on each tick.
     */
    private Func1<Long, Boolean> isVideoPlaying = new Func1<Long, Boolean>() {
        @Override
        public Boolean call(Long aLong) {
            return videoView.isPlaying();
        }
    };

    private SimpleSubscriber<Integer> getBufferTrackerSubscriber() {
        return new SimpleSubscriber<Integer>(logger) {
            @Override
            public void onNext(Integer buffer) {
                handleBuffer(buffer);
            }
        };
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        videoView.stopPlayback();
        // Finishing the activity ends the player screen once the content completes.
        activity.finish();
    }

    @Override
    public void seekRwd() {
        // Clamped at zero: at position 20 000 the target becomes max(0, -10 000) = 0.
        videoView.seekTo(Math.max(0, videoView.getCurrentPosition() - REWIND_AMT_IN_MILLIS));
    }

    @Override
    public void seek(int progress) {
        // SeekBegin and Watch are logged before seekTo, so both carry the pre-seek position.
        // Setting seekStarted then pauses controller updates until onSeekComplete.
        videoEventLogger.queueLogs(
            createVideoEventBuilder(VideoEventLog.VideoEvent.SeekBegin).build(),
            createWatchEvent()
        );

        videoView.seekTo(videoContent.getCurrentTimeFromProgress(progress));
        seekStarted.setTrue();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        // The SeekEnd timestamp is taken after the jump, so it records the new position.
        videoEventLogger.queueLog(createVideoEventBuilder(VideoEventLog.VideoEvent.SeekEnd).build());
        seekStarted.setFalse();
    }

    @Override
    public void play() {
        videoView.start();
        playerState = PlayerState.Playing;
        // A Play event and a fresh watch timer start; pause undoes both.
        videoEventLogger.queueLog(createVideoEventBuilder(VideoEventLog.VideoEvent.Play).build());
        watchTimer.startTimer();
    }

    @Override
    public void pause() {
        videoView.pause();
        playerState = PlayerState.Paused;
        // The Pause and Watch events are built after videoView.pause, so they record the position
        // where playback stopped.
        videoEventLogger.queueLogs(
            createVideoEventBuilder(VideoEventLog.VideoEvent.Pause).build(),
            createWatchEvent()
        );
        watchTimer.cancelTimer();
    }

    public long getCurrentTimestamp() {
        // Returns milliseconds, as reported by VideoView.
        return videoView.getCurrentPosition();
    }

    protected BaseLoadingView getLoadingView() {
        return loadingView;
    }

    protected VideoContent getVideoContent() {
        return videoContent;
    }

    protected enum PlayerState {
        Idle(),
        Playing(),
        Paused()
    }

    private View.OnSystemUiVisibilityChangeListener systemUiListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                videoController.setControlsVisible(true);
            }
        }
    };
}
