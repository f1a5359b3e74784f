/*
 * Runs a full-screen ExoPlayer screen that plays an optional bumper asset and then the items of a
 * playlist. Once onMediaLoaded receives the list, playNextItem picks an item, releasePlayer tears
 * down the old player and DRM session, and initializePlayer builds a new player, an optional
 * Widevine or PlayReady session, and the media source. Player callbacks drive the loop onward:
 * STATE_ENDED marks the bumper as done or advances the playlist, and STATE_READY with
 * play-when-ready starts a five-second heartbeat timer. Lifecycle callbacks save the position and
 * release or reload the player, unless a background audio service keeps playing. The caption
 * dialog stores its choice in shared preferences and rebuilds the player with a new subtitle
 * source.
 */
package com.common.android.lib.amc.ui.player;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldavan.common.entitlementapi.model.VideoTextTracks;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.R;
import com.common.android.lib.R2;
import com.common.android.lib.amc.data.analytics.FacebookKeys;
import com.ixtedex.shudder.common.amc.data.event.RefreshSeriesEvent;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import com.common.android.lib.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.amc.data.video.YouboraConfigManager;
import com.common.android.lib.amc.ui.base.widget.BaseTextView;
import com.common.android.lib.amc.ui.player.dependencies.IAmcVideoActivity;
import com.common.android.lib.amc.ui.player.dependencies.IAmcVideoPlayer;
import com.ixtedex.shudder.common.amc.util.AssetUtils;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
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
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.newrelic.agent.android.NewRelic;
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
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Abstract, so a subclass is what runs. The activity registers itself as the listener for its
 * player, its control view and the caption dialog's OK button through the interfaces listed here.
 */
public abstract class VideoActivity extends BaseVideoActivity
        implements Player.EventListener, PlayerControlView.VisibilityListener, BandwidthMeter.EventListener,
        DialogInterface.OnClickListener, IAmcVideoActivity,
        IAmcVideoPlayer, ExoPlayerEventLogger.OnRendererErrorListener {
	
	/**
	 * playNextItem resets captionIndexToUse to this value for every new item, so each item starts
	 * with the first entry of its VTT list until the user picks another.
	 */
	public static final int         DEFAULT_CAPTION_INDEX = 0;
	/**
	 * updateOverlay compares an item's description with this value, ignoring case; a match hides
	 * the overlay.
	 */
	public static final String      TRAILER               = "Trailer";
	/**
	 * Shared by the whole process. onCreate installs it as the default CookieHandler only when a
	 * different handler is set. Under ACCEPT_ORIGINAL_SERVER, a cookie is accepted only from the
	 * host that sent it.
	 */
	private static final CookieManager DEFAULT_COOKIE_MANAGER;
	static {
		DEFAULT_COOKIE_MANAGER = new CookieManager();
		DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
	}
	
	/**
	 * Scratch window that Timeline.getWindow fills in place. releasePlayer and onTimelineChanged
	 * both reuse it, so its contents are valid only right after a getWindow call.
	 */
	protected Timeline.Window window;
	
	/**
	 * Nullable because a layout may omit this button; onCreate shows it only in debug builds.
	 */
	@Nullable
	@BindView(R2.id.trackSelectionBtn)
	protected Button trackSelectionBtn;
	@BindView(R2.id.videoPlayerView)
	PlayerView       playerView;
	@BindView(R2.id.video_title_text)
	TextView         titleText;
	@BindView(R2.id.loading_view)
	protected BaseLoadingView loadingView;
	protected ExoPlayerEventLogger eventLogger;
	@BindView(R2.id.error_view)
	protected View                 errorView;
	@BindView(R2.id.media_overlay_image)
	FixedRatioImageView overlayImage;
	@BindView(R2.id.media_overlay_description_text)
	BaseTextView        overlayDescriptionText;
	/**
	 * Despite its id, this button opens the caption dialog through the click listener set in
	 * onCreate.
	 */
	@BindView(R2.id.imax_image)
	ImageButton         closedCaptionsButton;
	@BindView(R2.id.binge_overlay_title_text)
	BaseTextView overlaySubHeaderText;
	@BindView(R2.id.binge_title_text)
	BaseTextView overlayTitleText;
	@BindView(R2.id.exo_seek_bar)
	DefaultTimeBar exoSeekBar;
	@BindView(R2.id.binge_overlay_layout)
	LinearLayout   mediaOverlayLinearLayout;
	@BindString(R2.string.turn_captions_off)
	String turnCaptionsOffString;
	
	/**
	 * C.TIME_UNSET means no position has been saved. The value comes from saved state, onPause, or
	 * onStart/onResume when background audio kept playing. onMediaLoaded prefers it to the
	 * playlist's start time, except when isShudderTV() is true.
	 */
	private               long                             savedPosition                 = C.TIME_UNSET;
	private               TrackSelectionHelper             trackSelectionHelper;
	private               ApplicationData                  applicationData;
	private               DataSource.Factory               mediaDataSourceFactory;
	private               StringBuilder                    formatBuilder;
	@Nullable
	private               SimpleExoPlayer                 player;
	@Nullable
	private               DefaultTrackSelector            trackSelector;
	@Nullable
	private               DefaultBandwidthMeter           bandwidthMeter;
	@Nullable
	private               FrameworkMediaDrm               mediaDrm;
	@Nullable
	private               Repository                      repository;
	@Nullable
	private               VideoPlaybackInformationList       playlist;
	@Nullable
	private               VideoPlaybackInformation       currentPlayItemInfo;
	@Nullable
	private               RadioGroup                      radioGroup;
	@Nullable
	private VideoPlaybackInformationList.CurrentItemAndOffset currentPlayItemAndOffset;
	@Nullable
	private Plugin                    youboraPlugin;
	@Nullable
	private Disposable                playTimerSubscription;
	@Nullable
	private Disposable                retrySubscription;
	@Nullable
	private AudioPlayerServiceManager audioServiceManager;
	@Nullable
	private AppEventsLogger           appEventsLogger;
	/**
	 * Set to true when a new player is built or after a player error; initializePlayer prepares a
	 * source only while it is true and then clears it. onStart and onResume reload media when it
	 * is still set.
	 */
	private          boolean playerNeedsSource;
	/**
	 * Window index captured by releasePlayer and used by the next initializePlayer seek.
	 */
	private          int     playerWindow;
	/**
	 * Set by the caption dialog so the rebuild skips initAnalytics and postVStop leaves the
	 * analytics plugin enabled. Cleared once the new source has been prepared.
	 */
	private          boolean hasCaptionStatusChanged = false;
	/**
	 * Position for the next seek. C.TIME_UNSET means the default position. playNextItem sets it to
	 * 0 after starting each item, so items after the first start from the beginning.
	 */
	private          long    playerPosition;
	/**
	 * Copied from the old player's getPlayWhenReady in releasePlayer, so a player paused before a
	 * rebuild stays paused afterwards. onCreate sets it to true, so the first player starts
	 * playing.
	 */
	private          boolean shouldAutoPlay;
	/**
	 * Stays false until the first STATE_ENDED. Until then, outside isShudderTV(), playNextItem
	 * builds a player with no item and initializePlayer plays the bumper asset instead of a
	 * stream.
	 */
	private          boolean bumperPlayed;
	/**
	 * Updated by onTimelineChanged. The unmerged prepare call passes its inverse as resetState, so
	 * a dynamic timeline resets player state on the next prepare.
	 */
	private          boolean isTimelineStatic;
	/**
	 * Set by retryOnError so the rebuilt player skips initAnalytics; cleared after the source has
	 * been prepared.
	 */
	private          boolean reconnecting            = false;
	/**
	 * Index into the current item's VTT list. It is also the radio button id checked when captions
	 * are on, because button ids equal track positions.
	 */
	private          int     captionIndexToUse       = 0;
	/**
	 * Index of the next playlist item to start. playNextItem increments it right after
	 * initializing the player for the current item.
	 */
	private          int     currentPlayItem         = 0;
	/**
	 * Holds in-flight heartbeat requests. releasePlayer and onDestroy clear it, which drops
	 * pending requests but keeps the container usable for the heartbeat posted right after.
	 */
	private final    CompositeDisposable subscriptions  = new CompositeDisposable();
	/**
	 * Reported to the analytics plugin by initAnalytics. It changes only after a DRM session has
	 * been built without error.
	 */
	private          Video.VideoDRMType  videoDrmType   = Video.VideoDRMType.WIDEVINE;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getObjectGraph().inject(this);
		
		// App Events
		appEventsLogger = AppEventsLogger.newLogger(this);
		
		// New Relic
		applicationData = mApplicationVM.getApplication();
		repository = mApplicationVM.getApplication().getRepository();
		SharedPreferencesManager.getInstance().getPreferences();
		NewRelic.startInteraction(getNewRelicScreenName());
		
		// Video Player
		DefaultBandwidthMeter.Builder bandwidthBuilder = new DefaultBandwidthMeter.Builder(this);
		// The meter must exist before buildDataSourceFactory(true) on the next line, which passes
		// it as the transfer listener; if it were built later, that factory would hold null.
		bandwidthMeter = bandwidthBuilder.build();
		mediaDataSourceFactory = buildDataSourceFactory(true);
		
		// Installs the shared cookie manager only when another handler is set, so repeated
		// launches do not replace it needlessly.
		CookieHandler currentHandler = CookieHandler.getDefault();
		if (currentHandler != DEFAULT_COOKIE_MANAGER) {
			CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
		}
		
		shouldAutoPlay = true;
		Handler mainHandler = new Handler();
		window = new Timeline.Window();
		formatBuilder = new StringBuilder();
		Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
		setFullScreen();
		setContentView(getLayoutId());
		// Binding has to follow setContentView, because ButterKnife looks the views up in the
		// layout that was just set.
		ButterKnife.bind(this);
		
		// Under isShudderTV() the saved position is not restored, because onMediaLoaded ignores
		// savedPosition in that mode anyway.
		if (savedInstanceState != null && !isShudderTV()) {
			Timber.d("## savedInstanceState is not null");
			savedPosition = savedInstanceState.getLong("playback_position", C.TIME_UNSET);
		}
		
		// In debug builds the track button opens the track selection dialog for renderer index 0,
		// and only once the selector has mapped track info.
		if (applicationData.isDebug() && trackSelectionBtn != null) {
			trackSelectionBtn.setVisibility(View.VISIBLE);
			trackSelectionBtn.setOnClickListener(v -> {
				if (trackSelector.getCurrentMappedTrackInfo() != null) {
					trackSelectionHelper.showSelectionDialog(this, "Track Selection", trackSelector.getCurrentMappedTrackInfo(), 0);
				}
			});
		}
		
		closedCaptionsButton.setOnClickListener(v -> onClosedCaptionsClicked());
		
		// The background audio service starts only for podcasts, with background playback enabled
		// and isShudderTV() false. Otherwise audioServiceManager stays null, and the lifecycle
		// methods pass that null to the static AudioPlayerServiceManager helpers.
		if (isBackgroundPlaybackEnabled() && !isShudderTV() && isPodcast()) {
			// Background audio handling
			audioServiceManager = new AudioPlayerServiceManager(this);
			audioServiceManager.startService(getAudioServiceClass());
		}
	}
	
	/**
	 * A non-null radioGroup means a dialog is already open: buildView sets it, and dismissing the
	 * dialog or pressing OK clears it. A second tap while a dialog is open is ignored.
	 */
	private void onClosedCaptionsClicked() {
		if (radioGroup != null) {
			return;
		}
		
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setView(buildView(dialogBuilder.getContext()))
		             .setPositiveButton(android.R.string.ok, this)
		             .setOnDismissListener(dialog -> radioGroup = null);
		// The title and the Cancel button are added only when the item has captions; otherwise the
		// dialog shows the "no subtitles" text with an OK button that simply dismisses it.
		if (isCaptionAvailable()) {
			dialogBuilder.setTitle(getResources().getString(R.string.subtitles))
			             .setNegativeButton(android.R.string.cancel, null);
		}
		
		dialogBuilder.create()
		             .show();
	}
	
	private View buildView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.exo_closed_captions_controller, null);
		BaseTextView noSubtitleAvailableText = view.findViewById(R.id.no_subtitle_available_text);
		// Kept in the field because onClick reads the checked button from it after OK is pressed.
		radioGroup = view.findViewById(R.id.subtitles_radio_group);
		clearRadioGroupChildren();
		if (isCaptionAvailable()) {
			addRadioButtonViews();
			selectDefaultRadioButton();
			radioGroup.setVisibility(View.VISIBLE);
			noSubtitleAvailableText.setVisibility(View.GONE);
		} else {
			radioGroup.setVisibility(View.GONE);
			noSubtitleAvailableText.setVisibility(View.VISIBLE);
		}
		return view;
	}
	
	/**
	 * Called only after isCaptionAvailable(), which guarantees currentPlayItemInfo is not null.
	 * Example: with tracks en, null, es, buttons get ids 0 and 2, the null track is skipped, and
	 * the Off button gets id 3 as the last child.
	 */
	private void addRadioButtonViews() {
		VideoPlaybackInformation videoPlaybackInfo = currentPlayItemInfo;
		int i = 0;
		for (VideoTextTracks videoTextTracks : videoPlaybackInfo.getVttList()) {
			RadioButton radioButton = new RadioButton(this);
			if (videoTextTracks.getSrclang() == null) {
				Timber.e("## srclang == null for \"" + videoPlaybackInfo.getTitle() + "\"");
				i++;
				continue;
			}
			// The language code is upper-cased with the default locale before it fills the string
			// resource, so "en" shows as "EN".
			radioButton.setText(getResources().getString(R.string.turn_captions_on_eng, videoTextTracks.getSrclang()
			                                                                                             .toUpperCase()));
			// Ids come from a counter that grows for every track, so each id is the track's
			// position in the list and a track skipped for a null srclang still uses up its id.
			radioButton.setId(i++);
			radioGroup.addView(radioButton);
		}
		// The Off button is always added last, and onClick and selectDefaultRadioButton find it by
		// that position.
		RadioButton radioButton = new RadioButton(this);
		radioButton.setText(turnCaptionsOffString);
		radioButton.setId(i);
		radioGroup.addView(radioButton);
	}
	
	/**
	 * With captions off, the last child (the Off button) is checked. Example: with tracks en and
	 * es and captions off, id 2 is checked; with captions on and captionIndexToUse 1, id 1 is
	 * checked.
	 */
	private void selectDefaultRadioButton() {
		int childCount = radioGroup.getChildCount();
		int toBeSelectedRadio;
		if (isCaptionsOn()) {
			toBeSelectedRadio = captionIndexToUse;
		} else {
			toBeSelectedRadio = radioGroup.getChildAt(childCount - 1).getId();
		}
	
		Timber.d("## toBeSelectedRadio: %s, captionsOffIndex: %s", toBeSelectedRadio, childCount);
		radioGroup.check(toBeSelectedRadio);
	}
	
	/**
	 * Removing from the last index down keeps the remaining indices valid during the loop;
	 * children that are not radio buttons stay in the group.
	 */
	private void clearRadioGroupChildren() {
		int childCount = radioGroup.getChildCount();
		if (childCount > 0) {
			for (int i = childCount - 1; i >= 0; i--) {
				if (radioGroup.getChildAt(i) instanceof RadioButton) {
					radioGroup.removeViewAt(i);
				}
			}
		}
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (!isCaptionAvailable() || radioGroup == null) {
			dialog.dismiss();
		} else {
			// Radio ids are the track positions 0..n-1 and n for the "off" button, the last child,
			// so that button alone has id + 1 equal to radioGroupSize. For example, with two tracks
			// the ids are 0, 1 and 2; checking "off" gives 2 + 1 = 3. Any other choice is shifted
			// back by one below, so its id becomes the caption index.
			int selectedRadioId = radioGroup.getCheckedRadioButtonId() + 1;
			int radioGroupSize = radioGroup.getChildAt(radioGroup.getChildCount() - 1).getId() + 1;
			Timber.d("## selectedRadioId: %s, radioGroupSize: %s", selectedRadioId, radioGroupSize);
			if (selectedRadioId == radioGroupSize) {
				Timber.d("## turn captions OFF");
				// Stored in shared preferences, so the on/off choice carries over to later items
				// and later sessions.
				setCaptionsOn(false);
				selectedRadioId = radioGroupSize - 1;
				dialog.dismiss();
			} else {
				Timber.d("## turn captions ON");
				setCaptionsOn(true);
				selectedRadioId -= 1;
			}
		
			// The player must be rebuilt because the subtitle track is fixed when the source is
			// merged in initializePlayer. releasePlayer(false, true) captures a seekable position,
			// so playback resumes where it was with the new track.
			captionIndexToUse = selectedRadioId;
			hasCaptionStatusChanged = true;
			releasePlayer(false, true);
			initializePlayer(currentPlayItemInfo);
		}
		
		// Cleared in both branches so the next tap on the caption button can open a new dialog.
		radioGroup = null;
	}
	
	/**
	 * Returns false before any playlist item is selected, for example while the bumper plays.
	 */
	private boolean isCaptionAvailable() {
		if (currentPlayItemInfo != null) {
			return currentPlayItemInfo.hasVttCaptions();
		} else {
			return false;
		}
	}
	
	private boolean isCaptionsOn() {
		return SharedPreferencesManager.getInstance().getIsCaptionsOn();
	}
	
	private void setCaptionsOn(boolean value) {
		SharedPreferencesManager.getInstance().setIsCaptionsOn(value);
	}
	
	/**
	 * Above API 23 the player is created in onStart and released in onStop; at or below API 23,
	 * onResume and onPause do this instead. If background audio kept the player alive, only the
	 * position is saved, and media is reloaded only when a source is still needed.
	 */
	@Override
	public void onStart() {
		super.onStart();
		AudioPlayerServiceManager.onStart(audioServiceManager);
		if (errorView != null) {
			errorView.setVisibility(View.GONE);
		}
		if (Util.SDK_INT > Build.VERSION_CODES.M) {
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
	
	@Override
	public void onResume() {
		super.onResume();
		AudioPlayerServiceManager.onResume(audioServiceManager);
		// Also reloads above API 23 when no player exists at resume time, so a player missing
		// after onStart is still built.
		if ((Util.SDK_INT <= Build.VERSION_CODES.M || player == null)) {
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
		// Re-applied on every resume, since leaving the activity can bring the navigation bar
		// back.
		hideNavigationBar();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AudioPlayerServiceManager.onPause(audioServiceManager);
		// The position is saved on every pause (except when isShudderTV() is true), so a later
		// onMediaLoaded can resume from it.
		if (player != null && !isShudderTV()) {
			savedPosition = player.getCurrentPosition();
			Timber.d("## savedPosition is %s", PlayerUtilsExt.getStringForTime(savedPosition));
		}
		if (Util.SDK_INT <= Build.VERSION_CODES.M) {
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
	 * Above API 23 this is where the player is released, unless the audio service keeps it running
	 * in the background.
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
	}
	
	/**
	 * Written under the same "playback_position" key that onCreate reads back.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Timber.d("## onSaveInstanceState");
		if (player != null) {
			outState.putLong("playback_position", player.getCurrentPosition());
		}
	}
	
	@Override
	protected void onDestroy() {
		// Cleared rather than disposed, so the heartbeat that releasePlayer posts below is still sent.
		subscriptions.clear();
		RxUtils.unSubscribeIfNeeded(retrySubscription);
		stopPlayTimer();
		
		bus.post(new RefreshSeriesEvent());
		
		if (audioServiceManager != null) {
			audioServiceManager.setPlayer(null, getIntent(), null);
			audioServiceManager.stopService();
		}
		// The audio service drops its player reference and stops before the player is released.
		releasePlayer(false, true);
		super.onDestroy();
	}
	
	@Override
	public void showFullScreenLoading(boolean shouldShow) {
		if (loadingView != null) {
			if (shouldShow) {
				loadingView.show();
			} else {
				loadingView.dismiss();
			}
		}
	}
	
	@Override
	public void showFullScreenError(boolean shouldShow) {
		showFullScreenError(shouldShow, null);
	}
	
	/**
	 * The error text argument is not shown. Showing the error view hides the loading view first,
	 * so both are never visible together.
	 */
	@Override
	public void showFullScreenError(boolean shouldShow, String error) {
		if (errorView != null) {
			if (shouldShow) {
				showFullScreenLoading(false);
				errorView.setVisibility(View.VISIBLE);
			} else {
				errorView.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onMediaLoaded(VideoPlaybackInformationList playlist) {
		Timber.d("## onMediaLoaded");
		this.playlist = playlist;
		Timber.d("## playlist size -> %s", playlist.getSize());
		currentPlayItemAndOffset = this.playlist.getCurrentVideoIndex();
		currentPlayItem = currentPlayItemAndOffset.index;
		// Example: with a playlist start time of 90000 ms and nothing saved, playback starts at
		// 90000; with savedPosition 30000 it starts at 30000, unless isShudderTV() is true. A
		// negative start time is clamped to 0.
		playerPosition = isShudderTV() ? Math.max(0L, this.playlist.getStartTimeMillis())
		                               : (savedPosition == C.TIME_UNSET ? Math.max(0L, this.playlist.getStartTimeMillis()) : savedPosition);
		Timber.d("## currentOffsetMillis -> millis:%s | timestamp:%s", playerPosition, PlayerUtilsExt.getStringForTime(playerPosition));
		long playlistDurationInMillis = playlist.getPlaylistDurationInMillis();
		if (!isShudderTV() && isCloseToEnd(playlist, playlistDurationInMillis)) {
			playerPosition = -1L;
		}
		playNextItem();
	}
	
	/**
	 * Before the bumper has played (outside isShudderTV()), this builds a player with no item,
	 * which plays the bumper; the playlist is used only after bumperPlayed is set on STATE_ENDED.
	 */
	private void playNextItem() {
		if (isShudderTV() || bumperPlayed) {
			// Wrapping makes a looping list start over. Example: with 3 items and currentPlayItem
			// 3, the next index is 0.
			if (playlist.isLooping()) {
				currentPlayItem = currentPlayItem % playlist.getSize();
				Timber.d("## isLooping: currentPlayItem -> %s", currentPlayItem);
			}
			if (currentPlayItem < playlist.getSize()) {
				currentPlayItemInfo = playlist.getItem(currentPlayItem);
				Timber.d("## Play Next Item -> %s", currentPlayItemInfo != null ? currentPlayItemInfo.toString() : "No Video Found");
				captionIndexToUse = DEFAULT_CAPTION_INDEX;
				// With playNext true, the old item's position is never captured. Outside
				// isShudderTV(), the reset flag is false, so playerPosition keeps the offset from
				// onMediaLoaded for the first item; under isShudderTV(), an existing player causes
				// a reset to the default position.
				releasePlayer(true, isShudderTV());
				initializePlayer(currentPlayItemInfo);
				currentPlayItem++;
				playerPosition = 0L;
			} else {
				// Past the last item of a non-looping list: under isShudderTV() the playlist is
				// fetched again; otherwise a stop is posted and the screen closes.
				if (isShudderTV()) {
					loadMedia();
				} else {
					postVStop();
					finish();
				}
			}
		} else {
			releasePlayer(true, false);
			initializePlayer(null);
		}
	}
	
	/**
	 * Defaults to Widevine; only onRendererError asks for PlayReady.
	 */
	protected void initializePlayer(@Nullable VideoPlaybackInformation videoPlaybackInformation) {
		initializePlayer(videoPlaybackInformation, false);
	}
	
	/**
	 * Works in two phases: build a player only when none exists, then prepare a source only while
	 * playerNeedsSource is true. Calling it again on a live, prepared player does nothing, so
	 * callers release first to switch items, captions or DRM.
	 */
	protected void initializePlayer(@Nullable VideoPlaybackInformation videoPlaybackInformation, boolean playReadyLicense) {
		Timber.d("## initializePlayer");
		if (player == null) {
			Timber.d("## player == null");
			@Nullable
			DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
			// DRM is set up only for a real item; the bumper, built with no item, always gets a
			// plain player.
			if ((videoPlaybackInformation != null) && isDrmEnabled()) {
				try {
					String widevineLicenseServerUrl = videoPlaybackInformation.getLicenseUrl();
					
					// The map stays empty, so no extra key-request properties are sent to the
					// license server.
					Map<String, String> licensePotOptionalData = new HashMap<>();
					if (playReadyLicense) {
						// PlayReady takes its license URL from the item's separate PlayReady field
						// and passes priority true.
						drmSessionManager = buildDrmSessionManager(C.PLAYREADY_UUID, videoPlaybackInformation.getPlayReadyLicenseUrl(),
												                licensePotOptionalData, true);
					} else {
						drmSessionManager = buildDrmSessionManager(C.WIDEVINE_UUID, widevineLicenseServerUrl, licensePotOptionalData);
					}
					
					videoDrmType = playReadyLicense ? Video.VideoDRMType.PLAYREADY : Video.VideoDRMType.WIDEVINE;
				} catch (UnsupportedDrmException e) {
					int resId = e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
						            ? R.string.error_drm_unsupported_scheme
						            : R.string.error_drm_unknown;
					showFullScreenError(true);
					showToast(resId);
					return;
				} catch (NullPointerException npe) {
					showFullScreenError(true);
					showToast(R.string.error_drm_unknown);
					return;
				}
			}
			AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
			trackSelector = new DefaultTrackSelector(trackSelectionFactory);
			trackSelectionHelper = new TrackSelectionHelper(trackSelector, trackSelectionFactory);
			// The previous plugin is disabled before a new one is built a few lines below for this
			// player.
			if (youboraPlugin != null) {
				youboraPlugin.disable();
			}
			DefaultLoadControl loadControl = new DefaultLoadControl();
			
			// The DRM session manager is passed only when one was actually built.
			if (isDrmEnabled() && drmSessionManager != null) {
				Timber.d("## isDrmEnabled() = true");
				player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl, drmSessionManager);
			} else {
				Timber.d("## isDrmEnabled() = false");
				player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl);
			}
			player.addListener(this);
			
			youboraPlugin = YouboraConfigManager.buildPlugin(repository.getApplicationData()
			                                                           .getYouboraSystemId(), repository.getApplicationData()
			                                                                                            .getPlatform(), getApplicationContext());
			
			eventLogger = new ExoPlayerEventLogger(this.trackSelector, this);
			player.addListener(eventLogger);
			player.setAudioDebugListener(eventLogger);
			player.setVideoDebugListener(eventLogger);
			player.setMetadataOutput(eventLogger);
			
			playerView.setPlayer(player);
			if (audioServiceManager != null) {
				audioServiceManager.setPlayer(player, getIntent(), videoPlaybackInformation);
			}
			
			// The stored position is used only for stream items; the bumper always starts at the
			// default position.
			boolean haveStartPosition = isShudderTV() || bumperPlayed;
			if (haveStartPosition) {
				Timber.d("## Time is %s", playerPosition);
				if (playerPosition == C.TIME_UNSET) {
					Timber.d("## Time is unset -> default position");
					player.seekToDefaultPosition(playerWindow);
				} else {
					Timber.d("## Time is set resuming from previous position ->  millis:%s | timestamp:%s", playerPosition, PlayerUtilsExt.getStringForTime(playerPosition));
					player.seekTo(playerWindow, playerPosition);
				}
			} else {
				player.seekToDefaultPosition(playerWindow);
			}
			// Keeps the play/pause state that releasePlayer copied from the previous player.
			player.setPlayWhenReady(shouldAutoPlay);
			// Controls start enabled only when isShudderTV() is true; onTracksChanged enables them
			// for other modes once the bumper is done.
			playerView.setUseController(isShudderTV());
			playerNeedsSource = true;
			// Analytics are started only for a fresh item, not for rebuilds caused by a caption
			// change or a retry.
			if (videoPlaybackInformation != null && !hasCaptionStatusChanged && !reconnecting) {
				initAnalytics(videoPlaybackInformation);
			}
		}
		
		if (playerNeedsSource) {
			Timber.d("## playerNeedsSource = true");
			MediaSource bumperMediaSource = null;
			MediaSource streamMediaSource = null;
			MergingMediaSource mergingMediaSource = null;
			// Outside isShudderTV(), a stream is merged with a text source: the chosen VTT file,
			// or the bundled empty.vtt when captions are off or missing. In that branch the merged
			// source therefore always has a text track.
			if (isShudderTV() || bumperPlayed) {
				if (videoPlaybackInformation != null) {
					streamMediaSource = buildMediaSource(Uri.parse(videoPlaybackInformation.getStreamUrl()));
					if (!isShudderTV()) {
						Timber.d("## isCaptionsOn: %b, isCaptionAvailable(): %b", isCaptionsOn(), isCaptionAvailable());
						Uri subtitleUri;
						if (isCaptionAvailable() && isCaptionsOn()) {
							Timber.d("## showing captions -->  captionIndexToUse: %s", captionIndexToUse);
							subtitleUri = Uri.parse(currentPlayItemInfo
							                                .getVttList()
							                                .get(captionIndexToUse)
							                                .getSrc());
						} else {
							subtitleUri = Uri.parse(AssetUtils.getPathForAsset("empty.vtt"));
						}
						// A WebVTT sample format with the default selection flag, so the text
						// renderer picks the track without a manual selection.
						Format textFormat = Format.createTextSampleFormat(null, MimeTypes.TEXT_VTT, null, Format.NO_VALUE, C.SELECTION_FLAG_DEFAULT, null, null, 0);
						MediaSource textMediaSource = new SingleSampleMediaSource.Factory(mediaDataSourceFactory)
								                              .createMediaSource(subtitleUri, textFormat, C.TIME_UNSET);
						mergingMediaSource = new MergingMediaSource(streamMediaSource, textMediaSource);
					}
					updateOverlay(videoPlaybackInformation);
				}
			} else {
				bumperMediaSource = buildMediaSource(Uri.parse(AssetUtils.getPathForAsset(applicationData.getBumperFileName())));
			}
			if (mergingMediaSource == null) {
				// Without a merged source, this prepares the bumper if one was built and has not
				// played yet, and the plain stream otherwise.
				MediaSource selectedMediaSource = bumperMediaSource != null && !bumperPlayed ? bumperMediaSource : streamMediaSource;
				playerView.setVisibility(View.GONE);
				showFullScreenLoading(false);
				player.prepare(selectedMediaSource, false, !isTimelineStatic);
			} else {
				Timber.d("## player.prepare(MergedMediaSource)");
				playerView.setVisibility(View.GONE);
				showFullScreenLoading(false);
				// Merged sources always reset player state on prepare, whatever isTimelineStatic
				// holds.
				player.prepare(mergingMediaSource, false, true);
			}
			// After preparing, the one-shot flags are cleared, so the next rebuild counts as a new
			// start unless something sets them again.
			postVPlay();
			playerNeedsSource = false;
			playerView.setControllerVisibilityListener(this);
			playerView.requestFocus();
			hasCaptionStatusChanged = false;
			reconnecting = false;
		}
	}
	
	@Override
	public void updateAnalytics(VideoPlaybackInformation videoPlaybackInformation) {
	
	}
	
	/**
	 * Called by initializePlayer after it builds youboraPlugin, so the plugin exists here. The
	 * plugin is disabled, attached to the current player through an adapter, enabled again, and
	 * then filled with item data and the DRM type.
	 */
	@Override
	public void initAnalytics(VideoPlaybackInformation videoPlaybackInformation) {
		if (youboraPlugin != null) {
			youboraPlugin.disable();
		}
		if (player != null && videoPlaybackInformation != null) {
			AudioPlayerServiceManager.isRunningInBackground(audioServiceManager);
			youboraPlugin.setActivity(this);
			Exoplayer2Adapter youboraAdapter = new Exoplayer2Adapter(player);
			youboraPlugin.setAdapter(youboraAdapter);
			youboraPlugin.enable();
			YouboraConfigManager.updatePlugin(youboraPlugin, repository.getAppCache(), repository.getWatchList(), isShudderTV(), videoPlaybackInformation,
					                                 false, videoDrmType.getType());
			updateFacebookAnalytic(videoPlaybackInformation);
		}
	}
	
	/**
	 * Logs a viewed-content event with the item's id, parent title and title, through the logger
	 * created in onCreate.
	 */
	public void updateFacebookAnalytic(VideoPlaybackInformation playlistAssetVideoPlaybackInformation) {
		Bundle bundle = new Bundle();
		
		//Event parameters
		bundle.putString(FacebookKeys.Parameter.VIDEO_ID.getKey(), playlistAssetVideoPlaybackInformation.getId2());
		bundle.putString(FacebookKeys.Parameter.FRANCHISE_NAME.getKey(), playlistAssetVideoPlaybackInformation.getParentTitle());
		bundle.putString(FacebookKeys.Parameter.VIDEO_TITLE.getKey(), playlistAssetVideoPlaybackInformation.getTitle());
		
		appEventsLogger.logEvent(FacebookKeys.Event.VIEWED_CONTENT.getKey(), bundle);
	}
	
	/**
	 * When asked, the bandwidth meter becomes the transfer listener of both the outer and the HTTP
	 * factory, so the bytes they load feed the meter used by adaptive track selection.
	 */
	public DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
		return new DefaultDataSourceFactory(this, useBandwidthMeter ? bandwidthMeter : null, buildHttpDataSourceFactory(useBandwidthMeter
		                                                                                                                ? bandwidthMeter
		                                                                                                                : null));
	}
	
	/**
	 * The user agent is built from the app's display name; DRM license requests use this factory
	 * with no listener.
	 */
	public HttpDataSource.Factory buildHttpDataSourceFactory(TransferListener transferListener) {
		return new DefaultHttpDataSourceFactory(Util.getUserAgent(this, applicationData.getAppDisplayName()), transferListener);
	}
	
	protected MediaSource buildMediaSource(Uri uri) {
		return buildMediaSource(uri, null);
	}
	
	/**
	 * Gives the helper both the metered media factory and an unmetered factory.
	 */
	protected MediaSource buildMediaSource(Uri uri, @Nullable String overrideExtension) {
		return PlayerUtilsExt.buildSimpleMediaSource(mediaDataSourceFactory, buildDataSourceFactory(false), uri, overrideExtension);
	}
	
	/**
	 * Example: an item with pubYear 0, or with no director, hides the sub-header; otherwise it
	 * shows the year and the director. The overlay layout is visible only when isShudderTV() is
	 * true, and in that mode the seek bar swallows every touch, so the user cannot scrub.
	 */
	@Override
	public void updateOverlay(VideoPlaybackInformation videoPlaybackInformation) {
		titleText.setText(videoPlaybackInformation.getTitle());
		if (!videoPlaybackInformation.getDescription()
		                             .equalsIgnoreCase(TRAILER)) {
			mediaOverlayLinearLayout.setVisibility(isShudderTV() ? View.VISIBLE : View.GONE);
			overlayTitleText.setText(videoPlaybackInformation.getTitle());
			Glide.with(this)
			     .load(videoPlaybackInformation.getBoxartImageUrl())
			     .apply(new RequestOptions().error(R.drawable.placeholder)
			                                .placeholder(R.drawable.placeholder))
			     .into(overlayImage);
			overlayDescriptionText.setText(videoPlaybackInformation.getShortDescription());
			int pubYear = videoPlaybackInformation.getPubYear();
			String directorName = videoPlaybackInformation.getDirectorName();
			if (pubYear == 0 || TextUtils.isEmpty(directorName)) {
				overlaySubHeaderText.setVisibility(View.GONE);
			} else {
				overlaySubHeaderText.setText(getString(R.string.overlay_subheader, String.valueOf(pubYear), directorName));
				overlaySubHeaderText.setVisibility(View.VISIBLE);
			}
			if (isShudderTV()) {
				exoSeekBar.setOnTouchListener((v, event) -> true);
			}
		} else {
			mediaOverlayLinearLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Defaults to priority false, which leaves the DRM security level unchanged.
	 */
	private DefaultDrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(UUID uuid, String licenseUrl, Map<String, String> keyRequestData)
		throws UnsupportedDrmException {
		
		return buildDrmSessionManager(uuid, licenseUrl, keyRequestData, false);
	}
	
	private DefaultDrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(UUID uuid, String licenseUrl, Map<String, String> keyRequestData,
	                                                                              boolean priority) throws UnsupportedDrmException {
		HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(null));
		// Each entry becomes a property of the license key request.
		if (keyRequestData != null) {
			for (Map.Entry<String, String> entry : keyRequestData.entrySet()) {
				drmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
			}
		}
		
		// Any earlier FrameworkMediaDrm is released before a new one is stored, so the field holds
		// only one instance at a time.
		releaseMediaDrm();
		mediaDrm = getFrameworkMediaDrm(uuid, priority);
		return new DefaultDrmSessionManager<>(uuid, mediaDrm, drmCallback, null);
	}
	
	// When priority is set, the DRM is forced to security level L3
	private FrameworkMediaDrm getFrameworkMediaDrm(UUID uuid, boolean priority) throws UnsupportedDrmException {
		FrameworkMediaDrm frameworkMediaDrm = FrameworkMediaDrm.newInstance(uuid);
		if (priority) {
			frameworkMediaDrm.setPropertyString("securityLevel", "L3");
		}
		return frameworkMediaDrm;
	}
	
	/**
	 * Safe to call repeatedly, because the field is nulled after release.
	 */
	private void releaseMediaDrm() {
		if (mediaDrm != null) {
			mediaDrm.release();
			mediaDrm = null;
		}
	}
	
	/**
	 * playNext true means moving to another item, so the old position is discarded.
	 * resetPlayerPosition true with playNext false captures the current position of a seekable
	 * window and posts a stop and a heartbeat. Under isShudderTV() the position is first set to
	 * C.TIME_UNSET and is overwritten only when seekable.
	 */
	private void releasePlayer(boolean playNext, boolean resetPlayerPosition) {
		Timber.d("## releasePlayer: playNext -> %s, resetPosition -> %s", playNext, resetPlayerPosition);
		if (player != null) {
			// Pending heartbeats are cleared before the final one below is posted, so that final
			// one survives the release.
			subscriptions.clear();
			shouldAutoPlay = player.getPlayWhenReady();
			playerWindow = player.getCurrentWindowIndex();
			if (resetPlayerPosition) {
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
			// The player is released after its state is read and before the fields are nulled; the
			// DRM session is released even when there was no player.
			player.release();
			player = null;
			trackSelector = null;
			eventLogger = null;
			stopPlayTimer();
			if (audioServiceManager != null) {
				audioServiceManager.setPlayer(null, getIntent(), null);
			}
		}
		releaseMediaDrm();
	}
	
	// Player.EventListener implementation
	
	@Override
	public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
		// A timeline is treated as static when it is empty or when its last window is not dynamic.
		// Example: a window that is still growing is dynamic, so the next unmerged prepare resets
		// state.
		isTimelineStatic = true;
		if (!timeline.isEmpty()) {
			isTimelineStatic = !timeline.getWindow(timeline.getWindowCount() - 1, window).isDynamic;
		}
		Timber.d("## onTimelineChanged: isTimelineStatic -> %s", isTimelineStatic);
	}
	
	/**
	 * Enables the on-screen controls for regular playback once the bumper has finished and real
	 * tracks are loaded.
	 */
	@Override
	public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
		Timber.d("## onTracksChanged");
		if (!isShudderTV() && bumperPlayed) {
			playerView.setUseController(true);
		}
	}
	
	@Override
	public void onLoadingChanged(boolean isLoading) {
		// Do nothing.
	}
	
	/**
	 * The heartbeat timer is stopped on every state change and restarted only when the player is
	 * ready and playing, so heartbeats are sent only during active playback.
	 */
	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		Timber.d("## onPlayerStateChanged: playWhenReady -> %s", playWhenReady);
		
		stopPlayTimer();
		
		// The end position is posted while player and currentPlayItemInfo still refer to the
		// finished item. The first end marks the bumper as played, and playNextItem then starts
		// the playlist item.
		if (playbackState == Player.STATE_ENDED) {
			Timber.d("## Exoplayer -> STATE_ENDED");
			postVPlaybackPosition();
			if (!bumperPlayed) {
				Timber.d("## bumper finished playing");
				bumperPlayed = true;
			}
			playNextItem();
		} else if (playbackState == Player.STATE_BUFFERING) {
			Timber.d("## Exoplayer -> STATE_BUFFERING");
			showFullScreenLoading(true);
			if (playWhenReady) {
				postVPlaybackPosition();
			}
		} else if (playbackState == Player.STATE_READY) {
			Timber.d("## Exoplayer -> STATE_READY");
			showFullScreenLoading(false);
			playerView.setVisibility(View.VISIBLE);
			if (playWhenReady) {
				postVPlay();
				startPlayTimer();
			} else {
				postVPause();
				postVPlaybackPosition();
			}
		} else if (playbackState == Player.STATE_IDLE) {
			Timber.d("## Exoplayer -> STATE_IDLE");
		}
	}
	
	@Override
	public void onRepeatModeChanged(int repeatMode) {
		// Do nothing.
	}
	
	@Override
	public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
		// Do nothing.
	}
	
	@Override
	public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
		// Do nothing.
	}
	
	@Override
	public void onPlayerError(ExoPlaybackException e) {
		Timber.e(e, "## onPlayerError");
		String errorString = null;
		// Only decoder initialization failures get a specific message, chosen by whether the
		// decoder name is known, whether the query failed, or whether a secure decoder was needed;
		// other errors show only the error view.
		if (e.type == ExoPlaybackException.TYPE_RENDERER) {
			Exception cause = e.getRendererException();
			if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
				// Special case for decoder initialization failures.
				MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
						(MediaCodecRenderer.DecoderInitializationException) cause;
				if (decoderInitializationException.decoderName == null) {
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
							decoderInitializationException.decoderName);
				}
			}
		}
		if (errorString != null) {
			showToast(errorString);
		}
		showFullScreenError(true);
		// Setting this makes the next onStart or onResume load media again.
		playerNeedsSource = true;
		
		// While running in the background, an IllegalStateException or HTTP failure triggers a
		// retry instead of the error view; any other error detaches the player from the audio
		// service.
		if (AudioPlayerServiceManager.isRunningInBackground(audioServiceManager)) {
			if (e.getCause() instanceof IllegalStateException || e.getCause() instanceof HttpDataSource.HttpDataSourceException) {
				showFullScreenError(false);
				retryOnError(e.getCause()
				              .getMessage());
			} else {
				if (audioServiceManager != null) {
					audioServiceManager.setPlayer(null, getIntent(), null);
				}
			}
		} else {
			if (audioServiceManager != null) {
				audioServiceManager.setPlayer(null, getIntent(), null);
			}
		}
	}
	
	/**
	 * Only one retry runs at a time. The retry marks the rebuild as a reconnect and recreates the
	 * player for the current item at the position that releasePlayer captures.
	 */
	private void retryOnError(String error) {
		if (!RxUtils.inFlight(retrySubscription)) {
			retrySubscription = Observable.just(error)
			                              .debounce(2, TimeUnit.SECONDS)
			                              .observeOn(AndroidSchedulers.mainThread())
			                              .subscribeOn(Schedulers.io())
			                              .subscribe(errorMessage -> {
				                              Timber.d("retryOnError failed: " + errorMessage);
				                              reconnecting = true;
				                              releasePlayer(false, true);
				                              initializePlayer(currentPlayItemInfo);
			                              }, throwable -> {
				                              Timber.d("retryOnError failed: " + throwable.getMessage());
			                              });
		}
	}
	
	@Override
	public void onPositionDiscontinuity(int reason) {
		// Do nothing.
	}
	
	@Override
	public void onSeekProcessed() {
		// Do nothing.
	}
	
	// PlayerControlView.VisibilityListener implementation
	
	@Override
	public void onVisibilityChange(int visibility) {
		// The navigation bar is hidden again whenever the playback controls disappear.
		if (visibility == View.GONE) {
			hideNavigationBar();
		}
	}
	
	// Internal methods
	
	private void showToast(int messageId) {
		showToast(getString(messageId));
	}
	
	/**
	 * Toasts appear only in debug builds; release builds show only the error view.
	 */
	private void showToast(String message) {
		if (applicationData.isDebug()) {
			Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG)
			     .show();
		}
	}
	
	/**
	 * The current position is posted before the screen closes, so a later session can resume from
	 * it.
	 */
	@OnClick(R2.id.media_player_back_button)
	void onBackButtonClicked() {
		postVPlaybackPosition();
		finish();
	}
	
	@OnClick(R2.id.get_support_btn)
	protected void onGetSupportClicked() {
		
	}
	
	/**
	 * Trailers are skipped. These callbacks only log and do not send the position they compute.
	 */
	@Override
	public void postVPlay() {
		if (currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER) {
			long currentPosition = player != null ? player.getCurrentPosition() : 0;
			Timber.d("## postVPlay");
		}
	}
	
	@Override
	public void postVPause() {
		if (currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER) {
			long currentPosition = player != null ? player.getCurrentPosition() : 0;
			Timber.d("## postVPause");
		}
	}
	
	@Override
	public void postVStop() {
		if (currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER) {
			long currentPosition = player != null ? player.getCurrentPosition() : 0;
			Timber.d("## postVStop");
		}
		// A caption rebuild keeps the plugin running, so changing subtitles does not end the
		// analytics session.
		if (youboraPlugin != null && !hasCaptionStatusChanged) {
			youboraPlugin.disable();
		}
	}
	
	/**
	 * Trailers and live playlists are never reported. Milliseconds become whole seconds; for
	 * example, 125400 ms is sent as 125.
	 */
	@Override
	public void postVPlaybackPosition() {
		if (player != null && currentPlayItemInfo != null && currentPlayItemInfo.getVideoType() != Video.VideoType.TRAILER && currentPlayItemInfo.getVideoType() != Video.VideoType.LIVE_PLAYLIST) {
			Timber.d("## postPlaybackPosition");
			subscriptions.add(postPlaybackPosition(currentPlayItemInfo, (int)player.getCurrentPosition() / 1000,
					                  (int)player.getDuration() / 1000));
		}
	}
	
	/**
	 * The request runs on the io scheduler and its result arrives on the main thread. Failures are
	 * only logged, so a failed heartbeat never interrupts playback.
	 */
	private Disposable postPlaybackPosition(VideoPlaybackInformation videoPlaybackInformation, Integer currentSeconds, Integer totalSeconds) {
		return repository.getUserApiManager()
		                 .heartbeat(videoPlaybackInformation.getId2(), currentSeconds, totalSeconds, videoPlaybackInformation.getSeriesId())
		                 .subscribeOn(Schedulers.io())
		                 .observeOn(AndroidSchedulers.mainThread())
		                 .subscribe(responseObservable -> {
			                 Timber.d("## success in post playback position");
		                 }, throwable -> {
			                 Timber.e(throwable, "error in post playback position");
		                 });
	}
	
	/**
	 * Disposes the interval started by startPlayTimer, if there is one.
	 */
	@Override
	public void stopPlayTimer() {
		Timber.d("## stopIntervalTimer");
		RxUtils.unSubscribeIfNeeded(playTimerSubscription);
	}
	
	@Override
	public void startPlayTimer() {
		if (!RxUtils.inFlight(playTimerSubscription)) {
			Timber.d("## startIntervalTimer");
			playTimerSubscription = Observable.interval(5, TimeUnit.SECONDS)
			                                  .observeOn(AndroidSchedulers.mainThread())
			                                  .subscribeOn(Schedulers.io())
			                                  .subscribe(aLong -> {
				                                  onPlayTimerElapsed();
			                                  }, throwable -> {
				
			                                  });
		} else {
			Timber.d("## startIntervalTimer already running");
		}
	}
	
	@Override
	public void onPlayTimerElapsed() {
		Timber.d("## onIntervalTimerElapsed");
		postVPlaybackPosition();
	}
	
	/**
	 * Passes each bitrate sample to the analytics plugin as the content bitrate, once a plugin
	 * exists.
	 */
	@Override
	public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
		if (youboraPlugin != null) {
			youboraPlugin.getOptions().setContentBitrate(bitrate);
		}
	}
	
	/**
	 * Rebuilds the player with a PlayReady session at the captured position; nothing happens when
	 * no playlist item is set, as during the bumper.
	 */
	@Override
	public void onRendererError(ExoPlaybackException e) {
		Log.d(VideoActivity.class.getSimpleName(), "Exoplayer Render Error! Switching to PlayReady licence. " + e.getMessage() + " type = " + e.type);
		if (currentPlayItemInfo != null) {
			releasePlayer(false, true);
			initializePlayer(currentPlayItemInfo, true);
		}
	}
}
