/*
 * Plays a video chosen through the activity-scoped VideoVM. It resolves the stream with a catalog
 * lookup and drives the player view and a custom overlay of play, pause, seek and caption
 * controls. The view model's video LiveData feeds setVideo, which asks the view model to start the
 * stream; the FullVideo that results arrives in onVideoStreamLoaded, which builds a Catalog and
 * calls initializePlayer to load, seek and start playback. Player events update the view model and
 * the overlay, and during an episode's credits a shrunken play-next layout with a countdown leads
 * into the next episode. Observers are attached in onStart and the player is destroyed in onStop,
 * while keys, error events and paywall results arrive from outside and either route to other
 * activities or pop the fragment.
 */
package peldavan.shudder.view.fragment.main;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.AutoPlayType;
import peldavan.shudder.analytics.youbora.YouboraHelper;
import peldavan.shudder.data.event.AdobeErrorEvent;
import peldavan.shudder.data.event.ErrorEvent;
import peldavan.shudder.data.event.LapsedUserEvent;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.FullVideo;
import peldavan.shudder.databinding.FragmentVideoPlayerBinding;
import peldavan.shudder.system.VideoProgressManager;
import peldavan.shudder.utils.ErrorUtils;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.activity.AdobePaywallActivity;
import peldavan.shudder.view.activity.CheckAccountStatusActivity;
import peldavan.shudder.view.activity.ConcurrencyLimitErrorActivity;
import peldavan.shudder.view.activity.PaywallActivity;
import peldavan.shudder.view.contract.videoControls.VideoControlsHandler;
import peldavan.shudder.viewModel.VideoVM;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bellevik.errors.common.models.ClassifiedAppError;
import com.brightcove.player.C;
import com.brightcove.player.Constants;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.CatalogError;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.lib.ui.base.BaseFragment;
import com.lib.utils.KeyEventChecker;
import com.lib.widget.CheckedTextView;
import com.lib.widget.RestrictedImageButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class VideoPlayerFragment extends BaseFragment<FragmentVideoPlayerBinding> implements VideoControlsHandler, View.OnKeyListener {

    /**
     * Request codes that onActivityResult uses to tell which launched activity returned; the two
     * paywall codes share one branch, while the account-status code only closes the host activity.
     */
    private static final int START_PAYWALL_ACTIVITY_REQUEST_CODE = 10001;
    private static final int START_ADOBE_PAYWALL_ACTIVITY_REQUEST_CODE = 10002;
    public static final int START_CHECK_ACCOUNT_STATUS_ACTIVITY = 10003;

    /**
     * Seek step sent to the media controller through setSeekDefaultTimeInMills; 15 seconds
     * converts to 15000 ms.
     */
    private final static int DEFAULT_SEEK_TIME = (int) TimeUnit.SECONDS.toMillis(15);//set to 15 seconds
    /**
     * Idle time, 5000 ms, after which the media controller hides itself.
     */
    private final static int SHOW_HIDE_CONTROLLER_TIMEOUT = (int) TimeUnit.SECONDS.toMillis(5);//set to 5 seconds
    private final static int PROGRESS_INTERVAL = (int) TimeUnit.SECONDS.toMillis(1); //tick for progress bar update

    /**
     * Views bound from the fragment layout; showPlayNext shrinks and moves playerView during the
     * credits, and hidePlayNext restores it to full size.
     */
    @BindView(R.id.player)
    protected BrightcoveExoPlayerVideoView playerView;
    @BindView(R.id.root_container)
    protected ViewGroup rootContainer;
    /**
     * Tile of the play-next panel; its activated state decides whether Select plays the next
     * episode or dismisses the panel.
     */
    @BindView(R.id.next_episode)
    protected View nextEpisode;
    /**
     * Container that showPlayNext fades in and hidePlayNext fades out and then sets to GONE.
     */
    @BindView(R.id.play_next)
    protected View playNext;

    // view components for controls overlay
    private BrightcoveMediaController brightcoveMediaController;
    /**
     * Overlay views looked up inside the controller layout by setupControllerButtons; they stay
     * null until initMediaController runs from onViewCreated.
     */
    protected TextView nowPlaying;
    /**
     * Controller buttons that rewind() and fastForward() click in code, so the controller applies
     * its own configured seek step.
     */
    protected Button bcRewind;
    protected Button bcFastForward;

    protected BrightcoveSeekBar timeBar;
    protected TextView titleTV;
    protected TextView descriptionTV;
    protected RestrictedImageButton playButton;
    protected RestrictedImageButton pauseButton;

    /**
     * Custom seek indicators; only their horizontal scale switches between 0 and 1, so one of them
     * is visible at a time.
     */
    protected View rewindButton;
    protected View fastForwardButton;
    /**
     * Collapsed and expanded caption panels; showCCOptions and hideCCOptions swap which of the two
     * is visible.
     */
    protected View ccHolderCollapsed;
    protected View ccHolderExtended;
    protected View seekControls;
    protected View holderControls;
    /**
     * Caption choices. subToCC keeps their checked state in line with the view model's CC-auto
     * value, and updateSubtitleVisibility reads it to pick a caption index.
     */
    protected CheckedTextView ccAuto;
    protected CheckedTextView ccOff;

    /**
     * Rebuilt for every stream in onVideoStreamLoaded with either the trailer credentials or the
     * regular ones; onStop removes its listeners.
     */
    protected Catalog catalog;

    /**
     * The player view's emitter. onViewCreated reads it before initMediaController, because
     * setSeekDefaultTimeInMills emits through it.
     */
    private EventEmitter eventEmitter;

    /**
     * Subscription of the next-episode countdown, disposed by stopNextEpisodeTimer.
     * resumeCountDownOnStart records in onStop whether the countdown was still running, so onStart
     * can restart it.
     */
    private Disposable countDownDisposable;
    private boolean resumeCountDownOnStart = false;

    /**
     * Player-library video last added to the view; updateSubtitleVisibility uses it to check
     * whether captions exist.
     */
    protected Video bcVideo;
    /**
     * Catalog video being played, null while only a trailer plays. Its position in seconds is
     * saved on pause and stop and later used as the resume point.
     */
    private peldavan.shudder.data.repo.api.models.video.Video currentVideo;
    /**
     * Trailer supplied by the view model's trailer LiveData; when currentVideo is null,
     * initializePlayer seeks to the trailer's saved position.
     */
    private peldavan.shudder.data.repo.api.models.video.Video trailer;

    /**
     * Set once a trailer starts, so onCompletedEvent closes the host activity when playback ends.
     */
    private boolean shouldClose = false;

    /**
     * Observers kept in fields so that onStop removes the same instances onStart added.
     */
    private final Observer<peldavan.shudder.data.repo.api.models.video.Video> videoObserver = this::setVideo;
    private final Observer<FullVideo> fullVideoObserver = this::onVideoStreamLoaded;

    /**
     * Seconds left in the play-next countdown. showPlayNext resets it, and onNextEpisodeCountDown
     * decrements it and autoplays once it drops below zero.
     */
    private int nextEpisodeCountDown = BuildConfig.NEXT_EPIDSODE_COUNTDOWN_DURATION_IN_SEC;

    /**
     * isPlayNextShown tells whether the shrunken play-next layout is active. isPlayNextDismissed
     * keeps the panel from reappearing during the credits after the user dismissed it;
     * onPlayNextEpisode clears it.
     */
    private boolean isPlayNextShown = false;
    private boolean isPlayNextDismissed = false;
    /**
     * Copy of the view model's finished flag; while it is true, Back and Select no longer dismiss
     * the play-next panel.
     */
    private boolean videoIsFinished = false;
    /**
     * While buffering, onKey consumes Select so the key does not reach the controls.
     */
    private boolean isBuffering = false;
    /**
     * Tracks whether the controller is shown, so that focus is moved only when the controller goes
     * from hidden to shown.
     */
    private boolean didShowMediaControls = false;
    /**
     * Playhead, in ms, at the last countdown tick driven by progress; the next tick counts only
     * once the playhead is at least 800 ms away from it.
     */
    private long savedPossIniMillis = 0;

    /**
     * Full-screen size that hidePlayNext animates the player back to; onAttach replaces the
     * 1920x1080 defaults with the real display metrics.
     */
    private int displayHeight = 1080;
    private int displayWidth = 1920;

    /**
     * True between onStop and the next onStart; a catalog result that arrives in that window is
     * ignored, so a stopped fragment never starts playback.
     */
    private boolean isStoppedState = false;

    /**
     * Replaces the view's controller with one inflated from the custom layout, wires the overlay,
     * sends the seek step and removes the setVideoStill listener from the still display. It relies
     * on eventEmitter being set first. Making the player view non-focusable keeps D-pad focus on
     * the overlay buttons.
     */
    public void initMediaController(BaseVideoView baseVideoView) {
        baseVideoView.setPadding(0, 0, 0, 0);
        brightcoveMediaController = new BrightcoveMediaController(baseVideoView, R.layout.brightcove_media_controller);
        brightcoveMediaController.setShowHideTimeout(SHOW_HIDE_CONTROLLER_TIMEOUT);
        baseVideoView.setMediaController(brightcoveMediaController);
        setupControllerButtons(baseVideoView);
        setupProgressBar();
        playerView.getVideoStillDisplay().removeListener("setVideoStill");
        playerView.setFocusable(false);
    }

    /**
     * Runs after setMediaController has attached the controller layout, which is where these ids
     * are found. Focusing a caption option records it as the selected one in the view model, and
     * updateCCFocus later uses that record to restore focus.
     */
    private void setupControllerButtons(BaseVideoView baseVideoView) {
        holderControls = baseVideoView.findViewById(R.id.holder_controls);

        seekControls = baseVideoView.findViewById(R.id.rw_ff_controls);

        playButton = baseVideoView.findViewById(R.id.btn_play);
        playButton.setOnClickListener(this::onPlayClicked);

        pauseButton = baseVideoView.findViewById(R.id.btn_pause);
        pauseButton.setOnClickListener(this::onPauseClicked);

        rewindButton = baseVideoView.findViewById(R.id.btn_rew);
        fastForwardButton = baseVideoView.findViewById(R.id.btn_ffwd);

        titleTV = baseVideoView.findViewById(R.id.text_title);
        descriptionTV = baseVideoView.findViewById(R.id.text_description);
        nowPlaying = baseVideoView.findViewById(R.id.now_playing);

        bcRewind = baseVideoView.findViewById(R.id.rewind);
        bcFastForward = baseVideoView.findViewById(R.id.fast_forward);
        timeBar = baseVideoView.findViewById(R.id.seek_bar);
        timeBar.setFocusable(false);

        ccHolderCollapsed = baseVideoView.findViewById(R.id.cc_collapsed);
        ccHolderCollapsed.setVisibility(View.VISIBLE);

        ccHolderExtended = baseVideoView.findViewById(R.id.cc_extended);

        ccAuto = baseVideoView.findViewById(R.id.check_auto);
        ccAuto.setOnCheckedChangeListener(this::onCcAutoClick);
        ccAuto.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.getViewModel().setCcAutoSelected(true);
            }
        });

        ccOff = baseVideoView.findViewById(R.id.check_off);
        ccOff.setOnCheckedChangeListener(this::onCcOffClick);
        ccOff.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.getViewModel().setCcAutoSelected(false);
            }
        });

        subToCC();
    }

    private void setupProgressBar() {
        setSeekDefaultTimeInMills(DEFAULT_SEEK_TIME);
    }

    /**
     * Emits a seekControllerConfiguration event whose seekDefaultLong property, in milliseconds,
     * sets the controller's default seek step.
     */
    protected void setSeekDefaultTimeInMills(long barSeekTime) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekDefaultLong", barSeekTime);
        eventEmitter.emit("seekControllerConfiguration", properties);
    }

    /**
     * Concurrency is on for everything except trailers. It returns false only when a non-null
     * trailer value is held, and true when the binding, the view model or the trailer value is
     * missing. The result is used to configure the player view and again in onDidSetVideo before
     * request headers are set.
     */
    protected boolean isConcurrencyEnabled() {
        if (binding != null
                && binding.getViewModel() != null
                && binding.getViewModel().getTrailer() != null
                && binding.getViewModel().getTrailer().getValue() != null) {
            Timber.d("isConcurrencyEnabled for title = false");
            return false;
        } else {
            Timber.d("isConcurrencyEnabled for title = true");
            return true;
        }
    }

    /**
     * Reads the real display size on attach; if there is no activity, the 1920x1080 defaults stay.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            displayWidth = displayMetrics.widthPixels;
            displayHeight = displayMetrics.heightPixels;
        }
    }

    /**
     * The view model is scoped to the activity, so other code sharing it reaches this fragment
     * through setVideoControl and setOnKeyListener. eventEmitter must be read before
     * initMediaController, which emits the seek configuration through it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated - %s", this);

        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(VideoVM.class));

        binding.getViewModel().setVideoControl(this);
        binding.getViewModel().setOnKeyListener(this);
        binding.getViewModel().getTrailer().observe(getViewLifecycleOwner(), this::setVideoTrailer);
        binding.getViewModel().isVideoFinished().observe(getViewLifecycleOwner(), this::onVideoFinished);

        playerView.setStreamConcurrencyEnabled(isConcurrencyEnabled());
        eventEmitter = playerView.getEventEmitter();
        initMediaController(playerView);
        setupPlayerEvents(eventEmitter);
    }

    /**
     * Cancels the view model's pending video work and clears the stream it holds, then detaches
     * the analytics plugin from the activity and removes its player adapter.
     */
    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().cancelVideo();
            binding.getViewModel().setCurrentVideoStream(null);
        }
        App.youboraPlugin().setActivity(null);
        App.youboraPlugin().removeAdapter();
        super.onDestroy();
    }

    /**
     * Key listening is active only while resumed; onPause unregisters it first.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerKeyListener();
    }

    /**
     * Saves the playhead for non-live videos, converted from ms to whole seconds (90500 ms becomes
     * 90). It then drops the held stream unless the view model is in welcome mode, and pauses.
     */
    @Override
    public void onPause() {
        unRegisterKeyListener();
        if (currentVideo != null && !currentVideo.isLive()) {
            VideoProgressManager.getInstance().updateVideoPosition(currentVideo, playerView.getCurrentPositionLong() / 1000);
        }
        if (!binding.getViewModel().isWelcomeMode()) {
            binding.getViewModel().clearCurrentVideoStream();
        }
        pause();
        super.onPause();
    }

    /**
     * isStoppedState is cleared first, so the catalog result of the coming reload is accepted.
     * Observing the video and stream LiveData again delivers their latest values to setVideo and
     * onVideoStreamLoaded once more. A countdown that onStop interrupted restarts from the
     * remaining nextEpisodeCountDown seconds.
     */
    @Override
    public void onStart() {
        Timber.d("onStart");
        isStoppedState = false;
        super.onStart();
        App.youboraPlugin().enable();
        binding.getViewModel().getVideo().observe(this, videoObserver);
        binding.getViewModel().getFullVideo().observe(this, fullVideoObserver);
        if (resumeCountDownOnStart) {
            resumeCountDownOnStart = false;
            startNextEpisodeTimer(nextEpisodeCountDown * 1000L);
        }
    }

    /**
     * Saves the playhead, detaches the observers, lets the view model store position and duration,
     * and notes whether the countdown was running. It then hides the play-next layout and destroys
     * the player, so playing again after a restart depends on the stream being delivered anew in
     * onStart.
     */
    @Override
    public void onStop() {
        Timber.d("onStop");
        isStoppedState = true;
        super.onStop();
        App.youboraPlugin().disable();
        // currentVideo takes precedence; the trailer position is saved only when no catalog video
        // is set.
        if (currentVideo != null) {
            currentVideo.setPosition(playerView.getCurrentPositionLong() / 1000);
        } else if (trailer != null) {
            trailer.setPosition(playerView.getCurrentPositionLong() / 1000);
        }
        if (binding.getViewModel() != null) {
            binding.getViewModel().getVideo().removeObserver(videoObserver);
            binding.getViewModel().getFullVideo().removeObserver(fullVideoObserver);
            binding.getViewModel().saveVideoPosition(playerView.getCurrentPositionLong(), playerView.getDurationLong());
        }
        // Read before stopNextEpisodeTimer disposes the subscription; after disposal it would
        // always be false.
        resumeCountDownOnStart = countDownDisposable != null && !countDownDisposable.isDisposed();
        stopNextEpisodeTimer();
        hidePlayNext();
        if (catalog != null) catalog.removeListeners();
        stopAndDestroyPlayer();
        App.youboraPlugin().fireStop();
        App.youboraPlugin().disable();
    }

    /**
     * Stops playback, clears the view's videos and destroys the underlying player instance; used
     * in onStop and after a playback error that cannot be skipped.
     */
    private void stopAndDestroyPlayer() {
        playerView.stopPlayback();
        playerView.clear();
        playerView.getPlayback().destroyPlayer();
    }

    /**
     * Removes the player and controller listeners and unlinks this fragment from the view model,
     * so control calls and keys stop reaching a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Timber.d("onDestroyView");
        playerView.removeListeners();
        if (playerView.getBrightcoveMediaController() != null) {
            playerView.getBrightcoveMediaController().removeListeners();
        }
        binding.getViewModel().getTrailer().removeObserver(this::setVideoTrailer);
        binding.getViewModel().isVideoFinished().removeObserver(this::onVideoFinished);
        binding.getViewModel().setVideoControl(null);
        binding.getViewModel().setOnKeyListener(null);
    }

    /**
     * Click handlers of the overlay's play and pause buttons.
     */
    protected void onPlayClicked(View v) {
        Timber.d("onPlayClicked");
        play();
    }

    protected void onPauseClicked(View v) {
        Timber.d("onPauseClicked");
        pause();
    }

    /**
     * Maps player event names to handlers. The source and general error events all go to
     * processErrorEvent, and the concurrency-limit event opens a separate error screen. Show and
     * hide listeners are added only if the view has a controller, which initMediaController
     * attaches before this runs.
     */
    private void setupPlayerEvents(EventEmitter emitter) {
        emitter.on("progress", this::onProgressEvent);
        emitter.on("completed", this::onCompletedEvent);
        emitter.on("bufferingStarted", this::onBufferingStartedEvent);
        emitter.on("bufferingCompleted", this::onBufferingCompletedEvent);
        emitter.on("readyToPlay", this::onReadyToPlayEvent);
        emitter.on("didPlay", this::onDidPlayEvent);
        emitter.on("didPause", this::onDidPauseEvent);

        emitter.on("closedCaptioningError", (event) -> Timber.e("## BC Player - CLOSED_CAPTIONING_ERROR - %s", event));

        emitter.on("sourceNotFound", this::processErrorEvent);
        emitter.on("sourceNotPlayable", this::processErrorEvent);
        emitter.on("error", this::processErrorEvent);
        emitter.on("setSource", this::onSetSourceEvent);
        emitter.on("didSetSource", this::onDidSetSourceEvent);
        emitter.on("didSetVideo", this::onDidSetVideo);
        emitter.on("gscMaxConcurrencyReached", this::onConcurrencyError);

        if (playerView.getBrightcoveMediaController() != null) {
            playerView.getBrightcoveMediaController().addListener("didShowMediaControls", this::onDidShowMediaControllerEvent);
            playerView.getBrightcoveMediaController().addListener("didHideMediaControls", this::onDidHideMediaControllerEvent);
        }
    }

    /**
     * Handles a concurrency limit reported for the stream: opens the limit screen and pops this
     * fragment.
     */
    private void onConcurrencyError(Event event) {
        Timber.d("## BC Player - GSC_MAX_CONCURRENCY_REACHED - %s", event);
        startActivity(ConcurrencyLimitErrorActivity.createIntent(getContext()));
        finish();
    }

    /**
     * Once a video is set, the concurrency check needs the stream id, the account id and the
     * playback token as request headers. They are set only when concurrency is enabled, that is
     * not for trailers, and are skipped with a warning when no stream is held.
     */
    private void onDidSetVideo(Event event) {
        Timber.d("## BC Player - DID_SET_VIDEO");
        FullVideo streamVideo = binding.getViewModel().getCurrentVideoStream();
        if (streamVideo != null) {
            if(isConcurrencyEnabled()) {
                Map<String, String> headers = new HashMap<>();
                headers.put("video", streamVideo.getId());
                headers.put("accid", App.getInstance().getBCAccountId());
                headers.put("BCOV-Auth", streamVideo.getBcPlaybackToken());
                playerView.setStreamConcurrencyRequestHeaders(headers);
            }
        } else {
            Timber.w("fullVideo is null!");
        }
    }

    /**
     * Forwards the playhead, in ms, from each progress event.
     */
    private void onProgressEvent(@NonNull Event event) {
        onPlaybackProgressChanged(event.getLongProperty("playheadPositionLong"));
    }

    /**
     * Tells the view model that playback ended; when shouldCloseWhenEnded is true, as after a
     * trailer, the host activity closes.
     */
    private void onCompletedEvent(@NonNull Event event) {
        Timber.d("## BC Player - COMPLETED");
        binding.getViewModel().onStateFinished();
        if (getActivity() != null && shouldCloseWhenEnded()) {
            getActivity().finish();
        }
        updatePlayPauseButtonsVisibility();
    }

    /**
     * The buffering state is kept locally so that onKey can consume Select while loading.
     */
    private void onBufferingStartedEvent(@NonNull Event event) {
        Timber.d("## BC Player - BUFFERING_STARTED");
        isBuffering = true;
        binding.getViewModel().onStateBuffering(true);
    }

    /**
     * The end of buffering is treated as ready: the view model receives the duration, and the
     * play/pause holder replaces any seek indicator.
     */
    private void onBufferingCompletedEvent(@NonNull Event event) {
        Timber.d("## BC Player - BUFFERING_COMPLETED");
        isBuffering = false;
        binding.getViewModel().onStateBuffering(false);
        binding.getViewModel().onStateReady(playerView.getDurationLong());
        showPlayPauseControls();
    }

    private void onReadyToPlayEvent(@NonNull Event event) {
        Timber.d("## BC Player - READY_TO_PLAY");
        showPlayPauseControls();
        updatePlayPauseButtonsVisibility();
    }

    /**
     * Applies the caption choice each time playback starts, so a choice made while paused, which
     * onCcOffClick and onCcAutoClick do not apply, takes effect now.
     */
    private void onDidPlayEvent(@NonNull Event event) {
        Timber.d("## BC Player - DID_PLAY");
        updateSubtitleVisibility();
        showPlayPauseControls();
        updatePlayPauseButtonsVisibility();
    }

    /**
     * Reports position and duration to the view model on every pause.
     */
    private void onDidPauseEvent(@NonNull Event event) {
        Timber.d("## BC Player - DID_PAUSE");
        binding.getViewModel().onPause(playerView.getCurrentPositionLong(), playerView.getDurationLong());
        showPlayPauseControls();
        updatePlayPauseButtonsVisibility();
    }

    private void onSeekToEvent(@NonNull Event event) {
        Timber.d("## BC Player - SEEK_TO");
    }

    private void onDidSeekToEvent(@NonNull Event event) {
        Timber.d("## BC Player - DID_SEEK_TO");
    }

    /**
     * Moves focus only on the change from hidden to shown: to the recorded caption option if the
     * caption panel is open, otherwise to whichever of play or pause is visible. Repeated show
     * events while visible leave focus alone.
     */
    private void onDidShowMediaControllerEvent(@NonNull Event event) {
        Timber.d("## BC Player - DID_SHOW_MEDIA_CONTROLS - %b", didShowMediaControls);
        if (!didShowMediaControls) {
            if (binding.getViewModel().isShowingCCOptions()) {
                updateCCFocus();
            } else {
                updatePlayPauseButtonsFocus();
            }
        }
        didShowMediaControls = true;
    }

    private void onDidHideMediaControllerEvent(@NonNull Event event) {
        Timber.d("## BC Player - DID_HIDE_MEDIA_CONTROLS");
        didShowMediaControls = false;
    }

    private void onDidSetSourceEvent(@NonNull Event event) {
        Timber.d("## BC Player - DID_SET_SOURCE - %s", event);
    }

    /**
     * Before each source is set, reads the current and maximum HDCP levels from Widevine DRM and
     * installs a track selector on the ExoPlayer display. If either level is empty or reported as
     * Unprotected, renditions are capped at SD size. Any exception is logged, and one thrown
     * before the setter runs leaves no selector installed.
     */
    private void onSetSourceEvent(@NonNull Event event) {
        Timber.d("## BC Player - SET_SOURCE - %s", event);
        try {
            DefaultTrackSelector.ParametersBuilder parametersBuilder;
            MediaDrm mediaDrm = new MediaDrm(Constants.WIDEVINE_UUID);
            parametersBuilder = new DefaultTrackSelector.ParametersBuilder(getContext());
            parametersBuilder.setAllowMultipleAdaptiveSelections(true);
            String hdcpLevel = mediaDrm.getPropertyString("hdcpLevel");
            String maxHdcpLevel = mediaDrm.getPropertyString("maxHdcpLevel");
            // The MediaDrm instance is released as soon as both properties are read.
            mediaDrm.release();
            Timber.d("HDCP Level: " + hdcpLevel + " Max HDCP Level: " + maxHdcpLevel);
            if (TextUtils.isEmpty(hdcpLevel) || TextUtils.isEmpty(maxHdcpLevel) || "Unprotected".equals(hdcpLevel) || "Unprotected".equals(maxHdcpLevel)) {
                Timber.d("Restricting rendition selection to SD");
                parametersBuilder.setMaxVideoSizeSd();
            }
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext());
            trackSelector.setParameters(parametersBuilder.build());
            ((ExoPlayerVideoDisplayComponent) playerView.getVideoDisplay()).setTrackSelector(trackSelector);
        } catch (Exception e) {
            if (e instanceof UnsupportedSchemeException) {
                Timber.e("UnsupportedSchemeException: %s", e.getLocalizedMessage());
            } else {
                Timber.e("An unexpected error occurred: %s", e.getLocalizedMessage());
            }
        }
    }

    /**
     * Restores focus to the caption option that the focus listeners in setupControllerButtons last
     * recorded.
     */
    private void updateCCFocus() {
        if (binding.getViewModel().isCcAutoSelected()) {
            ccAuto.requestFocus();
        } else {
            ccOff.requestFocus();
        }
    }

    /**
     * Skipped when the binding has no view model. currentVideo is passed as is and is null for
     * trailers, so trailers get no play-next handling.
     */
    private void onPlaybackProgressChanged(long playPosition) {
        if (binding.getViewModel() != null) {
            onVideoPositionChanged(currentVideo, playPosition, playerView.getDurationLong());
        }
    }

    /**
     * Builds an exception from the event, falling back to its message or a generic string, and
     * maps the event type to a classified playback error for reporting. It then ends playback
     * unless ErrorUtils says the error may be skipped. Example: a sourceNotFound event without a
     * message reports a SourceNotFoundError carrying the generic video text; unless that error is
     * skipped, it shows a toast, destroys the player and pops the fragment.
     */
    protected void processErrorEvent(@Nullable Event event) {
        Timber.d("## processErrorEvent - %s", event);
        if (event == null) return;
        Exception exception = (Exception) event.properties.get("error");
        String reasonMessage = (String) event.properties.get("errorMessage");
        String errorCode = (String) event.properties.get("errorCode");
        // The fallback string needs the fragment attached; when detached, the empty message is
        // kept.
        if (TextUtils.isEmpty(reasonMessage) && isAdded()) {
            reasonMessage = getString(R.string.error_video);
        }
        Timber.e("Error code: %s, Error message - %s", errorCode, reasonMessage);
        if (exception == null) {
            exception = new Exception(reasonMessage);
        }
        ClassifiedAppError.PlaybackError appError = null;
        // Event types are compared ignoring case; a type that matches no branch is not reported
        // but still reaches the skip check below.
        if ("videoDownloadFailed".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.DownloadFailedError(exception);
        } else if ("error".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.GeneralPlaybackError(exception);
        } else if ("odrmLicenseError".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.ODrmLicenseError(exception);
        } else if ("odrmLicenseNotAvailable".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.ODrmLicenseNotAvailableError(exception);
        } else if ("odrmPlaybackNotAllowed".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.ODrmPlaybackNotAllowedError(exception);
        } else if ("odrmSourceNotFound".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.ODrmSourceNotFoundError(exception);
        } else if ("sourceNotFound".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.SourceNotFoundError(exception);
        } else if ("sourceNotPlayable".equalsIgnoreCase(event.getType())) {
            appError = new ClassifiedAppError.SourceNotPlayableError(exception);
        }
        if (appError != null) {
            errorManager.reportError(appError);
        }

        if (ErrorUtils.skipErrorDuringPlayback(exception)) {
            return;
        }
        App.showToast(R.string.message_error_playback);
        stopAndDestroyPlayer();
        finish();
    }

    /**
     * Select on the play-next panel. If the next-episode tile is activated, the next episode
     * plays. Otherwise, before the video has finished, the panel is dismissed for the rest of the
     * credits. After the video finishes with the player tile activated, Select does nothing.
     */
    private void onPlayNextSelect() {
        Timber.d("onPlayNextSelect - %s", nextEpisode);
        if (nextEpisode.isActivated()) {
            onPlayNextEpisode(AutoPlayType.MANUAL);
        } else if (!videoIsFinished) {
            hidePlayNext();
            isPlayNextDismissed = true;
        }

    }

    /**
     * Ticks once a second on the main thread, and each tick calls onNextEpisodeCountDown. The
     * duration argument is only logged; the remaining time comes from nextEpisodeCountDown.
     * Example: with 3 left, the ticks show 2, 1 and 0, and the fourth tick drops to -1 and plays
     * the next episode.
     */
    private void startNextEpisodeTimer(long duration) {
        Timber.d("startNextEpisodeTimer duration - %s", duration);
        countDownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .takeWhile((aLong) -> nextEpisodeCountDown >= 0)
                .observeOn(AndroidSchedulers.mainThread()).subscribe((aLong -> onNextEpisodeCountDown()));
    }

    /**
     * Disposing an already disposed subscription has no effect, so onStop and onPlayNextEpisode
     * call this freely.
     */
    private void stopNextEpisodeTimer() {
        Timber.d("stopNextEpisodeTimer");
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Acts on the view model's finished flag for catalog videos only. A finished episode with a
     * next one either continues the countdown, when the panel is shown and time is left, or
     * autoplays at once. The last episode pops the fragment, a live stream only drops its stream,
     * and any other type closes the host activity.
     */
    private void onVideoFinished(boolean videoIsFinished) {
        Timber.d("onVideoFinished - %s", videoIsFinished);
        this.videoIsFinished = videoIsFinished;
        if (currentVideo != null && videoIsFinished) {
            binding.getViewModel().saveVideoPosition(playerView.getCurrentPositionLong(), playerView.getDurationLong());
            if (VideoUtil.isVideoValidForPauseMap(currentVideo)) {
                VideoUtil.clearPauseMap();
            }
            if (currentVideo.getVideoType() == VideoType.EPISODE) {
                Series series = binding.getViewModel().getSeries();
                if (series != null && series.hasNextEpisode(currentVideo)) {
                    if (isPlayNextShown) {
                        if (nextEpisodeCountDown > 0) {
                            startNextEpisodeTimer(nextEpisodeCountDown * 1000L);
                        } else {
                            onPlayNextEpisode(AutoPlayType.TIMEOUT);
                        }
                    } else {
                        onPlayNextEpisode(AutoPlayType.TIMEOUT);
                    }
                } else {
                    finish();
                }
            } else if (currentVideo.isLive()) {
                binding.getViewModel().clearCurrentVideoStream();
            } else {
                requireActivity().finish();
            }
        }
    }

    /**
     * Fed by the view model's video LiveData and by a successful paywall result. A null video pops
     * the fragment; otherwise the view model starts loading the stream, which later arrives in
     * onVideoStreamLoaded.
     */
    public void setVideo(peldavan.shudder.data.repo.api.models.video.Video video) {
        Timber.d("setVideo - %s", video);
        if (video == null) {
            Timber.d("Failed to load video!");
            finish();
        } else {
            currentVideo = video;
            binding.getViewModel().startWithVideo(video);
            updateTitle(video);
        }
    }

    /**
     * A null trailer, or one without a metadata trailer id, counts as a failure and pops the
     * fragment. A valid trailer goes through the same stream path and marks the fragment to close
     * when playback ends.
     */
    private void setVideoTrailer(peldavan.shudder.data.repo.api.models.video.Video trailer) {
        if (trailer != null && !TextUtils.isEmpty(trailer.getMetadataTrailerId())) {
            this.trailer = trailer;
            shouldClose = true;
            binding.getViewModel().startWithVideo(trailer);
            updateTitle(trailer);
        } else {
            App.showToast("Failed to load video trailer!");
            finish();
        }
    }

    private void updateTitle(@NonNull peldavan.shudder.data.repo.api.models.video.Video video) {
        titleTV.setText(video.getTitle());
        descriptionTV.setText(video.getShortDescription());
    }

    /**
     * Starts a resolved stream, with three guards. A null stream is ignored, and a stream whose id
     * is already playing is not restarted. A stream whose id differs from currentVideo's getId2 is
     * stored, with a new catalog, but not played. Analytics metadata is set before
     * initializePlayer loads the video.
     */
    private void onVideoStreamLoaded(FullVideo fullVideo) {
        Timber.d("onVideoStreamLoaded");
        FullVideo currentFullVideo = binding.getViewModel().getCurrentVideoStream();
        if (fullVideo == null) {
            Timber.e("Full video is null!");
            return;
        }

        if (currentFullVideo != null && currentFullVideo.getId() != null && currentFullVideo.getId().equals(fullVideo.getId()) && playerView.isPlaying()) {
            Timber.w("Current video is playing - " + fullVideo.getTitle() + " id = " + fullVideo.getId());
            return;
        }

        boolean isTrailer = binding.getViewModel().getTrailer().getValue() != null;

        // Trailers use the free account id and policy key, everything else the regular ones.
        catalog = new Catalog.Builder(eventEmitter, isTrailer ? App.getInstance().getBCAccountIdFree() : App.getInstance().getBCAccountId())
                .setBaseURL("https://edge.api.brightcove.com/playback/v1")
                .setPolicy(isTrailer ? App.getInstance().getBCPolicyKeyFree() : App.getInstance().getBCPolicyKey())
                .build();
        videoIsFinished = false;
        binding.getViewModel().setCurrentVideoStream(fullVideo);
        // For example, with getId2 "a" and a stream id "b", the stream is stored in the view model
        // but no player initialisation happens.
        if (currentVideo != null && currentVideo.getId2() != null && !currentVideo.getId2().equals(fullVideo.getId())) {
            return;
        }
        Timber.d("currentVideo = %s fullVideo = %s", currentVideo != null ? currentVideo.getId2() : "null", fullVideo.getId());
        if (currentVideo != null) {
            YouboraHelper.setYouboraData(currentVideo);
        } else if (isTrailer) {
            YouboraHelper.setYouboraData(binding.getViewModel().getTrailer().getValue(), true);
        }

        if (binding.getViewModel().isAutoPlay()) {
            YouboraHelper.setAutoPlayExtraParams();
        }
        initializePlayer(fullVideo);
    }

    /**
     * The show, hide and query methods do nothing or return false while the controller is
     * detached, as it is while the play-next panel is shown.
     */
    @Override
    public void showController() {
        Timber.d("showController");
        if (playerView.getBrightcoveMediaController() != null) {
            playerView.getBrightcoveMediaController().show();
        }
    }

    @Override
    public void hideController() {
        Timber.d("hideController");
        if (playerView.getBrightcoveMediaController() != null) {
            playerView.getBrightcoveMediaController().hide();
        }
    }

    @Override
    public boolean isControllerShowing() {
        return playerView.getBrightcoveMediaController() != null && playerView.getBrightcoveMediaController().isShowing();
    }

    /**
     * Pauses only if canPause allows it; canPause returns true here but can be overridden. The
     * controller is shown in both cases.
     */
    @Override
    public void pause() {
        Timber.d("pause");
        if (playerView == null) {
            Timber.d("Player view = null");
            return;
        }
        if (canPause()) {
            playerView.pause();
        } else {
            Timber.d("Not allowed to pause!");
        }
        showController();
    }

    @Override
    public void play() {
        Timber.d("play");
        if (playerView == null) {
            Timber.d("Player view = null");
            return;
        }
        playerView.start();
        showController();
    }

    /**
     * Stops playback without destroying the player, unlike stopAndDestroyPlayer.
     */
    @Override
    public void stop() {
        Timber.d("stop");
        if (playerView == null) {
            Timber.d("Player view = null");
            return;
        }
        playerView.stopPlayback();
    }

    /**
     * Shows the forward indicator and clicks the controller's fast-forward button so the
     * configured seek step is applied; does nothing before the controller views exist.
     */
    @Override
    public void fastForward() {
        Timber.d("fastForward");
        if (bcFastForward == null) return;
        showFastForwardButton();
        bcFastForward.performClick();
    }

    @Override
    public void rewind() {
        Timber.d("rewind");
        if (bcRewind == null) return;
        showRewindButton();
        bcRewind.performClick();
    }

    /**
     * Picks pause or play from the player's current state; both paths end with the controller
     * shown.
     */
    @Override
    public void togglePlayPause() {
        Timber.d("togglePlayPause");
        if (playerView == null) {
            Timber.d("Player view = null");
            return;
        }
        if (playerView.isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Up or page-up opens the caption options, and down or page-down closes them; other keys are
     * ignored. Only key-down is logged, but down and up events both act.
     */
    @Override
    public void moveFocusNext(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Timber.d("moveFocusNext - %s", event);
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_PAGE_UP:
                showCCOptions();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_PAGE_DOWN:
                hideCCOptions();
                break;
        }
    }

    /**
     * Records the open state in the view model, swaps to the expanded panel and focuses the Off
     * option.
     */
    private void showCCOptions() {
        binding.getViewModel().setShowingCCOptions(true);
        ccHolderExtended.setVisibility(View.VISIBLE);
        ccHolderCollapsed.setVisibility(View.GONE);
        ccOff.requestFocus();
    }

    /**
     * Returns to the collapsed panel, refreshes play/pause visibility from the player state, then
     * focuses whichever button is visible.
     */
    private void hideCCOptions() {
        binding.getViewModel().setShowingCCOptions(false);
        ccHolderCollapsed.setVisibility(View.VISIBLE);
        ccHolderExtended.setVisibility(View.GONE);
        updatePlayPauseButtonsVisibility();
        updatePlayPauseButtonsFocus();
    }

    /**
     * Shows pause while playing and play otherwise, never both.
     */
    private void updatePlayPauseButtonsVisibility() {
        if (playerView.isPlaying()) {
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Depends on updatePlayPauseButtonsVisibility having run, so the visible button matches the
     * player state.
     */
    private void updatePlayPauseButtonsFocus() {
        if (playButton.getVisibility() == View.VISIBLE) {
            playButton.requestFocus();
        } else {
            pauseButton.requestFocus();
        }
    }

    /**
     * Returns true to consume a key. Back closes, in order, the play-next panel (only before the
     * video finishes), then the caption options, then the controller. While the play-next panel is
     * shown, left/up activates the player tile, right/down activates the next-episode tile, and
     * Select acts on the active tile. Select is also consumed during buffering; everything else
     * returns false.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        Timber.d("onKey = %s", keyCode);
        if (KeyEventChecker.isBack(keyEvent)) {
            if (isPlayNextShown && !videoIsFinished) {
                hidePlayNext();
                isPlayNextDismissed = true;
                return true;
            } else if (isControllerShowing()) {
                if (binding.getViewModel().isShowingCCOptions()) {
                    hideCCOptions();
                    return true;
                }
                hideController();
                return true;
            }
        } else if (KeyEventChecker.isLeft(keyEvent) || KeyEventChecker.isUp(keyEvent)) {
            //activate player view
            if (isPlayNextShown) {
                activatePlayer();
                return true;
            }
        } else if (KeyEventChecker.isRight(keyEvent) || KeyEventChecker.isDown(keyEvent)) {
            //activate next episode
            if (isPlayNextShown) {
                activateNextEpisode();
                return true;
            }
        } else if (KeyEventChecker.isSelect(keyEvent)) {
            if (isPlayNextShown) {
                onPlayNextSelect();
                return true;
            }
            if (isBuffering) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exactly one of the player and next-episode tiles is activated at a time; onPlayNextSelect
     * reads the next-episode tile's state.
     */
    private void activatePlayer() {
        playerView.setActivated(true);
        nextEpisode.setActivated(false);
    }

    private void activateNextEpisode() {
        playerView.setActivated(false);
        nextEpisode.setActivated(true);
    }

    /**
     * Reports every progress tick to the view model. For episodes it shows the play-next panel
     * once the playhead passes the credit start, unless the panel was dismissed. Past that point,
     * each tick at least 800 ms from the last counted one decrements the countdown. Example: with
     * the last count at 100000, a tick at 100400 is skipped and one at 101000 counts.
     */
    private void onVideoPositionChanged(peldavan.shudder.data.repo.api.models.video.Video currentVideo, long playPosition, long duration) {
        binding.getViewModel().onVideoPositionChanged(playPosition, duration);
        if (currentVideo != null) {
            if (currentVideo.getVideoType() == VideoType.EPISODE) {
                // Credit start in ms, computed by VideoUtil from the video's credit marker and the
                // duration.
                long creditPosition = VideoUtil.getCreditStartPositionInMilliSec(currentVideo.getCreditsStartInMilliSec(), duration);
                if (playPosition > creditPosition && !isPlayNextDismissed) {
                    showPlayNext(currentVideo);
                    if (Math.abs(playPosition - savedPossIniMillis) >= 800) {
                        onNextEpisodeCountDown();
                        savedPossIniMillis = playPosition;
                    }
                }
            }
        }

    }

    /**
     * Pre-decrements the remaining seconds. At -1 it plays the next episode with TIMEOUT;
     * otherwise it publishes the value to the view model's countdown field. Both the timer and
     * progress ticks call it.
     */
    private void onNextEpisodeCountDown() {
        Timber.d("onNextEpisodeCountDown - %s", --nextEpisodeCountDown);
        if (nextEpisodeCountDown < 0) {
            onPlayNextEpisode(AutoPlayType.TIMEOUT);
        } else {
            binding.getViewModel().nextEpisodeCountdown.set(nextEpisodeCountDown);
        }
    }

    /**
     * Stops the current stream, asks the view model for the next episode tagged with the autoplay
     * type, and restores the full-size layout. It also stops the timer and re-arms the panel for
     * the next episode's credits.
     */
    private void onPlayNextEpisode(AutoPlayType autoPlayType) {
        if (playerView != null) {
            playerView.stopPlayback();
        }
        binding.getViewModel().playNextEpisodeIfSeries(autoPlayType);
        hidePlayNext();
        stopNextEpisodeTimer();
        isPlayNextDismissed = false;
    }

    /**
     * Returns early for a non-episode or when the panel is already shown. It hides the controller,
     * pads the player and resets the countdown. Only if the series has a next episode does it mark
     * the panel shown, detach the controller, focus the next-episode tile and run all five
     * animations together.
     */
    private void showPlayNext(peldavan.shudder.data.repo.api.models.video.Video currentVideo) {
        if (currentVideo.getVideoType() != VideoType.EPISODE || isPlayNextShown) {
            return;
        }
        hideController();
        int padding = ((int) getResources().getDimension(R.dimen.play_next_paddings));
        playerView.setPadding(padding, padding, padding, padding);
        nextEpisodeCountDown = BuildConfig.NEXT_EPIDSODE_COUNTDOWN_DURATION_IN_SEC;
        Series series = binding.getViewModel().getSeries();
        if (series != null && series.hasNextEpisode(currentVideo)) {
            peldavan.shudder.data.repo.api.models.video.Video nextVideo = series.getNextEpisode(currentVideo);
            binding.getViewModel().setNextEpisode(nextVideo);

            isPlayNextShown = true;
            binding.getViewModel().isPlayNextShowing = isPlayNextShown;
            // Detaching the controller keeps it from appearing over the shrunken player;
            // hidePlayNext reattaches the saved instance.
            playerView.setMediaController((MediaController) null);
            nextEpisode.requestFocus();
            activateNextEpisode();

            // Width and height change through the layout params, so every frame requests a layout;
            // the translations move the view directly.
            ValueAnimator animator01 = ValueAnimator.ofInt(playerView.getMeasuredWidth(), (int) getResources().getDimension(R.dimen.play_next_width));
            animator01.addUpdateListener((animation -> {
                playerView.getLayoutParams().width = (Integer) animation.getAnimatedValue();
                playerView.requestLayout();
            }));

            ValueAnimator animator02 = ValueAnimator.ofInt(playerView.getMeasuredHeight(), (int) getResources().getDimension(R.dimen.play_next_height));
            animator02.addUpdateListener((animation -> {
                playerView.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                playerView.requestLayout();
            }));

            ValueAnimator animator03 = ValueAnimator.ofFloat(playerView.getTranslationX(), (int) getResources().getDimension(R.dimen.play_next_position_x));
            animator03.addUpdateListener((animation -> playerView.setTranslationX((Float) animation.getAnimatedValue())));

            ValueAnimator animator04 = ValueAnimator.ofFloat(playerView.getTranslationY(), (int) getResources().getDimension(R.dimen.play_next_position_Y));
            animator04.addUpdateListener((animation -> playerView.setTranslationY((Float) animation.getAnimatedValue())));

            playNext.setVisibility(View.VISIBLE);
            ValueAnimator animator05 = ValueAnimator.ofFloat(playNext.getAlpha(), 1f);
            animator05.addUpdateListener((animation -> playNext.setAlpha((Float) animation.getAnimatedValue())));

            AnimatorSet animatorSet01 = new AnimatorSet().setDuration(getResources().getInteger(R.integer.long_animation_time));
            animatorSet01.playTogether(animator01, animator02, animator03, animator04, animator05);
            animatorSet01.start();
        }
    }

    /**
     * Reverses showPlayNext. It clears the shown flags, removes the padding and animates the
     * player back to the display size and origin while fading the panel out; the panel becomes
     * GONE when the animation ends. The next-episode tile stays activated, and the controller is
     * reattached if it was detached, then shown.
     */
    private void hidePlayNext() {
        if (!isPlayNextShown) {
            return;
        }
        isPlayNextShown = false;
        binding.getViewModel().isPlayNextShowing = isPlayNextShown;
        playerView.setPadding(0, 0, 0, 0);
        activateNextEpisode();

        ValueAnimator animator01 = ValueAnimator.ofInt(playerView.getMeasuredWidth(), displayWidth);
        animator01.addUpdateListener((animation -> {
            playerView.getLayoutParams().width = (Integer) animation.getAnimatedValue();
            playerView.requestLayout();
        }));

        ValueAnimator animator02 = ValueAnimator.ofInt(playerView.getMeasuredHeight(), displayHeight);
        animator02.addUpdateListener((animation -> {
            playerView.getLayoutParams().height = (Integer) animation.getAnimatedValue();
            playerView.requestLayout();
        }));

        ValueAnimator animator03 = ValueAnimator.ofFloat(playerView.getTranslationX(), 0);
        animator03.addUpdateListener((animation -> playerView.setTranslationX((Float) animation.getAnimatedValue())));

        ValueAnimator animator04 = ValueAnimator.ofFloat(playerView.getTranslationY(), 0);
        animator04.addUpdateListener((animation -> playerView.setTranslationY((Float) animation.getAnimatedValue())));

        ValueAnimator animator05 = ValueAnimator.ofFloat(playNext.getAlpha(), 0f);
        animator05.addUpdateListener((animation -> playNext.setAlpha((Float) animation.getAnimatedValue())));

        AnimatorSet animatorSet01 = new AnimatorSet().setDuration(getResources().getInteger(R.integer.long_animation_time));
        animatorSet01.playTogether(animator01, animator02, animator03, animator04, animator05);
        animatorSet01.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                playNext.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet01.start();
        // Reattached only when missing, so the controller built in initMediaController is reused.
        if (playerView.getBrightcoveMediaController() == null) {
            playerView.setMediaController(brightcoveMediaController);
        }
        showController();
    }

    /**
     * Clears the view, resets the countdown reference position and asks the catalog for the video
     * by its player id, so catalog must already be built by onVideoStreamLoaded. On success,
     * unless the fragment stopped in the meantime, it adds the video, points analytics at the
     * player and its DASH source, seeks to the resume point and starts.
     */
    protected void initializePlayer(FullVideo fullVideo) {
        Timber.d("initializePlayer");
        if (getContext() == null) {
            Timber.e("Failed to initialize player! Context is null");
            return;
        }
        playerView.clear();
        binding.getViewModel().updatingSeries.set(false);
        this.savedPossIniMillis = 0;
        catalog.findVideoByID(fullVideo.getBcId(), new VideoListener() {
            @Override
            public void onVideo(Video video) {
                Timber.v("On BC Video loaded: video = %s", video);
                Timber.v("isStoppedState = %b", isStoppedState);
                if (isStoppedState) {
                    return;
                }
                bcVideo = video;
                playerView.add(video);
                YouboraHelper.initYoubora(playerView, getActivity());
                YouboraHelper.setSourceData(fullVideo.getDash(), C.WIDEVINE_UUID);
                if (binding.getViewModel() != null) {
                    if (currentVideo != null) {
                        long startPosition;
                        // The saved position is clamped to the duration, converted from seconds to
                        // ms and moved back by the view model's initial rewind. Example: 600
                        // seconds with a 10000 ms rewind seeks to 590000 ms; a negative result
                        // becomes 0.
                        if (currentVideo.getPosition() > currentVideo.getDuration()) {
                            startPosition = currentVideo.getDuration();
                        } else {
                            startPosition = currentVideo.getPosition();
                        }
                        Timber.d("Resume video - %s", startPosition);
                        long seekPosition = TimeUnit.MILLISECONDS.convert(startPosition, TimeUnit.SECONDS) -
                                binding.getViewModel().getInitialRewindValueMillis();
                        if (seekPosition < 0) {
                            seekPosition = 0;
                        }
                        playerView.seekTo(seekPosition);
                    } else if (trailer != null) {
                        // A trailer resumes at its saved position, converted to ms, with no
                        // rewind.
                        long duration = TimeUnit.MILLISECONDS.convert(trailer.getPosition(), TimeUnit.SECONDS);
                        playerView.seekTo(duration);
                    }
                }
                playerView.start();
            }

            @Override
            public void onError(List<CatalogError> errors) {
                Timber.v("## On BC Video loaded error: %s", errors);
                super.onError(errors);
            }
        });
    }

    /**
     * Delivered on the main thread by the event bus. A 402 status opens the paywall for a result;
     * any other error shows a toast and pops the fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorEvent errorEvent) {
        Timber.d("onErrorEvent - %s", errorEvent);
        if (errorEvent == null) return;
        if (errorEvent.getError() != null && errorEvent.getError().getStatus() == 402) {
            startActivityForResult(PaywallActivity.newPaywallActivity(requireContext()), START_PAYWALL_ACTIVITY_REQUEST_CODE);
        } else {
            App.showToast(R.string.message_error_failed_to_play);
            finish();
        }
    }

    /**
     * Same as onErrorEvent, but opens the other paywall activity under its own request code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdobeErrorEvent(AdobeErrorEvent errorEvent) {
        if (errorEvent == null) return;
        if (errorEvent.getError() != null && errorEvent.getError().getStatus() == 402) {
            startActivityForResult(AdobePaywallActivity.newAdobePaywallActivity(requireContext()), START_ADOBE_PAYWALL_ACTIVITY_REQUEST_CODE);
        } else {
            App.showToast(R.string.message_error_failed_to_play);
            finish();
        }
    }

    /**
     * Opens the account status check; onActivityResult closes the host activity when it returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLapsedUserEvent(LapsedUserEvent event) {
        if (event == null) return;
        startActivityForResult(CheckAccountStatusActivity.createIntent(getContext()), START_CHECK_ACCOUNT_STATUS_ACTIVITY);
    }

    /**
     * After either paywall, success retries through setVideo (a null currentVideo pops the
     * fragment), and any other result pops the fragment. After the account check, the host
     * activity closes whatever the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == START_PAYWALL_ACTIVITY_REQUEST_CODE || requestCode == START_ADOBE_PAYWALL_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setVideo(currentVideo);
            } else {
                finish();
            }
        } else if (requestCode == START_CHECK_ACCOUNT_STATUS_ACTIVITY) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Leaves the player by popping the parent fragment manager's back stack.
     */
    protected void finish() {
        Timber.d("Finish!");
        getParentFragmentManager().popBackStack();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_video_player;
    }

    /**
     * Checking Off sets CC-auto to false in the view model. While playing, checking selects
     * caption index 0 and unchecking selects index 1; when paused, the index changes only once
     * playback starts.
     */
    void onCcOffClick(@NonNull CompoundButton buttonView, boolean isChecked) {
        if (isChecked) binding.getViewModel().setIsCCAuto(false);
        if (playerView.isPlaying()) {
            if (isChecked) {
                playerView.getClosedCaptioningController().selectCaptions(0);
            } else {
                playerView.getClosedCaptioningController().selectCaptions(1);
            }
        }
    }

    /**
     * Mirror of onCcOffClick: while playing, checking Auto selects index 1 and unchecking selects
     * index 0.
     */
    void onCcAutoClick(@NonNull CompoundButton buttonView, boolean isChecked) {
        if (isChecked) binding.getViewModel().setIsCCAuto(true);
        if (playerView.isPlaying()) {
            if (isChecked) {
                playerView.getClosedCaptioningController().selectCaptions(1);
            } else {
                playerView.getClosedCaptioningController().selectCaptions(0);
            }
        }
    }

    /**
     * Copies the view model's CC-auto value into the checkboxes; a null value changes nothing, and
     * an already checked box is not set again.
     */
    protected void subToCC() {
        binding.getViewModel().getIsCCAuto().observe(getViewLifecycleOwner(), isAuto -> {
            if (isAuto != null && isAuto) {
                if (!ccAuto.isChecked()) {
                    ccAuto.setChecked(true);
                }
            } else if (isAuto != null) {
                if (!ccOff.isChecked()) {
                    ccOff.setChecked(true);
                }
            }
        });
    }

    /**
     * Hook that onCompletedEvent reads; true once a trailer has started.
     */
    protected boolean shouldCloseWhenEnded() {
        return shouldClose;
    }

    /**
     * Off selects index 0. Auto selects index 1 only when the loaded video has captions; otherwise
     * the current selection stays.
     */
    private void updateSubtitleVisibility() {
        if (ccOff.isChecked()) {
            playerView.getClosedCaptioningController().selectCaptions(0);
        } else if (ccAuto.isChecked()) {
            if (bcVideo != null && playerView.getClosedCaptioningController().checkIfCaptionsExist(bcVideo)) {
                playerView.getClosedCaptioningController().selectCaptions(1);
            }
        }
    }

    /**
     * Both indicators share one spot; horizontal scale 0 hides one while the other shows at scale
     * 1.
     */
    private void showFastForwardButton() {
        showSeekControls();
        fastForwardButton.setScaleX(1.0f);
        rewindButton.setScaleX(0.0f);
    }

    private void showRewindButton() {
        showSeekControls();
        fastForwardButton.setScaleX(0.0f);
        rewindButton.setScaleX(1.0f);
    }

    /**
     * The play/pause holder and the seek indicators take each other's place: player state events
     * show the holder, while rewind and fast-forward show the indicators.
     */
    protected void showPlayPauseControls() {
        holderControls.setVisibility(View.VISIBLE);
        seekControls.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the holder's space in the layout while the seek indicator
     * shows.
     */
    protected void showSeekControls() {
        holderControls.setVisibility(View.INVISIBLE);
        seekControls.setVisibility(View.VISIBLE);
    }

    /**
     * Hook that pause() consults; it always allows pausing here.
     */
    protected boolean canPause() {
        return true;
    }

}
