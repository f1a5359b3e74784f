package com.ixtedex.shudder.common.amc.ui.player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.event.RefreshSeriesEvent;
import com.ixtedex.shudder.common.amc.ui.player.dependencies.IAmcVideoActivity;
import com.ixtedex.shudder.common.amc.ui.player.dependencies.IPlaybackTimer;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.ixtedex.shudder.ui.player.UpNextView;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import player.upnext.UpNextViewModel;

/**
 * Base player screen: goes full screen on create and hides the navigation bar on resume and
 * whenever the player controls hide. While it shows, a timer sends the user's position to the
 * platform (the heartbeat that continue watching reads) and offers the next episode near the end;
 * on stop it sends the position once more and, once the platform has it, posts a refresh so series
 * screens pick up changed bookmarks. With background playback, the audio service holds the
 * player's notification.
 */
public abstract class VideoActivityV2 extends BaseVideoActivity implements IAmcVideoActivity,
        PlayerControlView.VisibilityListener, IPlaybackTimer {

    private static final String TAG = VideoActivityV2.class.getSimpleName();
    /** A heartbeat goes out once the position has moved this many seconds from the last one sent. */
    private static final int HEARTBEAT_INTERVAL_SECONDS = 5;

    @Nullable
    @BindView(R.id.up_next_view)
    protected UpNextView upNextView;

    private UpNextViewModel upNextViewModel;
    private AudioPlayerServiceManager audioServiceManager;
    private Disposable audioServiceSubscription;
    private Disposable playTimerSubscription;
    private long heartbeatPosition = -1;

    /**
     * onCreate is when the activity is first created.
     * This is called once in the lifetime of an activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Full screen is set before setContentView so the window is already configured when the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(getLayoutId());
        // Binding must follow setContentView. The generated binding looks up btn_reload and
        // empty_call_to_action_btn and throws if getLayoutId's layout lacks either.
        ButterKnife.bind(this);

        upNextViewModel = ViewModelProviders.of(this).get(UpNextViewModel.class);
        upNextViewModel.getUpNextLiveData().observe(this, this::onUpNext);
        if (upNextView != null) {
            upNextView.setOnClickListener(view -> playUpNext());
        }

        // The audio service gets the player once it is bound (loadMedia hands it on)
        if (isBackgroundPlaybackEnabled() && !isShudderTV()) {
            audioServiceManager = new AudioPlayerServiceManager(this);
            audioServiceSubscription = audioServiceManager.mBoundSubject.filter(bound -> bound).subscribe(bound -> loadMedia());
            audioServiceManager.startService(getAudioServiceClass());
        }
    }

    /**
     * Runs for each new player (the first, and one for a video handed in by onNewIntent): up next
     * starts over from that video, and the audio service gets the player.
     */
    @Override
    protected void setupViews() {
        super.setupViews();
        upNextViewModel.reset();
        Video video = getCurrentVideoInfo().getVideo();
        if (video != null) {
            upNextViewModel.updateCurrentVideo(video, getCurrentVideoInfo().getParent());
        }
        heartbeatPosition = -1;
        loadMedia();
    }

    /**
     * onStart is called every time the activity becomes visible.
     */
    @Override
    public void onStart() {

        super.onStart();
        startPlayTimer();
    }

    /**
     * onResume is called every time the activity enters the foreground.
     */
    @Override
    public void onResume() {

        super.onResume();
        // Re-applied on every return to the foreground.
        hideNavigationBar();

    }

    /**
     * onPause is called every time the activity exits the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * onStop is called every time the activity is no longer visible.
     */
    @Override
    public void onStop() {

        super.onStop();
        stopPlayTimer();
        // notify any queues or series screens to update to reflect
        // possible changes in bookmark or finished state, once the position is sent
        postVPlaybackPosition(() -> eventBus.post(new RefreshSeriesEvent()));
    }


    /**
     * onSaveInstanceState gives the activity an
     * opportunity to save state information.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        RxUtils.unSubscribeIfNeeded(audioServiceSubscription);
        if (audioServiceManager != null) {
            audioServiceManager.stopService();
        }
        super.onDestroy();
    }

    /**
     * Ticks every second on the main thread while the screen shows.
     */
    @Override
    public void startPlayTimer() {
        if (!RxUtils.inFlight(playTimerSubscription)) {
            playTimerSubscription = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(count -> onPlayTimerElapsed(), error -> Log.e(TAG, "play timer", error));
        }
    }

    @Override
    public void stopPlayTimer() {
        RxUtils.unSubscribeIfNeeded(playTimerSubscription);
    }

    /**
     * Up next follows the position within the video's duration (from its metadata, in seconds),
     * and a heartbeat goes out once the position has moved far enough.
     */
    @Override
    public void onPlayTimerElapsed() {
        Video video = getCurrentVideoInfo().getVideo();
        if (player == null || video == null) {
            return;
        }
        upNextViewModel.updateProgress(player.getCurrentPosition(), video.getDuration() * 1000L);
        if (Math.abs(player.getCurrentPosition() / 1000 - heartbeatPosition) >= HEARTBEAT_INTERVAL_SECONDS) {
            postVPlaybackPosition();
        }
    }

    /**
     * Sends the user's position in the video to the platform, in whole seconds (95,400 ms is 95),
     * with its duration and series. Trailers send none.
     */
    public void postVPlaybackPosition() {
        postVPlaybackPosition(() -> { });
    }

    /**
     * Sends the position as above, then runs then once the platform has answered (at once when none
     * is sent).
     */
    private void postVPlaybackPosition(Runnable then) {
        Video video = getCurrentVideoInfo().getVideo();
        if (player == null || video == null || video.isTrailer()) {
            then.run();
            return;
        }
        heartbeatPosition = player.getCurrentPosition() / 1000;
        userRepository.getMyListApi().sendHeartbeat(video.getId2(), (int) heartbeatPosition, video.getDuration(), video.getSeriesId2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(then::run)
                .subscribe(response -> Log.d(TAG, "heartbeat sent"), error -> Log.e(TAG, "heartbeat", (Throwable) error));
    }

    /**
     * The panel follows the model; once its countdown has run out, the next video plays.
     */
    private void onUpNext(UpNextViewModel.UpNextModel upNext) {
        if (upNextView != null) {
            upNextView.setUpNext(upNext);
        }
        if (upNext != null && upNext.getTimeUntilEnd() <= 0) {
            playUpNext();
        }
    }

    /**
     * Plays the next episode as its series' page does; its player comes back through onNewIntent.
     */
    private void playUpNext() {
        UpNextViewModel.UpNextModel upNext = upNextViewModel.getUpNextLiveData().getValue();
        if (upNext != null) {
            upNextViewModel.reset();
            playSeriesVideo(upNext.getVideo(), upNextViewModel.getParentVideo(), false, false);
        }
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    /**
     * Bound to R.id.btn_reload by the generated binding, which debounces clicks.
     */
    @Nullable
    @OnClick(R.id.btn_reload)
    protected void onReload() {
    }

    @OnClick(R.id.empty_call_to_action_btn)
    protected void onGetSupportClicked() {
    }

    /**
     * The window takes the whole screen, without the status bar.
     */
    protected void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Hides the navigation and status bars until the user swipes them back for a while.
     */
    protected void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * on controller visibility change
     */
    @Override
    public void onVisibilityChange(int visibility) {
        // Only enforce the UI settings when the controls are gone
        if (visibility == View.GONE) {
            hideNavigationBar();
        }
    }

    public void onError(String message, Exception ex) {
        // A null or empty message neither logs nor shows a toast.
        if (!TextUtils.isEmpty(message)) {
            Log.d(TAG, "onError() " + message);

            Context context = VideoActivityV2.this;
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

            // todo do not pop toast -> show UI multi state view with a try
            // again button instead that will retry to load the video.
        }
    }

    public void onFinish() {
        Log.d(TAG, "onFinish()");
        // The call goes to BaseVideoActivity's finish(), so overrides of finish() in subclasses of
        // this class are skipped.
        super.finish();
    }

    /**
     * The player's description (loadMedia) goes to the audio service with the player.
     */
    @Override
    public void onMediaLoaded(VideoPlaybackInformationList response) {
        if (audioServiceManager != null) {
            audioServiceManager.setPlayer(player, getIntent(), response.getItem(0));
        }
    }

    @Override
    public void showFullScreenLoading(boolean shouldShow) {
    }

    @Override
    public void showFullScreenError(boolean networkError) {
    }

    @Override
    public void showFullScreenError(boolean networkError, String message) {
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
    }

}
