package com.ixtedex.shudder.common.amc.ui.player;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.ContentViewEvent;
import com.bellevik.errors.common.ErrorManager;
import com.bellevik.errors.common.models.ClassifiedAppError;
import com.peldavan.common.entitlementapi.model.VideoTextTracks;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.R;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.event.RefreshSeriesEvent;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.amc.ui.base.BaseAmcActivity;
import com.ixtedex.shudder.common.amc.data.video.YouboraConfigManager;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.amc.ui.player.dependencies.IAmcVideoActivity;
import com.ixtedex.shudder.common.amc.ui.player.dependencies.IAmcVideoPlayer;
import com.ixtedex.shudder.common.amc.util.AssetUtils;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter;
import com.npaw.youbora.lib6.plugin.Plugin;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Plays a playlist of videos with ExoPlayer.
 * <p>
 * The playlist is loaded asynchronously. It contains the list of assets to play
 * and possibly a resume position within an item.
 */
public abstract class VideoActivity extends BaseAmcActivity
        implements Player.EventListener,
        PlayerControlView.VisibilityListener,
        BandwidthMeter.EventListener,
        DialogInterface.OnClickListener,
        IAmcVideoActivity,
        IAmcVideoPlayer,
        ExoPlayerEventLogger.OnRendererErrorListener {

    /**
     * Index into the current item's VTT list and into the caption radio group; 0 is the first
     * listed caption track.
     */
    public static final int DEFAULT_CAPTION_INDEX = 0;
    /**
     * 30 minutes, i.e. 1,800,000 ms. A video watched again within this window of its last
     * timestamp resumes with no rewind.
     */
    public static final long PLAYBACK_DELAY_PER_SESSION_IN_MILLIS = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);

    /**
     * 10,000 ms (10 s) is stepped back on resume, but only when the saved offset is larger than
     * this.
     */
    public static final int REWIND_DURATION_IN_MILLIS = 10000;
    /**
     * Compared case-insensitively with the item description in updateOverlay; a match hides the
     * overlay.
     */
    public static final String TRAILER = "Trailer";

    /**
     * Process-wide default CookieHandler. It is static so every activity instance compares against
     * the same object in onCreate.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        // Accepts cookies only from the server that set them.
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    @Inject
    Analytic.Manager analyticManager;
    @Inject
    ErrorManager errorManager;

    // Bindings
    @Nullable
    @BindView(R.id.debug_track_selection)
    protected Button trackSelectionBtn; // Debug only - popup showing track selection options
    @BindView(R.id.player_view)
    PlayerView playerView; // Our ExoPlayer view.
    @BindView(R.id.media_overlay_linear_layout)
    LinearLayout mediaOverlayLinearLayout; // Text overlay on video view.
    @BindView(R.id.media_overlay_description)
    BaseTextView overlayDescriptionText;
    @BindView(R.id.media_overlay_title)
    BaseTextView overlayTitleText;
    @BindView(R.id.fill_screen_error_code)
    protected TextView errorCodeText;    // Text view for displaying error code
    @BindView(R.id.view_error)
    protected View errorView;            // View shown when an error occurs - media not playable
    @BindView(R.id.exo_title_text)
    TextView titleText;
    @BindView(R.id.media_overlay_sub_header)
    BaseTextView overlaySubHeaderText;
    @BindView(R.id.full_screen_loading_view)
    protected BaseLoadingView loadingView;
    @BindView(R.id.closed_captions_button)
    ImageButton closedCaptionsButton;
    @BindView(R.id.cast_button)
    MediaRouteButton castButton;
    @BindView(R.id.exo_progress)
    DefaultTimeBar exoSeekBar;
    @BindView(R.id.media_overlay_boxart)
    FixedRatioImageView overlayImage;
    @BindString(R.string.turn_captions_off)
    String turnCaptionsOffString;

    // ExoPlayer
    private SimpleExoPlayer player;
    protected ExoPlayerEventLogger eventLogger;
    private DataSource.Factory mediaDataSourceFactory; // General purpose data source factory
    private DefaultTrackSelector trackSelector;        // Track selection for e.g. captions
    private TrackSelectionHelper trackSelectionHelper; // Track selection dialog helper (for debug)
    private DefaultBandwidthMeter bandwidthMeter;      // Connection bandwidth (for adaptive streaming)
    private FrameworkMediaDrm mediaDrm;                // Drm support
    private boolean shouldAutoPlay;                     // play new media as it is loaded?
    private boolean isTimelineStatic;                   // Streaming type (live/vod)
    protected Timeline.Window window;                  // Representation of a media timeline grouping
    private int playerWindow;                           // Index of (single) window to play
    private boolean playerNeedsSource;                  // Do we need to load new media to play?
    private boolean bumperPlayed;                       // If the media player has played the bumper yet or not
    private long playerPosition;                        // Position at which to play media
    private long savedPosition = C.TIME_UNSET;           // Playback position to use when activity restored after onPause

    private StringBuilder formatBuilder;
    private Disposable retrySubscription;
    private Disposable intervalTimerSubscription;

    // Our state
    private Repository repository;

    private ApplicationData applicationData;
    private int captionIndexToUse = DEFAULT_CAPTION_INDEX;
    private int currentPlayItem = 0;
    private VideoPlaybackInformation currentPlayItemInfo;
    private VideoPlaybackInformationList.CurrentItemAndOffset currentPlayItemAndOffset;
    private VideoPlaybackInformationList playlist;
    private AlertDialog closedCaptionDialog;
    private RadioGroup radioGroup;
    private boolean hasCaptionStatusChanged = false;
    private boolean reconnecting = false;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private AudioPlayerServiceManager audioServiceManager;
    private Plugin youboraPlugin;
    private Video.VideoDRMType videoDrmType = Video.VideoDRMType.WIDEVINE; //Default to WIDEVINE, until onRendererError kicks in

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: analyticManager is used a few lines below, and the inject
        // adapter fills errorManager and analyticManager.
        getObjectGraph().inject(this);

        applicationData = mApplicationVM.getApplication();
        repository = mApplicationVM.getApplication().getRepository();

        SharedPreferencesManager.getInstance().getPreferences();

        analyticManager.reportEvent(getScreenAnalyticEvent(),
                Collections.singleton(Analytic.Provider.Type.NEW_RELIC),
                new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));

        // Establish the media data source factory.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        // bandwidthMeter must be built before this call, because buildDataSourceFactory(true)
        // reads the field. Called earlier, the factory would get a null meter.
        mediaDataSourceFactory = buildDataSourceFactory(true);
        // The default is replaced only when it differs, so recreated activities keep sharing one
        // cookie manager.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        shouldAutoPlay = true;
        Handler mainHandler = new Handler();
        window = new Timeline.Window();
        formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

        // initialize activity window contents for full screen use
        setFullScreen();

        // The content view must be set before ButterKnife.bind. Required @BindView fields fail to
        // bind when their views are not present.
        setContentView(getLayoutId());

        ButterKnife.bind(this);

        // Allow user to resume playback later
        if (savedInstanceState != null && !isShudderTV()) {
            Timber.d("## savedInstanceState is not null");
            savedPosition = savedInstanceState.getLong("playback_position", C.TIME_UNSET);
        }

        // Show track selection button for debugging.
        if (applicationData.isDebug() && trackSelectionBtn != null) {
            trackSelectionBtn.setVisibility(View.VISIBLE);
            trackSelectionBtn.setOnClickListener(v -> {
                if (trackSelector.getCurrentMappedTrackInfo() != null) {
                    trackSelectionHelper.showSelectionDialog(
                            VideoActivity.this, "Track Selection", trackSelector.getCurrentMappedTrackInfo(), 0);
                }
            });
        }

        // Closed caption listeners
        closedCaptionsButton.setOnClickListener((v) -> onClosedCaptionsClicked());

        // Hook up the cast button to the android Media Router framework
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), castButton);

        // Start the audio only playback service for podcasts when background playback is enabled
        if (isBackgroundPlaybackEnabled() && !isShudderTV() && isPodcast()) {
            audioServiceManager = new AudioPlayerServiceManager(this);
            audioServiceManager.startService(getAudioServiceClass());
        }
    }

    private void onClosedCaptionsClicked() {
        // The dialog is rebuilt on each click unless it is showing. Its title, buttons and radio
        // buttons reflect the state at that click.
        if (closedCaptionDialog == null || !closedCaptionDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Ok button always exists; title and cancel button only when captions are available
            builder.setView(buildView(builder.getContext()))
                    .setPositiveButton(android.R.string.ok, this);

            if (isCaptionAvailable()) {
                builder.setTitle(getResources().getString(R.string.subtitles))
                        .setNegativeButton(android.R.string.cancel, null);

            }
            closedCaptionDialog = builder.create();
        }
        if (!closedCaptionDialog.isShowing()) {
            closedCaptionDialog.show();
        }
    }

    private View buildView(Context context) {
        // Inflated with no parent because the AlertDialog attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.exo_closed_captions_controller, null);
        BaseTextView noSubtitleText = view.findViewById(R.id.no_subtitle_available_text);
        radioGroup = view.findViewById(R.id.subtitles_radio_group);
        // Removes only RadioButton children, walking backwards so each removal does not shift the
        // indices still to visit.
        clearRadioGroupChildren();
        if (isCaptionAvailable()) {
            addRadioButtonViews();
            selectDefaultRadioButton();
            radioGroup.setVisibility(View.VISIBLE);
            noSubtitleText.setVisibility(View.GONE);
        } else {
            radioGroup.setVisibility(View.GONE);
            noSubtitleText.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Programmatically add radio buttons
     */
    private void addRadioButtonViews() {
        // A button's ID is its track's position in the list, from 0, and the "off" button gets the
        // next ID, which onClick relies on. For example, tracks en and fr get IDs 0 and 1 and off
        // gets 2.
        int radioButtonId = 0;
        VideoPlaybackInformation info = currentPlayItemInfo;
        for (VideoTextTracks track : info.getVttList()) {
            RadioButton radioButton = new RadioButton(this);
            // Tracks with no source language get no button but still take their ID.
            if (track.getSrclang() == null) {
                Timber.e("## srclang == null for \"" + info.getTitle() + "\"");
                radioButtonId++;
                continue;
            }
            String capitalisedSrcLang = track.getSrclang().toUpperCase();
            String text = getResources().getString(R.string.turn_captions_on_eng, capitalisedSrcLang);
            radioButton.setText(text);
            radioButton.setId(radioButtonId);
            radioGroup.addView(radioButton);
            radioButtonId++;
        }

        // The "captions off" button is always added last.
        RadioButton radioButton = new RadioButton(this);
        radioButton.setText(turnCaptionsOffString);
        radioButton.setId(radioButtonId);
        radioGroup.addView(radioButton);
    }

    /**
     * If the global captions status is set to on, the default selection is determined by the global captions status.
     * Else default selection is "Captions Off"
     */
    private void selectDefaultRadioButton() {
        int toBeSelectedRadio;
        // The off button is the last child, so its index is the child count minus one. With two
        // tracks the count is 3 and off sits at index 2.
        int captionsOffIndex = radioGroup.getChildCount();
        if (isCaptionsOn()) {
            toBeSelectedRadio = captionIndexToUse;
        } else {
            toBeSelectedRadio = radioGroup.getChildAt(captionsOffIndex - 1).getId();
        }
        Timber.d("## toBeSelectedRadio: %s, captionsOffIndex: %s", toBeSelectedRadio, captionsOffIndex);
        radioGroup.check(toBeSelectedRadio);
    }

    private void clearRadioGroupChildren() {
        int radioGroupSize = radioGroup.getChildCount();
        if (radioGroupSize > 0) {
            // remove the radio buttons created last time
            for (int i = radioGroupSize - 1; i >= 0; i--) {
                if (radioGroup.getChildAt(i) instanceof RadioButton) {
                    radioGroup.removeViewAt(i);
                }
            }
        }
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // With no captions the dialog only shows a message, and OK just dismisses it. radioGroup
        // is cleared after every OK.
        if (!isCaptionAvailable() || radioGroup == null) {
            radioGroup = null;
            dialog.dismiss();
            return;
        }

        // The checked ID is the track's position (see addRadioButtonViews). Adding 1 makes it
        // comparable with radioGroupSize, the off button's ID plus 1. Example: two tracks plus
        // off gives 3. Checking off (ID 2) yields 3, which means captions off. Checking ID 1
        // yields 2, so captionIndexToUse becomes 1.
        int selectedRadioId = radioGroup.getCheckedRadioButtonId() + 1; // Plus 1 is used to account for index base zero
        int radioGroupSize = radioGroup.getChildAt(radioGroup.getChildCount() - 1).getId() + 1;
        Timber.d("## selectedRadioId: %s, radioGroupSize: %s", selectedRadioId, radioGroupSize);
        if (selectedRadioId == radioGroupSize) {
            Timber.d("## turn captions OFF");
            // The on/off state is stored in shared preferences, so it carries over to every later
            // video.
            setCaptionsOn(false);
            captionIndexToUse = radioGroupSize - 1;
            showClosedCaptions(false);
            dialog.dismiss();
        } else {
            Timber.d("## turn captions ON");
            captionIndexToUse = selectedRadioId - 1; // Minus one accounts for index (zero-based) and count (one-based) difference
            setCaptionsOn(true);
            showClosedCaptions(true);
        }
        // This flag makes initializePlayer skip initAnalytics and makes postVStop keep the Youbora
        // plugin enabled. It is reset once the next media source has been prepared.
        hasCaptionStatusChanged = true;
        radioGroup = null;
    }

    /**
     * Enable or disable subtitle tracks
     *
     * @param enable whether to enable or disable subtitles
     */
    private void showClosedCaptions(boolean enable) {
        Timber.d("Enable closed captions - %b", enable);
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Falls back to renderer 0 when there is no mapped info or no text renderer.
        // trackGroupArray is null when mappedTrackInfo is null.
        int textTrackIndex = getTextTrackIndex(mappedTrackInfo);
        TrackGroupArray trackGroupArray = mappedTrackInfo != null ? mappedTrackInfo.getTrackGroups(textTrackIndex) : null;
        if (enable) {
            int trackIndex = captionIndexToUse;
            // The override picks group 0 of the text renderer and track captionIndexToUse within
            // it. This relies on the caption tracks sitting in group 0 in the same order as the
            // VTT list.
            trackSelector.setParameters(trackSelector.buildUponParameters()
                    .setRendererDisabled(textTrackIndex, false)
                    .setSelectionOverride(textTrackIndex, trackGroupArray,
                            new DefaultTrackSelector.SelectionOverride(0, trackIndex)));
        } else {
            // The override is cleared when disabling, so enabling again later installs a fresh
            // one.
            trackSelector.setParameters(trackSelector.buildUponParameters()
                    .clearSelectionOverride(textTrackIndex, trackGroupArray)
                    .setRendererDisabled(textTrackIndex, true));
        }
    }

    /**
     * Find track index for the text renderer
     * @param mappedTrackInfo
     * @return track index for the text renderer
     */
    private int getTextTrackIndex(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        if (mappedTrackInfo == null) {
            return 0;
        }
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Check if there is any captions to display for the current playing item
     *
     * @return true if there is captions to display for the current playing item
     */
    private boolean isCaptionAvailable() {
        // Returns false while no item is playing, as during the bumper.
        if(currentPlayItemInfo != null) {
            return currentPlayItemInfo.hasVttCaptions();
        }
        return false;
    }

    /**
     * Check against shared preferences what is the state of the subtitles(ON/OFF) for all videos
     * @return
     */
    private boolean isCaptionsOn() {
        // A single global flag shared by all videos.
        return SharedPreferencesManager.getInstance().getIsCaptionsOn();
    }

    /**
     * Set the state of the subtitles(ON/OFF) for all videos to SharedPreferences
     * @param isCaptionsOn
     */
    private void setCaptionsOn(boolean isCaptionsOn) {
        SharedPreferencesManager.getInstance().setIsCaptionsOn(isCaptionsOn);
    }

    /**
     * Hides the error view and, on API 24+, loads the media unless the background audio
     * service still holds a playing player.
     */
    @Override
    public void onStart() {
        super.onStart();
        AudioPlayerServiceManager.onStart(audioServiceManager);
        // Hide the error.
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        // On API 24+ the player is set up here and released in onStop. On 23 and lower this
        // happens in onResume and onPause. The two pairs must stay symmetric.
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            // Check if the audio only service is still running already so the media player is still there
            if (!AudioPlayerServiceManager.wasPlayingInBackground(audioServiceManager, player)) {
                loadMedia();
            } else {
                if (player != null && !isShudderTV()) {
                    savedPosition = player.getCurrentPosition();
                    Timber.d("## savedPosition is %s", PlayerUtilsExt.getStringForTime(savedPosition));
                    updateAnalytics(currentPlayItemInfo);
                }
                if (playerNeedsSource) {
                    loadMedia();
                }
            }
        }
    }

    /**
     * On API 23 and lower, or when there is no player, loads the media unless the background
     * audio service still holds a playing player.
     */
    @Override
    public void onResume() {
        super.onResume();
        AudioPlayerServiceManager.onResume(audioServiceManager);
        // Also runs on API 24+ when onStart left no player.
        if ((Util.SDK_INT <= Build.VERSION_CODES.M || player == null)) {
            // Check if the audio only service is still running already so the media player is still there
            if (!AudioPlayerServiceManager.wasPlayingInBackground(audioServiceManager, player)) {
                loadMedia();
            } else {
                if (player != null && !isShudderTV()) {
                    savedPosition = player.getCurrentPosition();
                    Timber.d("## savedPosition is %s", PlayerUtilsExt.getStringForTime(savedPosition));
                    updateAnalytics(currentPlayItemInfo);
                }
                if (playerNeedsSource) {
                    loadMedia();
                }
            }
        }
        hideNavigationBar();
    }

    /**
     * Saves the playback position and, on API 23 and lower, releases the player unless
     * playback continues in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        AudioPlayerServiceManager.onPause(audioServiceManager);
        // The position is saved on every platform except TV, before any release. onMediaLoaded
        // prefers it over the playlist start time.
        if (player != null && !isShudderTV()) {
            savedPosition = player.getCurrentPosition();
            Timber.d("## savedPosition is %s", PlayerUtilsExt.getStringForTime(savedPosition));
        }

        if (Util.SDK_INT <= Build.VERSION_CODES.M) {

            // releasePlayer(false, true) keeps the current position in playerPosition when the
            // window is seekable.
            if (!AudioPlayerServiceManager.isRunningInBackground(audioServiceManager)) {
                releasePlayer(false, true);

                if (audioServiceManager != null) {
                    audioServiceManager.setPlayer(null, getIntent(), null);
                }
            } else {
                if (player != null && !isShudderTV()) {
                    updateAnalytics(currentPlayItemInfo);
                }
            }
        }
    }

    /**
     * On API 24+, releases the player unless playback continues in the background.
     * Always asks for the series data to be refreshed.
     */
    @Override
    public void onStop() {
        super.onStop();
        AudioPlayerServiceManager.onStop(audioServiceManager);
        if (Util.SDK_INT > Build.VERSION_CODES.M) {

            if (!AudioPlayerServiceManager.isRunningInBackground(audioServiceManager)) {
                releasePlayer(false, true);
                if (audioServiceManager != null) {
                    audioServiceManager.setPlayer(null, getIntent(), null);
                }
            } else {
                if (player != null && !isShudderTV()) {
                    updateAnalytics(currentPlayItemInfo);
                }
            }
        }

        // Posted on every stop, whether or not the player was released.
        bus.post(new RefreshSeriesEvent());
    }

    /**
     * Save player position, in case of backgrounding activity.
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Timber.d("## onSaveInstanceState");
        if (player != null) {
            // Written under the key read in onCreate. With no player nothing is written, and
            // savedPosition stays C.TIME_UNSET after a restore.
            outState.putLong("playback_position", player.getCurrentPosition());
        }
    }

    /**
     * Clears the subscriptions, stops the audio service and releases the player.
     */
    @Override
    protected void onDestroy() {
        subscriptions.clear();
        RxUtils.unSubscribeIfNeeded(retrySubscription);
        stopPlayTimer();
        if (audioServiceManager != null) {
            audioServiceManager.setPlayer(null, getIntent(), null);
            // The audio service is stopped only here. Other lifecycle callbacks just detach the
            // player from it.
            audioServiceManager.stopService();
        }

        releasePlayer(false, true);
        super.onDestroy();
    }

    /**
     * Show the loading spinner
     *
     * @param show
     */
    @Override
    public void showFullScreenLoading(boolean show) {
        if (loadingView != null) {
            if (show) {
                loadingView.show();
            } else {
                loadingView.dismiss();
            }
        }
    }

    /**
     * Show the error layout
     *
     * @param show
     */
    @Override
    public void showFullScreenError(boolean show) {
        showFullScreenError(show, null);
    }

    @Override
    public void showFullScreenError(boolean show, String message) {
        if (errorView != null) {
            if (show) {
                errorCodeText.setText(errorManager.getFormattedErrorString());
                // The loading spinner is hidden so it does not cover the error view.
                showFullScreenLoading(false);
                errorView.setVisibility(View.VISIBLE);
            } else {
                errorView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Called with the loaded playlist of VideoPlaybackInformation videos.
     * <p>
     * The first item to play will be at "currentPlayItem" index
     *
     * @param result list of videos returned by our API
     */
    @Override
    public void onMediaLoaded(VideoPlaybackInformationList result) {
        Timber.d("## onMediaLoaded");
        playlist = result;
        Timber.d("## playlist size -> %s", playlist.getSize());
        currentPlayItemAndOffset = playlist.getCurrentVideoIndex();

        currentPlayItem = currentPlayItemAndOffset.index;
        // TV always starts from the playlist start time, clamped to at least 0. Other platforms
        // prefer the saved position and then apply the rewind. Example: saved 95,000 ms, not
        // watched this session, gives 95,000 − 10,000 = 85,000 ms. A saved 8,000 ms gets no
        // rewind.
        if (isShudderTV()) {
            playerPosition = Math.max(0, playlist.getStartTimeMillis());
        } else {
            long currentOffsetMillis = savedPosition != C.TIME_UNSET ? savedPosition : Math.max(0, playlist.getStartTimeMillis());
            playerPosition = currentOffsetMillis - getRewindDurationInMillis(currentOffsetMillis);
            Timber.d("## Rewind duration - %d",
                    TimeUnit.SECONDS.convert(getRewindDurationInMillis(playerPosition), TimeUnit.MILLISECONDS));
        }

        Timber.d("## currentOffsetMillis -> millis:%s | timestamp:%s", playerPosition, PlayerUtilsExt.getStringForTime(playerPosition));
        long playlistDuration = playlist.getPlaylistDurationInMillis();
        // Close to the end of the playlist, the saved offset is replaced by -1 instead of being
        // resumed.
        if (!isShudderTV() && isCloseToEnd(playlist, playlistDuration)) {
            playerPosition = -1L;
        }
        playNextItem();
    }

    /**
     * Check the user's playback history for this session
     *
     * @param videoOffset video offset in milliseconds
     * @return if the video offset is greater than 10 seconds and the video was not watched in session,
     *          or was last watched longer ago than PLAYBACK_DELAY_PER_SESSION_IN_MILLIS,
     *          we will rewind 10 seconds, else no rewind.
     */
    private long getRewindDurationInMillis(long videoOffset) {
        // Returns 0 when there is no current item. Otherwise it returns 10,000 ms if the offset
        // exceeds 10,000 ms and the video was either not watched this session or last watched more
        // than 30 minutes ago. Example: last watched 40 minutes ago gives 10,000; last watched 5
        // minutes ago gives 0.
        VideoPlaybackInformation currentVideo = null;
        long durationInMillis = 0;
        if (currentPlayItem < playlist.getSize()) {
            currentVideo = playlist.getItem(currentPlayItem);
        }
        if (currentVideo == null) {
            return durationInMillis;
        }

        if (videoOffset > REWIND_DURATION_IN_MILLIS) {
            durationInMillis = REWIND_DURATION_IN_MILLIS;
        }
        if (!repository.getMyHistoryManager().isVideoWasWatchedInSession(currentVideo.getId2())) {
            return durationInMillis;
        }
        long timeStampInSeconds = repository.getMyHistoryManager().getVideoTimeStamp(currentVideo.getId2());
        // History timestamps are stored in seconds, while the clock is read in milliseconds.
        long timeStampInMillis = TimeUnit.MILLISECONDS.convert(timeStampInSeconds, TimeUnit.SECONDS);
        long currentTimeStampInMillis = Calendar.getInstance().getTimeInMillis();
        durationInMillis = currentTimeStampInMillis - timeStampInMillis > PLAYBACK_DELAY_PER_SESSION_IN_MILLIS
                ? durationInMillis
                : 0;
        return durationInMillis;
    }
    /**
     * Set up the player to play the next video item in the playlist
     */
    private void playNextItem() {
        // On mobile the bumper plays first with no info. resetPosition is false, so playerPosition
        // survives the bumper and the main video can resume from it later.
        if (!isShudderTV() && !bumperPlayed) {
            releasePlayer(true, false);
            initializePlayer(null);
        } else {
            if (playlist.isLooping()) {
                // Wraps past the end when looping: with size 4, index 4 becomes 0.
                currentPlayItem %= playlist.getSize();
                Timber.d("## isLooping: currentPlayItem -> %s", currentPlayItem);
            }
            if (currentPlayItem < playlist.getSize()) {
                currentPlayItemInfo = playlist.getItem(currentPlayItem);
                Timber.d("## Play Next Item -> %s", currentPlayItemInfo != null ? currentPlayItemInfo.toString() : "No Video Found");
                captionIndexToUse = DEFAULT_CAPTION_INDEX;

                if (isCastConnected()) {
                    // The cast receiver takes seconds, so 85,000 ms becomes 85.
                    long playerDurationSeconds = playerPosition / 1000; // playerPosition is in milliseconds
                    currentPlayItemInfo.updateTimestamp(playerDurationSeconds);
                    startCasting(currentPlayItemInfo, true);
                } else {
                    // Reinitialise the player with the media if not connected to a cast device
                    releasePlayer(true, isShudderTV());//release full player on mobile devices and keep on tv
                    initializePlayer(currentPlayItemInfo);
                }
                // From here on currentPlayItem indexes the next item while this one plays. Later
                // items start at 0.
                currentPlayItem++; // Advance to next item
                playerPosition = 0;
            } else if (isShudderTV()) {
                loadMedia();
            } else {
                postVStop();// Cleanup resources
                finish();
            }
        }
    }

    /**
     * Initializes the player with the given media item, or with the bumper when it is null.
     *
     * @param info
     */
    protected void initializePlayer(@Nullable VideoPlaybackInformation info) {
        initializePlayer(info, false);
    }

    /**
     * Initializes the player, using a PlayReady licence instead of Widevine when requested.
     *
     * @param info
     * @param isPlayReadyEncrypted
     */
    protected void initializePlayer(@Nullable VideoPlaybackInformation info, boolean isPlayReadyEncrypted) {
        Timber.d("## initializePlayer");
        DefaultDrmSessionManager drmSessionManager = null;
        // The full setup runs only when no player exists. Otherwise only the source step below
        // runs, and only if a source is needed. The DRM session manager is built only inside this
        // block.
        if (player == null) {
            Timber.d("## player == null");
            // Generate DRM object (if applicable).
            if (info != null && isDrmEnabled()) {
                int errorStringId = R.string.error_drm_unknown;
                try {
                    String drmLicenseUrl = info.getLicenseUrl();
                    Map<String, String> keyRequestProperties = new HashMap<>();
                    // PlayReady uses its own licence URL and a forced security level (see
                    // getFrameworkMediaDrm). The chosen type is reported to Youbora in
                    // initAnalytics.
                    drmSessionManager = isPlayReadyEncrypted
                            ? buildDrmSessionManager(C.PLAYREADY_UUID, info.getPlayReadyLicenseUrl(), keyRequestProperties, true)
                            : buildDrmSessionManager(C.WIDEVINE_UUID, drmLicenseUrl, keyRequestProperties);

                    videoDrmType = isPlayReadyEncrypted ? Video.VideoDRMType.PLAYREADY : Video.VideoDRMType.WIDEVINE;
                } catch (UnsupportedDrmException e) {
                    // On failure the error is shown and setup stops, leaving player null.
                    errorStringId = e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                            ? R.string.error_drm_unsupported_scheme
                            : R.string.error_drm_unknown;
                    showFullScreenError(true);
                    showToast(errorStringId);
                    return;
                } catch (NullPointerException e) {
                    showFullScreenError(true);
                    showToast(R.string.error_drm_unknown);
                    return;
                }
            }
            // No need to specify parameters here.
            AdaptiveTrackSelection.Factory trackSelectionFactory =
                    new AdaptiveTrackSelection.Factory();

            trackSelector = new DefaultTrackSelector(this, trackSelectionFactory);
            trackSelectionHelper = new TrackSelectionHelper(trackSelector, trackSelectionFactory);

            // The old plugin stops reporting before it is replaced below.
            if (youboraPlugin != null){
                youboraPlugin.disable();
            }

            // Create our ExoPlayer instance.
            player = new SimpleExoPlayer.Builder(this)
                    .setTrackSelector(trackSelector)
                    .build();
            player.addListener(this);
            youboraPlugin = YouboraConfigManager.buildPlugin(repository.getApplicationData().getYouboraSystemId(),
                repository.getApplicationData().getPlatform(), getApplicationContext());
            // The logger receives this activity as its renderer-error listener, which drives the
            // PlayReady retry in onRendererError.
            eventLogger = new ExoPlayerEventLogger(trackSelector, this);
            player.addListener(eventLogger);
            player.addMetadataOutput(eventLogger);

            playerView.setPlayer(player);

            if (audioServiceManager != null) {
                // The service receives each new player; every release hands it null.
                audioServiceManager.setPlayer(player, getIntent(), info);
            }

            // If we're playing the main video, and we've played the bumper before, resume from the stored position
            if (isShudderTV() || bumperPlayed) {
                Timber.d("## Time is %s", playerPosition);
                if (playerPosition == C.TIME_UNSET) {
                    Timber.d("## Time is unset -> default position");
                    player.seekToDefaultPosition(playerWindow);
                } else {
                    Timber.d("## Time is set resuming from previous position ->  millis:%s | timestamp:%s", playerPosition, PlayerUtilsExt.getStringForTime(playerPosition));
                    player.seekTo(playerWindow, playerPosition);
                }
            }
            else {
                player.seekToDefaultPosition(playerWindow);
            }

            // shouldAutoPlay carries play/pause across player rebuilds, because releasePlayer
            // copies getPlayWhenReady into it.
            player.setPlayWhenReady(shouldAutoPlay);
            // TV gets controls immediately. Mobile enables them in onTracksChanged once the bumper
            // has played.
            playerView.setUseController(isShudderTV());
            playerNeedsSource = true;

            // Caption changes and reconnect retries do not start a new analytics session.
            if (info != null && !hasCaptionStatusChanged && !reconnecting) {
                initAnalytics(info);
            }
        }
        if (playerNeedsSource) {
            Timber.d("## playerNeedsSource = true");
            MediaSource mediaSource = null;
            MediaSource bumperMediaSource = null;
            if (isShudderTV() || bumperPlayed) {
                if (info != null) {
                    Timber.d("## isCaptionsOn: %b, isCaptionAvailable(): %b", isCaptionsOn(), isCaptionAvailable());
                    // The caption URI comes from the VTT track at captionIndexToUse and is
                    // side-loaded into the media source only when captions are on.
                    Uri uri = isCaptionAvailable() && isCaptionsOn()
                            ? Uri.parse(currentPlayItemInfo.getVttList().get(captionIndexToUse).getSrc())
                            : null;
                    mediaSource = buildMediaSource(Uri.parse(info.getStreamUrl()), drmSessionManager, uri);
                    // Marks the video as watched this session; getRewindDurationInMillis reads
                    // this mark.
                    repository.getMyHistoryManager().addToWasWatchedInSession(info.getId2());
                    updateOverlay(info);
                }
            }
            if (!isShudderTV() && !bumperPlayed) {
                String bumperStreamUrl = AssetUtils.getPathForAsset(applicationData.getBumperFileName());
                bumperMediaSource = buildMediaSource(Uri.parse(bumperStreamUrl), null, null);
            }
            
            // Check if we need to start playing bumper or main video
            MediaSource mediaSourceToPlay = (mediaSource == null || (bumperMediaSource != null && !bumperPlayed)) 
                ? bumperMediaSource : mediaSource;
            // onPlayerStateChanged makes the view visible again at STATE_READY.
            playerView.setVisibility(View.GONE);
            showFullScreenLoading(false);
            
            // resetPosition false keeps the seek done above.
            player.setMediaSource(mediaSourceToPlay, false);
            player.prepare();
            postVPlay();
            playerNeedsSource = false;
            playerView.setControllerVisibilityListener(this);
            playerView.requestFocus();
            hasCaptionStatusChanged = false;
            reconnecting = false;
        }
    }

    /*
     * Resets the Youbora plugin and attaches it to the current player before each new stream
     */
    @Override
    public void initAnalytics(VideoPlaybackInformation info) {
        // Disabling and then re-enabling resets the plugin for each stream. It is built in
        // initializePlayer before this is called, so it exists whenever player does.
        if (youboraPlugin != null) {
            youboraPlugin.disable(); // Reset any previous plugin
        }

        if (player != null && info != null) {
            boolean isBackgroundPlay = AudioPlayerServiceManager.isRunningInBackground(audioServiceManager);
            youboraPlugin.setActivity(this);
            Exoplayer2Adapter adapter = new Exoplayer2Adapter(player);
            youboraPlugin.setAdapter(adapter);
            youboraPlugin.enable();
            YouboraConfigManager.updatePlugin(youboraPlugin,
                repository.getAppCache(), repository.getWatchList(), isShudderTV(), info, false,
                videoDrmType.getType());
            updateFacebookAnalytic(info);
        }
    }

    /**
     * Reports a content view event to AppsFlyer and Facebook.
     * @param info
     */
    public void updateFacebookAnalytic(@NonNull VideoPlaybackInformation info) {
        ContentViewEvent contentViewEvent;
        String title = "", contentId = "", contentType = "";
        // Other video types leave contentType and contentId empty. title is only the fallback when
        // the parent title is null.
        switch (info.getVideoType()) {
            case VOD:
                contentId = info.getId2();
                contentType = "MOVIE";
                break;
            case SERIES_EPISODE:
                contentId = info.getSeriesId();
                contentType = "EPISODE";
                break;
            case TRAILER:
                contentId = info.getId2();
                contentType = "TRAILER";
                break;
        }
        contentViewEvent = new ContentViewEvent(info.getParentTitle() != null ? info.getParentTitle() : title,
                info.getTitle(),
                info.getId2(),
                String.valueOf(info.getSeasonNumber()),
                contentType,    // is empty for other video types
                contentId);     // is empty for other video types
        analyticManager.reportEvent(contentViewEvent,
                new HashSet<>(Arrays.asList(Analytic.Provider.Type.APPSFLYER, Analytic.Provider.Type.FACEBOOK)),
                new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
    }

    /**
     * Return a DataSource.Factory suitable for obtaining streaming video data for the current device.
     *
     * @param useBandwidthMeter
     * @return
     */
    public DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // With false, the factory has no bandwidth meter, so only the main media factory feeds the
        // meter.
        DefaultBandwidthMeter bandwidthMeter = useBandwidthMeter ? this.bandwidthMeter : null;
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * Return a HttpDataSource.Factory suitable for obtaining video data over HTTP.
     *
     * @param bandwidthMeter
     * @return
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory(TransferListener bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(this, applicationData.getAppDisplayName()), bandwidthMeter);
    }

    /**
     * Build a media source for the given uri, filetype, and drm support
     *
     * @param uri
     * @param drmSessionManager
     * @param captionUri
     * @return
     */
    protected MediaSource buildMediaSource(Uri uri, DrmSessionManager drmSessionManager, Uri captionUri) {
        return buildMediaSource(uri, drmSessionManager, captionUri, null);
    }

    /**
     * Build a media source for the given uri, filetype, and drm support
     *
     * @param uri
     * @param drmSessionManager
     * @param captionUri
     * @param streamType
     * @return
     */
    protected MediaSource buildMediaSource(Uri uri, DrmSessionManager drmSessionManager, @Nullable Uri captionUri, @Nullable String streamType) {
        return PlayerUtilsExt.buildSimpleMediaSource(mediaDataSourceFactory,
                buildDataSourceFactory(false), uri, drmSessionManager, captionUri, streamType);
    }

    /**
     * Give ourselves a big headline, and tidy up the text a little so we can see our metadata
     *
     * @param info
     */
    @Override
    public void updateOverlay(VideoPlaybackInformation info) {

        titleText.setText(info.getTitle());

        // A description equal to "Trailer" hides the overlay.
        if (!info.getDescription().equalsIgnoreCase(TRAILER)) {
            mediaOverlayLinearLayout.setVisibility(isShudderTV() ? View.VISIBLE : View.GONE);
            overlayTitleText.setText(info.getTitle());
            RequestOptions imageOptions = new RequestOptions().error(R.drawable.placeholder).placeholder(R.drawable.placeholder);
            Glide.with(this)
                    .load(info.getBoxartImageUrl())
                    .apply(imageOptions)
                    .into(overlayImage);
            overlayDescriptionText.setText(info.getShortDescription());

            int pubYear = info.getPubYear();
            String directorName = info.getDirectorName();
            // The sub-header is set and shown only when the year is non-zero and the director is
            // non-empty; otherwise it is hidden.
            if (pubYear != 0 && !TextUtils.isEmpty(directorName)) {
                 String subheaderText = getString(R.string.overlay_subheader, String.valueOf(pubYear), directorName);
                 overlaySubHeaderText.setText(subheaderText);
                 overlaySubHeaderText.setVisibility(View.VISIBLE);
            } else {
                overlaySubHeaderText.setVisibility(View.GONE);
            }

            if(isShudderTV()){
                // On TV the seek bar consumes every touch event, so it cannot be dragged by touch.
                exoSeekBar.setOnTouchListener((v, event) -> true);
            }
        } else {
            mediaOverlayLinearLayout.setVisibility(View.GONE);
        }

    }
    /**
     * Builds a DRM session manager requesting licences from the given url.
     *
     * @param uuid
     * @param licenseUrl
     * @param keyRequestProperties
     * @return drm session manager
     * @throws UnsupportedDrmException
     */
    private DefaultDrmSessionManager buildDrmSessionManager(
            UUID uuid, String licenseUrl, Map<String, String> keyRequestProperties) throws UnsupportedDrmException {
        return buildDrmSessionManager(uuid, licenseUrl, keyRequestProperties, false);
    }

    /**
     * Overload supporting the Widevine to PlayReady switch.
     */
    private DefaultDrmSessionManager buildDrmSessionManager(
            UUID uuid, String licenseUrl, Map<String, String> keyRequestProperties, boolean isPlayReadyEncrypted) throws UnsupportedDrmException {
        // Licence requests go through an HTTP factory with no bandwidth meter.
        HttpMediaDrmCallback mediaDrmCallback = new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(null));
        if (keyRequestProperties != null) {
            for (Map.Entry<String, String> entry : keyRequestProperties.entrySet()) {
                mediaDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
            }
        }

        // Any earlier FrameworkMediaDrm is released first, so mediaDrm holds at most one instance.
        releaseMediaDrm();
        mediaDrm = getFrameworkMediaDrm(uuid, isPlayReadyEncrypted);

        return new DefaultDrmSessionManager(uuid, mediaDrm, mediaDrmCallback, null);
    }

    private FrameworkMediaDrm getFrameworkMediaDrm(UUID uuid, boolean isPlayReadyEncrypted) throws UnsupportedDrmException {
        FrameworkMediaDrm newMediaDrm = FrameworkMediaDrm.newInstance(uuid);
        // The "securityLevel" property is changed only for the PlayReady path.
        if (isPlayReadyEncrypted) {
            newMediaDrm.setPropertyString("securityLevel", "L3");
        }
        return newMediaDrm;
    }

    private void releaseMediaDrm() {
        if (mediaDrm != null) {
            mediaDrm.release();
            mediaDrm = null;
        }
    }

    /**
     * Release the player resources
     *
     * @param playNext
     * @param  resetPosition
     */
    private void releasePlayer(boolean playNext, boolean resetPosition) {
        // When resetting, playNext true or TV discards the position (C.TIME_UNSET). A seekable
        // window with playNext false keeps the current position and posts stop and heartbeat
        // first, since both read the player. With resetPosition false, playerPosition is
        // untouched.
        Timber.d("## releasePlayer: playNext -> %s, resetPosition -> %s", playNext, resetPosition);
        if (player != null) {
            // These two values carry into the next initializePlayer.
            shouldAutoPlay = player.getPlayWhenReady();
            playerWindow = player.getCurrentWindowIndex();

            // clear() rather than dispose(), so the composite stays usable for the next player.
            subscriptions.clear();

            if (resetPosition) {
                if (isShudderTV() || playNext) {
                    playerPosition = C.TIME_UNSET;
                }
                Timeline timeline = player.getCurrentTimeline();
                if (!timeline.isEmpty() && timeline.getWindow(playerWindow, window).isSeekable && !playNext) {
                    playerPosition = player.getCurrentPosition();
                    postVStop();
                    postVPlaybackPosition();
                }
            }
            player.release();
            player = null;
            trackSelector = null;
            eventLogger = null;

            stopPlayTimer();
            if (audioServiceManager != null) {
                audioServiceManager.setPlayer(null, getIntent(), null);
            }
        }
        // The DRM instance is released even when there is no player.
        releaseMediaDrm();
    }

    /**
     * Called when the timeline and/or manifest has been refreshed.
     *
     * @param timeline the timeline currently in use by the player.
     * @param manifest the latest manifest. May be null.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // An empty timeline counts as static. Otherwise the last window decides.
        isTimelineStatic = true;
        if (!timeline.isEmpty()) {
            isTimelineStatic = !timeline.getWindow(timeline.getWindowCount() - 1, window).isDynamic;
        }
        Timber.d("## onTimelineChanged: isTimelineStatic -> %s", isTimelineStatic);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Timber.d("## onTracksChanged");
        if (!isShudderTV() && bumperPlayed) {
            playerView.setUseController(true);// Enable controls once the bumper has played
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Timber.d("## onPlayerStateChanged: playWhenReady -> %s", playWhenReady);
        // The timer is stopped on every state change and restarted only in READY with
        // playWhenReady, so heartbeats run only while playing.
        stopPlayTimer();
        if (playbackState == Player.STATE_ENDED) {
            Timber.d("## Exoplayer -> STATE_ENDED");
            // The position is posted before playNextItem releases the player.
            postVPlaybackPosition();// Update position
            if(!bumperPlayed){
                Timber.d("## bumper finished playing");
                bumperPlayed = true;
            }
            playNextItem();
        } else if (playbackState == Player.STATE_BUFFERING) {
            Timber.d("## Exoplayer -> STATE_BUFFERING");
            showFullScreenLoading(true);
            if (playWhenReady) {
                postVPlaybackPosition();// Keep track of playhead
            }
        } else if (playbackState == Player.STATE_READY) {
            Timber.d("## Exoplayer -> STATE_READY");
            showFullScreenLoading(false);
            playerView.setVisibility(View.VISIBLE);
            if (playWhenReady) {
                postVPlay();
                startPlayTimer();
                // Captions are applied only after the bumper, whose source is built without
                // captions.
                if (isCaptionAvailable() && bumperPlayed) {
                    showClosedCaptions(isCaptionsOn());
                }
            } else {
                postVPause();
                postVPlaybackPosition();// Update position
            }
        } else if (playbackState == Player.STATE_IDLE) {
            Timber.d("## Exoplayer -> STATE_IDLE");
        }
    }

    /**
     * An error occurred while playing a video
     *
     * @param e
     */
    @Override
    public void onPlayerError(final ExoPlaybackException e) {
        Timber.e(e, "## onPlayerError");
        reportPlayerError(e);
        String errorString = null;
        // A message is derived only for decoder initialisation failures, and showToast displays it
        // only in debug builds.
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.codecInfo.name == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder,
                                decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder,
                                decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder,
                            decoderInitializationException.codecInfo.name);
                }
            }
        }
        if (errorString != null) {
            showToast(errorString);
        }
        showFullScreenError(true);
        // Forces a reload on the next onStart or onResume that finds a background player.
        playerNeedsSource = true;
        if(AudioPlayerServiceManager.isRunningInBackground(audioServiceManager)){
            // During background audio, IllegalStateException or HTTP data source failures trigger
            // a retry. Any other error detaches the player from the service.
            if (e.getCause() instanceof IllegalStateException ||
                    e.getCause() instanceof HttpDataSource.HttpDataSourceException) {
                showFullScreenError(false);
                retryOnError(e.getCause().getMessage());
            } else if(audioServiceManager != null) {
                audioServiceManager.setPlayer(null, getIntent(), null);
            }
        } else if(audioServiceManager != null) {
            audioServiceManager.setPlayer(null, getIntent(), null);
        }
    }

    private void reportPlayerError(final ExoPlaybackException e) {
        ClassifiedAppError.PlaybackError error = null;
        switch (e.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                error = new ClassifiedAppError.SourceError(e);
                break;
            case ExoPlaybackException.TYPE_RENDERER:
                error = new ClassifiedAppError.RendererError(e);
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                error = new ClassifiedAppError.UnexpectedError(e);
                break;
            case ExoPlaybackException.TYPE_REMOTE:
                error = new ClassifiedAppError.RemoteError(e);
                break;
        }
        if (error != null) {
            errorManager.reportError(error);
        }
    }

    private void retryOnError(final String msg) {
        // At most one retry is in flight at a time. reconnecting stops initializePlayer from
        // restarting analytics.
        if (!RxUtils.inFlight(retrySubscription)) {
            retrySubscription = Observable.just(msg)
                    .debounce(2, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        Timber.d("retryOnError failed: " + result);
                        reconnecting = true;
                        releasePlayer(false, true);
                        initializePlayer(currentPlayItemInfo);
                    }, e -> Timber.d("retryOnError failed: " + e.getMessage()));
        }
    }

    /**
     * Called when the event logger reports a renderer error; restarts playback of the
     * current item with a PlayReady licence.
     *
     * @param e error thrown with a type of TYPE_RENDERER
     */
    @Override
    public void onRendererError(ExoPlaybackException e) {
        Log.d(VideoActivity.class.getSimpleName(), "Exoplayer Render Error! Switching to PlayReady licence. " + e.getMessage() + " type = " + e.type);
        // Nothing happens until a main item has been chosen, for example while the bumper plays.
        if (currentPlayItemInfo != null) {
            releasePlayer(false, true);
            initializePlayer(currentPlayItemInfo, true);
        }
    }

    /**
     * PlayerControlView.VisibilityListener implementation
     *
     * @param visibility
     */
    @Override
    public void onVisibilityChange(int visibility) {
        if (visibility == View.GONE) {
            hideNavigationBar();
        }
    }

    // Utility method
    private void showToast(int messageId) {
        showToast(getString(messageId));
    }

    private void showToast(String message) {
        // Toasts appear only in debug builds.
        if (applicationData.isDebug()) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.button_back)
    void onBackButtonClicked() {
        postVPlaybackPosition();
        finish();
    }

    /**
     * Logs when a video starts playing.
     */
    @Override
    public void postVPlay() {
        // Trailers are never reported here.
        if (currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER) {
            int timecode = player != null ? (int) player.getCurrentPosition() / 1000 : 0;// secs rather than msecs
            Timber.d("## postVPlay");
        }
    }

    /**
     * Logs when a video pauses.
     */
    @Override
    public void postVPause() {
        if (currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER) {
            int timecode = player != null ? (int) player.getCurrentPosition() / 1000 : 0;// secs rather than msecs
            Timber.d("## postVPause");
        }
    }

    /**
     * Logs when a video stops playing and disables the Youbora plugin.
     */
    @Override
    public void postVStop() {
        if (currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER) {
            int timecode = player != null ? (int) player.getCurrentPosition() / 1000 : 0;// secs rather than msecs
            Timber.d("## postVStop");
        }
        // The plugin stays enabled while a caption change rebuilds playback.
        if (youboraPlugin != null && !hasCaptionStatusChanged) {
            youboraPlugin.disable();
        }
    }

    /**
     * Log to the backend media item playhead current position
     */
    @Override
    public void postVPlaybackPosition() {
        // Trailers and live playlists send no heartbeat. Values are sent in whole seconds,
        // truncated: 95,400 ms becomes 95.
        if (player != null && currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER && currentPlayItemInfo.getVideoType() != Video.VideoType.LIVE_PLAYLIST) {
            Timber.d("## postPlaybackPosition");
            Disposable disposable = postPlaybackPosition(currentPlayItemInfo, (int) player.getCurrentPosition() / 1000, (int) player.getDuration() / 1000);
            // Kept in subscriptions so releasePlayer's clear and onDestroy cancel earlier pending
            // requests.
            subscriptions.add(disposable);
        }
    }

    private Disposable postPlaybackPosition(@NonNull VideoPlaybackInformation currentPlayItem, Integer position, Integer duration) {
        return repository.getUserApiManager().heartbeat(currentPlayItem.getId2(), position, duration, currentPlayItem.getSeriesId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> Timber.d("## success in post playback position"), e -> Timber.e(e, "error in post playback position"));
    }

    @Override
    public void stopPlayTimer() {
        Timber.d("## stopIntervalTimer");
        RxUtils.unSubscribeIfNeeded(intervalTimerSubscription);
    }

    /**
     * Launch an interval loop to keep track of our video playhead position
     */
    @Override
    public void startPlayTimer() {
        if (!RxUtils.inFlight(intervalTimerSubscription)) {
            Timber.d("## startIntervalTimer");
            // Ticks every 5 seconds on the main thread, and errors are ignored. Only one timer
            // runs at a time.
            intervalTimerSubscription = Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(count -> onPlayTimerElapsed(),
                            error -> {
                            });
        } else {
            Timber.d("## startIntervalTimer already running");
        }
    }

    /**
     * Callback to post playhead position to the backend
     */
    @Override
    public void onPlayTimerElapsed() {
        Timber.d("## onIntervalTimerElapsed");
        postVPlaybackPosition();
    }

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
        if (youboraPlugin != null) {
            // Forwards each sample's bitrate to the plugin, when one exists.
            youboraPlugin.getOptions().setContentBitrate(bitrate);
        }
    }

    @Override
    protected void onCastConnected() {
        super.onCastConnected();
        Timber.d("onCastConnected");
        if (currentPlayItemInfo != null) {
            if (player != null) {
                // The cast receiver takes seconds.
                currentPlayItemInfo.updateTimestamp(player.getCurrentPosition() / 1000);
            }
            startCasting(currentPlayItemInfo, true);
        } else {
            Timber.d("onCastConnected - currentPlayItemInfo is null");
        }

    }

    @OnClick(R.id.button_get_support)
    protected void onGetSupportClicked() {
    }

    @Override //Player.EventListener
    public void onEvents(Player player, Player.Events events) {
        Player.EventListener.super.onEvents(player, events);
    }

    @Override //Player.EventListener
    public void onIsLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onIsLoadingChanged(isLoading);
    }

    @Override //Player.EventListener
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override //Player.EventListener
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override //Player.EventListener
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {
        Player.EventListener.super.onAvailableCommandsChanged(availableCommands);
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, @Player.MediaItemTransitionReason int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.EventListener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, @Player.PlayWhenReadyChangeReason int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override //Player.EventListener
    public void onPlaybackStateChanged(int playbackState) {
        Player.EventListener.super.onPlaybackStateChanged(playbackState);
    }

    @Override //Player.EventListener
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override //Player.EventListener
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override //Player.EventListener
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onStaticMetadataChanged(List<Metadata> staticMetadata) {
        Player.EventListener.super.onStaticMetadataChanged(staticMetadata);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Player.TimelineChangeReason int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void updateAnalytics(VideoPlaybackInformation info) {
    }
}
