package com.common.android.lib.InfiniteVideo.players;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.exoplayer.DashRendererBuilder;
import com.common.android.lib.InfiniteVideo.exoplayer.Player;
import com.common.android.lib.infinitevideo.exoplayer.WidevineMediaDrmCallback;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.R;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.SimpleSubscriber;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.video.settings.language.CaptionLanguages;
import com.common.android.lib.video.settings.language.Language;
import com.common.android.lib.video.youbora.Youbora;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlaybackEvent;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * A video player for Shudder streams.
 */
public class IvShudderPlayer extends TimerTask implements
						    VideoPlayer,
						    Player.Listener,
						    SurfaceHolder.Callback {

    /**
     * Set by the constructor and set again by member injection after construction.
     */
    @Inject
    ApplicationData applicationData;

    @Inject
    IvAppCache ivAppCache;

    @Inject
    InfiniteVideoAuthApi ivAuthApi;

    @Inject
    AppCache appCache;

    /**
     * Created on the first startVideo call and reused for every later item; null until then.
     */
    private Player player;
    private Context context;
    private final LoggingActions loggingActions;

// Data for the current video that is being played.
    private volatile VideoPlaybackInformation playBackInfo;

// Streaming information that we need for the player.
    private VideoPlaybackInformationList playlist;
    /**
     * Index of the next playlist item to start, not of the one playing: playNextItem increments it
     * after starting a video.
     */
    private int currentPlayItem = 0;
    /**
     * Start position for the next startVideo call only; playNextItem resets it to 0 once an item
     * starts, so only the first item resumes mid-stream.
     */
    private long currentOffsetMillis = 0;

    private VideoPlaybackInformationList.CurrentItemAndOffset currentPlayItemAndOffset;

    // Views to display video on for players.
    private VideoPlayerViews videoPlayerViews;

    // Bus to watch for video player events.
    private PlaybackEventBus eventBus;

    // Bus to watch for video subtitle/caption track changes.
    private SubtitleTrackEventBus subtitleTrackEventBus;

    //// Tracks the progress of the stream.
    private StreamProgressTracker streamProgressTracker;

    //// Player delegate showing errors
    private VideoErrorDelegate videoErrorDelegate;

    //// Playback events
    private PlaybackEventBus playbackEventBus;

    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Created at most once, on the first playNextItem call, because a TimerTask can be scheduled
     * only once and this object is the task.
     */
    private Timer timer = null;
    /**
     * Read once in the constructor, in seconds; zero or less means no periodic play or pause
     * reports are scheduled.
     */
    private int userConcTimeout;

    /**
     * Last value from onStateChanged, read by run() on the timer thread to pick which state to
     * report.
     */
    private volatile boolean playWhenReady = false;

    private Gson gson;

    private SharedPreferences sharedPrefs;

    /**
     * Sets the new selected track.
     */
    private Action1<CaptionLanguages.CaptionLanguageSelection> newTrackSelected = new Action1<CaptionLanguages.CaptionLanguageSelection>() {
	// Renderer index 2 must match the one used in updateCaptionButton.
	@Override
	public void call(CaptionLanguages.CaptionLanguageSelection captionLanguage) {
	    // 2 is the text renderer index.
	    player.getExoPlayer().setSelectedTrack(2,
		    captionLanguage.getTrackNumber());
	}
    };


    /**
     * Pauses the video and sends a post to say we've paused a video.
     */
    private Action1<VideoPlaybackEvent> pauseEvent = new Action1<VideoPlaybackEvent>() {
	@Override
	public void call(VideoPlaybackEvent videoPlaybackEvent) {
	    // A pause at or past the duration is neither applied nor reported.
	    if(hasVideoNotEnded()) {
		player.setPlayWhenReady(false);
		postVpause();
		postPlaybackPosition();
	    }
	}
    };


    /**
     * Seeks the video to one second before the requested position.
     */
    private Action1<VideoPlaybackEvent> seekEvent = new Action1<VideoPlaybackEvent>() {
	@Override
	public void call(VideoPlaybackEvent videoPlaybackEvent) {
	    // For example, a request of 5000 ms seeks to 4000 ms.
	    long adjustedMillis = Math.max(0, videoPlaybackEvent.getExtra() - TimeUnit.SECONDS.toMillis(1));
	    player.seekTo(adjustedMillis);
	    postPlaybackPosition();
	}
    };


    /**
     * Resumes the currently playing video.
     */
    private Action1<VideoPlaybackEvent> resumeEvent = new Action1<VideoPlaybackEvent>() {
	@Override
	public void call(VideoPlaybackEvent videoPlaybackEvent) {
	    player.setPlayWhenReady(true);
	    postVplay();
	}
    };


    /**
     * Periodically reports the current play or pause state while the concurrency timer runs.
     */
    @Override
    public void run() {
	// Runs on the Timer thread at the fixed rate set in playNextItem, not on the thread that
	// drives the player.
	if(playWhenReady) {
	    postVplay();
	} else {
	    postVpause();
	}
    }

    /**
     * The ApplicationData, IvAppCache and AppCache fields set here are set again by member
     * injection, and ivAuthApi stays null until that injection runs.
     */
    @Inject
    public IvShudderPlayer(ApplicationData applicationData,
			   IvAppCache ivAppCache,
			   VideoPlayerViews videoPlayerViews,
			   PlaybackEventBus eventBus,
			   SubtitleTrackEventBus subtitleTrackEventBus,
			   LoggingActions loggingActions,
			   StreamProgressTracker streamProgressTracker,
			   VideoErrorDelegate videoErrorDelegate,
			   PlaybackEventBus playbackEventBus,
			   AppCache appCache,
			   Gson gson,
			   @Global SharedPreferences sharedPrefs) {

	this.applicationData = applicationData;
	this.ivAppCache = ivAppCache;
	this.videoPlayerViews = videoPlayerViews;
	this.eventBus = eventBus;
	this.subtitleTrackEventBus  = subtitleTrackEventBus;
	this.loggingActions = loggingActions;
	this.streamProgressTracker = streamProgressTracker;
	this.videoErrorDelegate = videoErrorDelegate;
	this.playbackEventBus = playbackEventBus;
	this.appCache = appCache;
	this.gson = gson;
	this.sharedPrefs = sharedPrefs;

	// These subscriptions live until destroy clears them, so the handlers act on the player for
	// the object's whole life.
	subscriptions.add(this.eventBus.watchEvent(VideoPlaybackEvent.PAUSE,
		pauseEvent));
	subscriptions.add(this.eventBus.watchEvent(VideoPlaybackEvent.RESUME,
		resumeEvent));
	subscriptions.add(this.eventBus.watchEvent(VideoPlaybackEvent.SEEK,
		seekEvent));
	subscriptions.add(this.subtitleTrackEventBus.listenForTrackChanges().subscribe(newTrackSelected,
		this.loggingActions.logError));

// Get the time out stuff.
	userConcTimeout = ivAppCache.getUserConcTimeout();
    }

    /**
     * When this API encounters an error it calls this method. This callback can be used to handle
     * audio and video renderer errors during playback.
     */
    @Override
    public void onError(Exception e) {
	e.printStackTrace();
	videoErrorDelegate.showError(videoPlayerViews.getResources().getString(R.string.error_message_video_player));
    }

    /**
     * This method is called every time the video size is changed to different values.
     * For example, it is called when a video starts playing and the video size is first known,
     * or when the video size changes because of an adaptive quality change.
     */
    @Override
    public void onVideoSizeChanged(int width, int height,
				   int unappliedRotationDegrees, float pixelWidthAspectRatio) {
	// A zero height would divide by zero, so it falls back to 1. For example, 1920x1080 with a
	// pixel ratio of 1.0 gives about 1.78.
	videoPlayerViews.getVideoFrame().setAspectRatio(
		height == 0 ? 1 : (width * pixelWidthAspectRatio) / height);
    }

    /**
     * Called when the player state changes. Shows loading while idle, preparing or buffering,
     * reports readiness when ready and moves on to the next item when the video has ended.
     */
    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
	// Stored so that run() reports the latest play or pause intent.
	this.playWhenReady = playWhenReady;
	switch (playbackState) {
	    case ExoPlayer.STATE_IDLE:
	    case ExoPlayer.STATE_BUFFERING:
	    case ExoPlayer.STATE_PREPARING:
		eventBus.toggleLoadingPublisher.onNext(true);
		break;
	    case ExoPlayer.STATE_READY:
		playbackEventBus.videoPlaybackReady(player.getExoPlayer().getDuration());
		eventBus.toggleLoadingPublisher.onNext(false);
		break;
	    case ExoPlayer.STATE_ENDED:
		// The position must be posted before playNextItem, which starts the next video and
		// replaces playBackInfo.
		postPlaybackPosition();
		playNextItem();
		break;
	}
	updateCaptionButton();
    }

    @Override
    public void onSeekTo(int timeMs) {

    }


    /**
     * Reports the sampled bandwidth to Youbora as throughput.
     */
    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
	if(Youbora.isCreated()) {
	    Timber.d("## Youbora -> Set Throughput");
	    Youbora.getInstance().setThroughput((double) bitrate);
	}
    }

    /**
     * When a change has been made in the quality of video the callback is fired here.
     * This reports the new bitrate to Youbora.
     */
    @Override
    public void onDownstreamFormatChanged(int sourceId, Format format,
	    int trigger, long mediaTimeMs) {
	if(Youbora.isCreated()) {
	    Timber.d("## Youbora -> Set Bitrate");
	    Youbora.getInstance().setBitrate((double) format.bitrate);
	}
    }

    @Override
    public void onCues(List<Cue> cues) {

    }

    /**
     * Logic to start playing the next item on the playlist, or stopping if
     * that was the last item.
     */
    private void playNextItem() {
	if (userConcTimeout > 0 && timer == null) {
	    timer = new Timer();
	    // The delay of 0 sends the first report at once. The period is in milliseconds, so a
	    // timeout of 30 gives 30000 ms.
	    timer.scheduleAtFixedRate(this, 0, userConcTimeout * 1000);
	}

	if (playlist.isLooping()) {
	    // Wraps past the end. For example, with 3 items, index 3 becomes 0 and playback starts
	    // again from the first item.
	    currentPlayItem = currentPlayItem % playlist.getSize();
	}

	// On a non-looping playlist, reaching the size stops playback and ends the event bus.
	if (currentPlayItem < playlist.getSize()) {

	    VideoPlaybackInformation videoPlaybackInformation =
		    playlist.getItem(currentPlayItem);

	    Timber.d("### Playing Current Item -> %s",
		videoPlaybackInformation != null ? videoPlaybackInformation.toString()
		    : "Not Item Found");

	    startVideo(videoPlaybackInformation);
	    playbackEventBus.newVideoLoaded(videoPlaybackInformation);
	    // The index moves forward only after the item has started, so it points at the following
	    // item.
	    currentPlayItem++;
	    currentOffsetMillis = 0;
	} else {
	    postVstop();
	    eventBus.end();
	}
    }

    /**
     * @param playlist a vod playlist object | or a live playlist.
     */
    @Override
    public void startPlayback(VideoPlaybackInformationList playlist) {
	this.playlist = playlist;
	// The item index and the resume offset come from the playlist; a start position past its end
	// starts the first item at 0.
	this.currentPlayItemAndOffset = playlist.getCurrentVideoIndex();
	currentPlayItem =  this.currentPlayItemAndOffset.index;
	currentOffsetMillis = currentPlayItemAndOffset.offsetMillis;
	playNextItem();
    }

    /**
     * @param playbackInfo Data about the current video that will be played.
     */
    @Override
    public void startVideo(VideoPlaybackInformation playbackInfo) {
	// Keeps its own copy built from the given info, which the post methods read later.
	this.playBackInfo = VideoPlaybackInformation.newBuilder(playbackInfo).build();
	WidevineMediaDrmCallback widevineMediaDrmCallback =
		new WidevineMediaDrmCallback(applicationData.getChannelId(),
			applicationData.getDeviceIdString(),
			ivAppCache.getToken(),
			playbackInfo.getId(), new DefaultHttpDataSourceFactory("user-agent"));

	DashRendererBuilder dashRendererBuilder = new DashRendererBuilder(videoPlayerViews.getContext(),
		"user-agent", playbackInfo.getStreamUrl(), widevineMediaDrmCallback);

	// The first video builds the player, registers this as its listener and attaches the surface;
	// later videos reuse it with a new renderer builder.
	if (player == null) {
	    player = new Player(dashRendererBuilder);
	    player.addListener(this);
	    player.setSurface(getSurface());
	    player.prepare(); //prepares to play the stream
	} else {
	    // prepare needs to be called to prepare exoplayer for a new manifest url
	    player.prepare(dashRendererBuilder);
	}

	// Uses the offset set before this call, which is non-zero only for the first item of
	// startPlayback.
	player.seekTo(currentOffsetMillis);
	player.setPlayWhenReady(true);
	// Must follow the playBackInfo assignment so the report carries this video's id.
	postVplay();
	streamProgressTracker.startTracking();
	eventBus.start();
	updateCaptionButton();
	startYouboraSession(playbackInfo, player.getExoPlayer());
    }

    /**
     * Gets the surface from the video player views
     * @return the surface of the video player's surface view
     */
    private Surface getSurface() {
	final SurfaceView surfaceView = videoPlayerViews.getSurfaceView();
	// Registered so a surface created or destroyed later is attached to or cleared from the
	// player.
	surfaceView.getHolder().addCallback(this);
	return surfaceView.getHolder().getSurface();
    }

    /**
     * Update the captions available on screen.
     */
    void updateCaptionButton() {
	final CaptionLanguages captionLanguages = new CaptionLanguages();
	// Renderer index 2 is the text renderer, the same index used by newTrackSelected.
	int trackCount = player.getTrackCount(2);
	// Stays -1 when no track matches the saved default caption language.
	int selectedTrackIndex = -1;

	// With no saved preference, this falls back to Language.OFF serialized through the same Gson.
	final Language localeLanguage = gson.fromJson(sharedPrefs.getString("default_caption", gson.toJson(Language.OFF)),
						      Language.class);

	for (int i = 0; i < trackCount; i++) {
	    MediaFormat format = player.getExoPlayer().getTrackFormat(
		    2, i);
	    // Tracks with no language tag are listed as "undefined".
	    String language = format.language != null ? format.language : "undefined";
	    captionLanguages.addCaption(i, new Language(new Locale(language)
							    .getDisplayLanguage(), language));

	    CaptionLanguages.CaptionLanguageSelection selection = new CaptionLanguages.CaptionLanguageSelection();
	    // If several tracks match, the last one wins.
	    if(localeLanguage.getLanguageCode().equals(language)) {
		selectedTrackIndex = i;
	    }
	}
	subtitleTrackEventBus.newCaptionLangaugesLoaded(captionLanguages);
	subtitleTrackEventBus.newTrackSelected(new CaptionLanguages.CaptionLanguageSelection(selectedTrackIndex,
											     localeLanguage, null));
    }

    /**
     * Reports the stop, stops and releases the player, cancels the timer,
     * clears subscriptions and stops Youbora monitoring.
     */
    @Override
    public void destroy() {
	// Must run before release, because it reads the player's position.
	postVstop();
	if (player != null) {
	    player.stop();
	    player.release();
	}

	if (timer != null) {
	    // A cancelled timer and its task cannot be scheduled again, so this object cannot be
	    // reused after destroy.
	    timer.cancel();
	}
	// Unsubscribes from both event buses and from the pending play, pause and stop posts.
	subscriptions.clear();
	Timber.d("## Youbora -> Stop Monitoring");
	Youbora.getInstance().stopMonitoring();
    }


    /**
     * @return the current time position of the video.
     */
    @Override
    public long getCurrentTimestamp() {
	return player.getCurrentPosition();
    }


    /**
     * @return the duration of the video.
     */
    @Override
    public long getDuration() {
	return player.getDuration();
    }


    /**
     * @return the player monitored by Youbora.
     */
    @Override
    public Object getYouboraStreamer() {
	return player;
    }


    /**
     * @return True if the current position is before the end of the video
     */
    private boolean hasVideoNotEnded() {
	return player.getCurrentPosition() < player.getDuration();
    }

    /**
     * Posts playback position for the current item to the server.
     */
    private void postPlaybackPosition() {
	// Trailers and live playlist items never report a position.
	if (playBackInfo.getVideoType() != Video.VideoType.TRAILER &&
	    playBackInfo.getVideoType() != Video.VideoType.LIVE_PLAYLIST) {
	    // Position and duration are sent in whole seconds. For example, 95500 ms becomes 95. This
	    // call is not added to subscriptions, so destroy does not cancel it.
	    ivAuthApi.postPlaybackPosition(new InfiniteVideoAuthApi.EmptyBody(),
					   playBackInfo.getId(),
					   player.getCurrentPosition() / 1000,
					   player.getDuration() / 1000).compose(Operators.scheduleInBackground()).subscribe(newSimpleSubscriber());
	}
    }

    public void startYouboraSession(VideoPlaybackInformation playBackInfo, ExoPlayer videoPlayer) {

	LinkedHashMap<String, Object> youboraConfig = new LinkedHashMap<String, Object>(8);
	youboraConfig.put("enableAnalytics", true);
	youboraConfig.put("hashTitle", true);
	youboraConfig.put("httpSecure", true);
	youboraConfig.put("enableNiceBuffer", true);
	youboraConfig.put("enableNiceSeek", true);

	youboraConfig.put("accountCode", applicationData.getYouboraShudderSystemId());

	youboraConfig.put("username", Youbora.getEncodedUsername(appCache));

	Map<String, Object> media = new HashMap<String, Object>(3);
	media.put("isLive", playBackInfo.getVideoType() == Video.VideoType.LIVE_PLAYLIST);
	media.put("title", playBackInfo.getTitle());
	media.put("duration", playBackInfo.getVideoDuration());
	media.put("resource", playBackInfo.getStreamUrl());
	youboraConfig.put("media", media);

	Map<String, Object> device = new HashMap<String, Object>(2);
	device.put("manufacturer", Build.MANUFACTURER);
	device.put("model", Build.MODEL);
	device.put("firmware", String.valueOf(Build.VERSION.SDK_INT));
	youboraConfig.put("device", device);

	Map<String, Object> properties = new HashMap<>(1);
	properties.put("contentId", playBackInfo.getId());
	properties.put("title", playBackInfo.getTitle());
	youboraConfig.put("properties", properties);

	Map<String, Object> extraParams = new HashMap<>(1);

	// Live playlists tag premium users and logged-out users; a logged-in non-premium user gets no
	// param1. Anything other than a live playlist gets an empty param1.
	if (playBackInfo.getVideoType() == Video.VideoType.LIVE_PLAYLIST) {
	    if (appCache.isUserPremium()) {
		extraParams.put("param1", "shuddertvpremium");
	    }  else if (!appCache.isUserLoggedIn()) {
		extraParams.put("param1", "shuddertvfree");
	    }
	}else{
	    extraParams.put("param1", "");
	}

	youboraConfig.put("extraParams", extraParams);

	Timber.d("## Youbora -> Set Options");
	Youbora.getInstance().setOptions(youboraConfig);

	Timber.d("## Youbora -> Start Monitoring");
	Youbora.getInstance().startMonitoring(videoPlayer);
    }

    /**
     * A simple subscriber that basically does nothing so we can keep
     * going through fires and forgets. Each request gets a new one: one that has finished is
     * unsubscribed and would cancel a later request at once.
     */
    private SimpleSubscriber<Response> newSimpleSubscriber() {
	return new SimpleSubscriber<Response>() {
	    @Override
	    public void onNext(Response response) {}
	};
    }

    private void postVplay() {
	// Nothing is sent before a video has started or for trailers. Without a player, the position
	// is 0.
	if (playBackInfo != null && playBackInfo.getVideoType() != Video.VideoType.TRAILER) {
	    long currentTime = player != null ? player.getCurrentPosition() : 0l;
	    subscriptions.add(ivAuthApi.postVplay(new InfiniteVideoAuthApi.EmptyBody(), applicationData.getChannelId(),
		    Integer.toString(playBackInfo.getId()), currentTime).subscribe(newSimpleSubscriber()));
	}
    }

    private void postVpause() {
	if (playBackInfo != null && playBackInfo.getVideoType() != Video.VideoType.TRAILER) {
	    long currentTime = player != null ? player.getCurrentPosition() : 0l;
	    subscriptions.add(ivAuthApi.postVpause(new InfiniteVideoAuthApi.EmptyBody(),
		    applicationData.getChannelId(),
		    Integer.toString(playBackInfo.getId()),
		    currentTime).subscribe(newSimpleSubscriber()));
	}
    }


    private void postVstop() {
	if (playBackInfo != null && playBackInfo.getVideoType() != Video.VideoType.TRAILER) {
	    long currentTime = player != null ? player.getCurrentPosition() : 0l;
	    if (playBackInfo != null) {
		subscriptions.add(ivAuthApi.postVstop(new InfiniteVideoAuthApi.EmptyBody(),
			applicationData.getChannelId(),
			Integer.toString(playBackInfo.getId()),
			currentTime).subscribe(newSimpleSubscriber()));
	    }
	}
    }

    @Override public void setContext(Context context) {
	this.context = context;
    }

    /*
    SurfaceHolder.Callback
     */

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
	// The player may not exist yet; startVideo attaches the surface itself when it creates the
	// player.
	if (this.player != null) {
	    this.player.setSurface(surfaceHolder.getSurface());
	}
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
	if (this.player != null) {
	    // Detaches the surface from the player while the holder is being destroyed.
	    this.player.blockingClearSurface();
	}
    }
}
