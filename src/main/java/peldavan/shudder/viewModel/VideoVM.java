/*
 * Holds the playback state for a video screen and is the point where player callbacks, remote-key
 * input and repository loads meet. onSeriesBaseSet, both onSeriesSet overloads and the onVideoSet
 * overloads all end by publishing an item on the video event. startWithVideo turns an item into a
 * repository stream request and an analytics event. The player reports buffering, ready, finished
 * and position changes back here; positions become throttled heartbeats. Key events only drive
 * playback once setVideoControl has supplied a handler and disableControls has not been called.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.App;
import peldavan.shudder.analytics.enums.AutoPlayType;
import peldavan.shudder.analytics.enums.MediaType;
import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.series.SeasonItem;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.FullVideo;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.system.VideoProgressManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.contract.videoControls.VideoControlsHandler;
import peldavan.shudder.viewModel.base.BaseRepositoryVm;

import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.PlayVideoEvent;
import com.bellevik.core.analytic.events.PlayVideoFromStartEvent;
import com.peldavan.android.common.billingclient.ui.SingleLiveEvent;
import com.lib.utils.KeyEventChecker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

public class VideoVM extends BaseRepositoryVm {

    /**
     * Measured in seconds. onVideoPositionChanged saves only when the gap is more than 4. With
     * lastVideoPosition 10, a time of 15000 ms gives 15, a gap of 5, so it saves; 14000 ms gives a
     * gap of 4 and is skipped.
     */
    private static final int SEND_VIDEO_POSITION_INTERVAL = 4;
    /**
     * While true, playNextEpisodeIfSeries returns at once. This class sets it to true but never
     * back to false.
     */
    public ObservableBoolean updatingSeries = new ObservableBoolean(false);
    /**
     * Holds the series and saved-position subscriptions so onCleared can dispose of them together
     * and their callbacks stop once the view model is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private VideoControlsHandler videoControls;

    /**
     * Loading and buffering start true and ready starts false; the player-state callbacks below
     * flip them.
     */
    public final ObservableBoolean isVideoLoading = new ObservableBoolean(true);
    public final ObservableBoolean isVideoBuffering = new ObservableBoolean(true);
    public final ObservableBoolean isVideoReady = new ObservableBoolean(false);
    private final ObservableBoolean isFullScreen = new ObservableBoolean(false);

    public ObservableInt nextEpisodeCountdown = new ObservableInt(0);

    private long currentEpisodeDuration;

    /**
     * startWithVideo resets this to false and onStateFinished sets it to true.
     */
    private final MutableLiveData<Boolean> videoFinished = new MutableLiveData<>(false);
    /**
     * Taken from the repository rather than created here, so clearCurrentVideo writes into the
     * LiveData the repository handed out.
     */
    private final MutableLiveData<FullVideo> fullVideo = repository.getFullVideo();
    /**
     * A single-shot event, so each episode or video set here is meant to be handled once by an
     * observer rather than replayed.
     */
    private final SingleLiveEvent<Video> video = new SingleLiveEvent<>();
    /**
     * Any non-null value here makes startWithVideo request the trailer id and report the media
     * type as a trailer, whatever item it is given.
     */
    private final MutableLiveData<Video> trailer = new MutableLiveData<>();
    private final MutableLiveData<Video> nextEpisode = new MutableLiveData<>();
    private final MutableLiveData<String> videoThumbnail = new MutableLiveData<>();
    private final MutableLiveData<String> seriesThumbnail = new MutableLiveData<>();
    private final MutableLiveData<String> seriesMasthead = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isCCAuto = new MutableLiveData<>();
    private boolean ccAutoSelected = false;

    private Series series;
    private boolean controlsDisabled = false;
    /**
     * Default to 1. onSeriesSet and playNextEpisodeIfSeries update them, and they are the input to
     * series.getNextEpisode.
     */
    private int seasonNumber = 1;
    private int episodeNumber = 1;

    /**
     * In seconds, the last position sent by saveVideoPosition; used to throttle heartbeats.
     */
    private long lastVideoPosition = 0;

    /**
     * When both CC flags are true, left and right keys move focus among the caption options
     * instead of seeking.
     */
    private boolean canShowCC = true;
    private boolean isShowingCCOptions = false;

    private boolean welcomeMode = false;

    private final Analytic.Manager analyticManager = App.getAnalyticManager();

    private View.OnKeyListener onKeyListener;

    /**
     * Non-null marks auto-play. Set only by playNextEpisodeIfSeries; read by isAutoPlay and the
     * play analytics page type.
     */
    private AutoPlayType autoPlayType;

    /**
     * The id most recently passed to requestVideo, kept so cancelVideo can name it. It stays null
     * until the first request.
     */
    private String requestVideoId = null;
    /**
     * While true, a non-back key skips the show-controller shortcut in onKeyDown.
     */
    public boolean isPlayNextShowing = false;

    private FullVideo currentVideoStream;

    public VideoVM() {
        // postValue queues the value for the main thread, so getIsCCAuto may still hold null right
        // after construction.
        isCCAuto.postValue(SharedPreferencesManager.getInstance().isCCAuto());
    }

    public void requestVideo(final String id) {
        requestVideo(id, false);
    }

    /**
     * The id is stored before the load starts, so cancelVideo can name a request that is still in
     * progress.
     */
    public void requestVideo(final String id, boolean isTrailer) {
        requestVideoId = id;
        Timber.d(" videoRequested with ID = " + id + " trailer = " + isTrailer);

        repository.loadVideoStream(id, isTrailer);
    }

    /**
     * Start video playback for video item
     * @param videoItem - video to play
     */
    public void startWithVideo(final Video videoItem) {
        // A null item is ignored: no request, no reset of the finished flag and no analytics
        // event.
        if (videoItem == null) {
            return;
        }

        Timber.d("startWithVideo, video = " + videoItem.getTitle() + " id = " + videoItem.getId2());
        // Cleared before the new request so isVideoFinished observers do not carry over the
        // previous video's end state.
        videoFinished.setValue(false);
        // The choice depends on whether a trailer has been set, not on the item's own type. The
        // trailer path uses the item's metadata trailer id.
        if (trailer.getValue() != null) {
            requestVideo(videoItem.getMetadataTrailerId(), true);
        } else {
            requestVideo(videoItem.getId2());
        }
        // Starting from the beginning sends a PlayVideoFromStartEvent. Any other start sends a
        // PlayVideoEvent carrying episode and series details.
        if (videoItem.isPlayedFromStart()) {
            analyticManager.reportEvent(new PlayVideoFromStartEvent(videoItem.getTitle(),
                            MediaType.from(trailer.getValue() != null ? VideoType.TRAILER :
                                    videoItem.getVideoType()).toString()),
                    Collections.singletonList(Analytic.Provider.Type.MPARTICLE),
                    Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));
        } else {
            // MediaType.from may give null; only this branch falls back to MOVIES in that case.
            MediaType mediaType = MediaType.from(trailer.getValue() != null ? VideoType.TRAILER :
                    videoItem.getVideoType());
            // The series title fills two slots and is null when no series is set. The page type is
            // AUTO_PLAY only when autoPlayType is non-null, otherwise an empty string.
            analyticManager.reportEvent(new PlayVideoEvent(videoItem.getTitle(),
                            mediaType == null ? MediaType.MOVIES.toString(): mediaType.toString(),
                            videoItem.getTitle(),
                            series != null ? series.getTitle() : null,
                            String.valueOf(videoItem.getEpisodeNumber()),
                            series != null ? series.getTitle() : null,
                            autoPlayType != null ? PageType.AUTO_PLAY.toString(): ""),
                    Collections.singletonList(Analytic.Provider.Type.MPARTICLE),
                    Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));
        }
    }

    /**
     * After this call every control helper returns false, so keys fall through unconsumed. Nothing
     * in this class sets the flag back.
     */
    public void disableControls() {
        controlsDisabled = true;
    }

    public MutableLiveData<Boolean> isVideoFinished() {
        return videoFinished;
    }

    public ObservableBoolean isVideoFullScreen() {
        return isFullScreen;
    }

    public void setVideoFullScreen(boolean flag) {
        isFullScreen.set(flag);
    }

    /**
     * The buffering flag mirrors playWhenReady. Ready is cleared only when buffering will be
     * followed by playback.
     */
    public void onStateBuffering(boolean playWhenReady) {
        Timber.d("onStateBuffering = %b", playWhenReady);
        isVideoBuffering.set(playWhenReady);
        if (playWhenReady) {
            isVideoReady.set(false);
        }
    }

    /**
     * The pause goes through the control helper, so it has no effect if no handler is set or
     * controls are disabled.
     */
    public void onStateFinished() {
        Timber.d("onStateFinished");
        isVideoLoading.set(false);
        isVideoBuffering.set(false);
        videoFinished.setValue(true);
        pause();
    }


    /**
     * Stores the reported duration for the current episode as well as marking the video ready.
     */
    public void onStateReady(long duration) {
        Timber.d("onStateReady");
        isVideoLoading.set(false);
        isVideoReady.set(true);
        setCurrentEpisodeDuration(duration);
    }

    /**
     * Recording the video in the pause map lets getInitialRewindValueMillis later read when it was
     * paused. The position is saved even when no video is set, but saveVideoPosition then returns
     * without posting.
     */
    public void onPause(long currentTime, long duration) {
        final Video value = video.getValue();
        if (value != null) {
            VideoUtil.putToPauseMap(value);
        }
        saveVideoPosition(currentTime, duration);
    }

    /**
     * A non-back key while the controller is hidden and no play-next prompt is showing only
     * reveals the controller. It reports the key as consumed even if showController did nothing.
     * Any other key goes first to the external listener, and only unconsumed ACTION_DOWN events
     * reach the switch below.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isConsumed;
        Timber.d("onKeyDown = %s", keyCode);
        if (!KeyEventChecker.isBack(event)
                && !isPlayNextShowing
                && videoControls != null
                && !videoControls.isControllerShowing()) {
            showController();
            return true;
        } else {
            isConsumed = fireKeyEvent(keyCode, event);
        }

        // Key-up events and keys the listener already handled skip the built-in mapping.
        if (event.getAction() == KeyEvent.ACTION_DOWN && !isConsumed) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    isConsumed = togglePlayPause();
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    // With caption options open, left moves focus but returns false so the key can
                    // still reach default focus handling; otherwise it rewinds.
                    if (canShowCC && isShowingCCOptions) {
                        moveFocusNext(event);
                        isConsumed = false;
                    } else {
                        isConsumed = rewind();
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (canShowCC && isShowingCCOptions) {
                        moveFocusNext(event);
                        isConsumed = false;
                    } else {
                        isConsumed = fastForward();
                    }
                    break;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_LEFT_BRACKET:
                case KeyEvent.KEYCODE_BUTTON_L1:
                    isConsumed = rewind();
                    break;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                case KeyEvent.KEYCODE_RIGHT_BRACKET:
                case KeyEvent.KEYCODE_BUTTON_R1:
                    isConsumed = fastForward();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    isConsumed = play();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    isConsumed = pause();
                    break;
                // Up and down move focus and reveal the controller but still report the key as
                // unconsumed.
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    moveFocusNext(event);
                    isConsumed = false;
                    break;
            }
        }

        return isConsumed;
    }

    /**
     * Each control helper returns true only when a handler is set and controls are enabled; that
     * result becomes onKeyDown's consumed flag.
     */
    private boolean pause() {
        boolean result = false;
        if (videoControls != null && !controlsDisabled) {
            videoControls.pause();
            result = true;
        }
        return result;
    }

    private boolean play() {
        boolean result = false;
        if (videoControls != null && !controlsDisabled) {
            videoControls.play();
            result = true;
        }
        return result;
    }

    private boolean togglePlayPause() {
        boolean result = false;
        if (videoControls != null && !controlsDisabled) {
            videoControls.togglePlayPause();
            result = true;
        }
        return result;
    }

    private boolean fastForward() {
        boolean result = false;
        if (videoControls != null && !controlsDisabled) {
            videoControls.fastForward();
            result = true;
        }
        return result;
    }

    private boolean rewind() {
        boolean result = false;
        if (videoControls != null && !controlsDisabled) {
            videoControls.rewind();
            result = true;
        }
        return result;
    }

    private boolean showController() {
        boolean result = false;
        if (videoControls != null && !controlsDisabled) {
            videoControls.showController();
            result = true;
        }
        return result;
    }

    /**
     * Revealing the controller after the move keeps the newly focused control visible.
     */
    private boolean moveFocusNext(KeyEvent event) {
        boolean result = false;
        if (videoControls != null && !controlsDisabled) {
            videoControls.moveFocusNext(event);
            showController();
            result = true;
        }
        return result;
    }

    /**
     * A null series is ignored. Without a stub the series' first episode is used. Its season and
     * episode numbers seed the next-episode lookup, and its stored playback position is applied
     * before it is published.
     */
    public void onSeriesSet(final Series series, final Video videoStub) {
        if (series == null) {
            return;
        }

        this.series = series;
        final Video item = videoStub != null ? videoStub : series.getFirstEpisode();
        seasonNumber = item.getSeasonNumber();
        episodeNumber = item.getEpisodeNumber();
        item.setPosition(VideoProgressManager.getInstance().getPlaybackPosition(item));
        item.setSeriesTitle(series.getTitle());
        item.setSeriesThumbnail(series.getLargeThumbnail());

        seriesThumbnail.setValue(series.getLargeThumbnail());
        seriesMasthead.setValue(series.getMasthead());
        onVideoSet(item);
    }

    public boolean isWelcomeMode() {
        return welcomeMode;
    }

    public void setWelcomeMode(boolean welcomeMode) {
        this.welcomeMode = welcomeMode;
    }

    public void onSeriesSet(final Series series, int seasonIndex, int episodeIndex) {
        // The indexes are not bounds-checked and series is not null-checked here.
        final SeasonItem season = series.getSeasons().get(seasonIndex);
        // The two indexes are zero-based list positions, resolved here to the episode's video
        // before delegating to the stub overload.
        onSeriesSet(series, season.getSeason().getEpisodes().get(episodeIndex).getVideo());
    }

    public Series getSeries() {
        return series;
    }

    /**
     * Loads the series of the given video and sets the episode to continue with
     */
    public void onSeriesBaseSet(Video item) {
        // Poster and loading state are set before the asynchronous series load, so the screen has
        // something to show meanwhile.
        videoThumbnail.setValue(item.getLargeThumbnail());
        isVideoLoading.set(true);

        String seriesId = "";
        String videoId = "";
        // An episode supplies both its own id and its series id; a series supplies only its id.
        // Any other type leaves seriesId empty, so nothing is loaded.
        switch (item.getVideoType()) {
            case EPISODE:
                videoId = item.getId2();
                seriesId = item.getSeriesId2();
                break;
            case SERIE:
                seriesId = item.getId2();
                break;
        }

        if (!TextUtils.isEmpty(seriesId)) {
            // A mutable holder is needed because the lambdas cannot reassign a local. It starts as
            // the item's own episode id and is replaced by the id the episode-progress call
            // returns.
            AtomicReference<String> episodeId = new AtomicReference<>(videoId);
            // The series is loaded first, then its episode progress is fetched and mapped back to
            // the series, so the subscriber gets the series with episodeId already filled in.
            compositeDisposable.add(
                    repository.loadSingleSeriesById(seriesId)
                            .flatMap(series -> repository.getSeriesEpisodeProgress(series.getId2())
                                    .map(id -> {
                                        episodeId.set(id);
                                        return series;
                                    }))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(series -> {
                                                   // An empty id, or one the series cannot place, falls
                                                   // back to season index 0, episode index 0.
                                                   if (TextUtils.isEmpty(episodeId.get())) {
                                                       onSeriesSet(series, 0, 0);
                                                   } else {
                                                       Pair<Integer, Integer> position = series.getEpisodePosition(episodeId.get());
                                                       if (position == null) {
                                                           onSeriesSet(series, 0, 0);
                                                       } else {
                                                           onSeriesSet(series, position.first, position.second);
                                                       }
                                                   }
                                               },
                                               t -> App.showToast(t.getMessage())));
        }
    }

    /**
     * An episode whose id matches the current one, or which is episode 1 of season 1, counts as no
     * next item and shows a toast. The season and episode numbers are updated in both cases, and
     * postValue delivers the episode later on the main thread.
     */
    public void playNextEpisodeIfSeries(AutoPlayType autoPlayType) {
        if (updatingSeries.get()) return;

        this.autoPlayType = autoPlayType;
        updatingSeries.set(true);
        final Video video = this.video.getValue();
        if (series != null && video != null) {
            final Video episode = series.getNextEpisode(episodeNumber, seasonNumber);
            episode.setSeriesTitle(video.getSeriesTitle());
            episode.setPosition(0);
            if (!video.getId2().equalsIgnoreCase(episode.getId2()) && (episode.getEpisodeNumber() > 1 || episode.getSeasonNumber() > 1)) {
                this.video.postValue(episode);
            } else {
                App.showToast("No more items in these series.");
            }
            episodeNumber = episode.getEpisodeNumber();
            seasonNumber = episode.getSeasonNumber();
        }
    }

    /**
     * Uses the item's own large thumbnail as the poster.
     */
    public void onVideoSet(final Video item) {
        if (item == null) {
            return;
        }
        onVideoSet(item, item.getLargeThumbnail());
    }

    /**
     * With loadSavedPosition true, the stored position is fetched first. On success it is applied;
     * on failure the item keeps its current position. Either way the item is then published on the
     * main thread.
     */
    public void onVideoSet(final Video item, boolean loadSavedPosition) {
        if (item == null) {
            return;
        }

        if (!loadSavedPosition) {
            onVideoSet(item, item.getLargeThumbnail());
        } else {
            compositeDisposable.add(
                    repository.getVideoPosition(item.getId2())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    position -> {
                                        Timber.d("On video position loaded id = %s position = %d", item.getId2(), position);
                                        item.setPosition(position);
                                        onVideoSet(item, item.getLargeThumbnail());
                                    },
                                    e -> {
                                        Timber.e("On failed loading video position, id = %s. error = %s", item.getId2(), e.getMessage());
                                        onVideoSet(item, item.getLargeThumbnail());
                                    }
                            )
            );
        }
    }

    /**
     * The path every onVideoSet overload ends in. setValue publishes synchronously, so this must
     * run on the main thread.
     */
    public void onVideoSet(final Video item, final String posterUrl) {
        if (item == null) {
            return;
        }
        videoThumbnail.setValue(posterUrl);
        isVideoLoading.set(true);

        this.video.setValue(item);
    }

    /**
     * The thumbnail and loading flag change even when the trailer id is empty and no trailer is
     * set.
     */
    public void onVideoTrailerSet(final Video item) {
        if (item == null) {
            return;
        }

        videoThumbnail.setValue(item.getLargeThumbnail());
        isVideoLoading.set(true);

        if (!TextUtils.isEmpty(item.getMetadataTrailerId())) {
            trailer.setValue(item);
        } else {
            Timber.e("Failed to play trailer! Trailer ID is empty");
        }
    }

    public SingleLiveEvent<Video> getVideo() {
        return video;
    }

    /**
     * Only the full-video LiveData is cleared; the separate currentVideoStream field is left as
     * is.
     */
    public void clearCurrentVideo() {
        fullVideo.setValue(null);
    }

    public MutableLiveData<Video> getTrailer() {
        return trailer;
    }

    public MutableLiveData<String> getVideoThumbnail() {
        return videoThumbnail;
    }

    public MutableLiveData<String> getSeriesThumbnail() {
        return seriesThumbnail;
    }

    public MutableLiveData<String> getSeriesMasthead() {
        return seriesMasthead;
    }

    public MutableLiveData<FullVideo> getFullVideo() {
        return fullVideo;
    }

    public void setVideoControl(final VideoControlsHandler videoControls) {
        this.videoControls = videoControls;
    }

    /**
     * Both arguments are in milliseconds, while lastVideoPosition is in seconds.
     */
    public void onVideoPositionChanged(long currentTime, long totalTime) {
        if (Math.abs(currentTime / 1000L - lastVideoPosition) > SEND_VIDEO_POSITION_INTERVAL) {
            saveVideoPosition(currentTime, totalTime);
        }
    }

    /**
     * Converts milliseconds to whole seconds. lastVideoPosition is updated even when
     * postVideoPosition skips a live item, so throttling still moves forward.
     */
    public void saveVideoPosition(long currentTime, long totalTime) {
        final Video item = video.getValue();
        if (item == null) {
            return;
        }
        long position = currentTime / 1000L;
        long duration = totalTime / 1000L;

        postVideoPosition(position, duration, item);
        lastVideoPosition = position;
    }

    /**
     * Live items send no heartbeat. Positions are cast to int seconds.
     */
    private void postVideoPosition(long currentTime, long totalTime, Video item) {
        if (item != null && !item.isLive()) {
            repository.heartbeat(item, (int)currentTime, (int)totalTime);
        }
    }

    @Override
    protected void onCleared() {
        Timber.d(" onCleared");
        compositeDisposable.clear();
        super.onCleared();
    }

    /**
     * The value is persisted right away, but the LiveData updates asynchronously through
     * postValue.
     */
    public void setIsCCAuto(boolean flag) {
        isCCAuto.postValue(flag);
        SharedPreferencesManager.getInstance().setIsCCAuto(flag);
    }

    public LiveData<Boolean> getIsCCAuto() {
        return isCCAuto;
    }

    public boolean isCanShowCC() {
        return canShowCC;
    }

    public void setCanShowCC(boolean canShowCC) {
        this.canShowCC = canShowCC;
    }

    public boolean isShowingCCOptions() {
        return isShowingCCOptions;
    }

    public void setShowingCCOptions(boolean showingCCOptions) {
        isShowingCCOptions = showingCCOptions;
    }

    public boolean isCcAutoSelected() {
        return ccAutoSelected;
    }

    public void setCcAutoSelected(boolean ccAutoSelected) {
        this.ccAutoSelected = ccAutoSelected;
    }

    public void setCurrentEpisodeDuration(long currentEpisodeDuration) {
        this.currentEpisodeDuration = currentEpisodeDuration;
    }

    public MutableLiveData<Video> getNextEpisode() {
        return nextEpisode;
    }

    public void setNextEpisode(Video episode) {
        nextEpisode.setValue(episode);
    }

    public void setOnKeyListener(View.OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }

    /**
     * The listener is called with a null view; with no listener the key counts as unconsumed.
     */
    private boolean fireKeyEvent(int keyCode, KeyEvent event) {
        if (onKeyListener == null) {
            return false;
        }
        return onKeyListener.onKey(null, keyCode, event);
    }

    public boolean isAutoPlay() {
        return autoPlayType != null;
    }

    /**
     * Cancels by the last id given to requestVideo, which is null if no request has been made.
     */
    public void cancelVideo() {
        Repository.getInstance().cancelConcreteVideo(requestVideoId);
    }

    public FullVideo getCurrentVideoStream() {
        return currentVideoStream;
    }

    public void setCurrentVideoStream(FullVideo currentVideoStream) {
        this.currentVideoStream = currentVideoStream;
    }

    public void clearCurrentVideoStream() {
        this.currentVideoStream = null;
    }

    /**
     * check if 10 secs should be initially rewound:
     * the video is valid for the pause map and either has no pause time
     * or was paused more than 30 mins ago
     * @return 10 secs if it should be initially rewound, 0 otherwise
     */
    public long getInitialRewindValueMillis() {
        // Paused 45 minutes ago gives 2,700,000 ms, above the 1,800,000 ms limit, so 10,000 is
        // returned; paused 5 minutes ago gives 0.
        final Video currentVideo = getVideo().getValue();
        if (currentVideo != null && VideoUtil.isVideoValidForPauseMap(currentVideo)) {
            Long pauseTime = VideoUtil.getPauseTime(currentVideo);
            long now = getCurrentTimeMilliseconds();
            if ((pauseTime == null) || (now - pauseTime > TimeUnit.MILLISECONDS.convert(30L, TimeUnit.MINUTES))) {
                return TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);
            }
        }
        return 0L;
    }

    /**
     * The rewind check reads the wall clock only through this method.
     */
    private long getCurrentTimeMilliseconds() {
        return System.currentTimeMillis();
    }
}
