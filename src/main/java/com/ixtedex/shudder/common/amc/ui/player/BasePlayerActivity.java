package com.ixtedex.shudder.common.amc.ui.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.mediarouter.app.MediaRouteButton;

import app.analytics2.Analytics.AnalyticsEvent;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import media.PlaybackInformation;

import playback.PlaybackProgress;

import app.status.ErrorMessageProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePlayerActivity extends com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity {
    protected ErrorMessageProvider formatter;
    boolean offlineMode = false;
    protected SimpleExoPlayer player;
    private final CurrentVideoInfo currentVideoInfo = new CurrentVideoInfo();

    /**
     * The video that plays and the series or parent it was opened from.
     */
    public static class CurrentVideoInfo {
        private Video video;
        private Video parent;

        public void setVideo(Video video, Video parent) {
            this.video = video;
            this.parent = parent;
        }

        public Video getVideo() {
            return video;
        }

        public Video getParent() {
            return parent;
        }
    }

    public abstract AnalyticsEvent createPlaybackController();

    public abstract int getLayoutId();

    public abstract void startPlayback();

    /**
     * A playback error, with a message for the user.
     */
    public abstract void onError(String message, Exception ex);

    /**
     * The last item has played to its end.
     */
    public abstract void onFinish();

    public CurrentVideoInfo getCurrentVideoInfo() {
        return currentVideoInfo;
    }

    /**
     * Builds the player and starts playback (startPlayback). Its errors reach onError with a
     * readable message, and the end of the last item onFinish.
     */
    protected void setupPlayer() {
        player = new SimpleExoPlayer.Builder(this).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                onError(formatter.toUserReadableError(error), error);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    onFinish();
                }
            }
        });
        startPlayback();
    }

    /**
     * Shows the player in the layout's player_view; a screen that listens to the controls hears
     * when they show or hide. The controls' cast button joins the Media Router where Cast runs.
     */
    protected void setupViews() {
        PlayerView playerView = findViewById(R.id.player_view);
        playerView.setPlayer(player);
        MediaRouteButton castButton = playerView.findViewById(R.id.cast_button);
        if (castButton != null) {
            castButton.setVisibility(isCastAvailable() ? View.VISIBLE : View.GONE);
            if (isCastAvailable()) {
                CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), castButton);
            }
        }
        if (this instanceof PlayerControlView.VisibilityListener) {
            playerView.setControllerVisibilityListener((PlayerControlView.VisibilityListener) this);
        }
    }

    /**
     * Plays the items' DASH streams, each with its Widevine licence when it has one, from the
     * progress' position (seconds) in the first item.
     */
    protected void playContent(PlaybackProgress progress) {
        List<MediaItem> mediaItems = new ArrayList<>();
        for (PlaybackInformation item : progress.getItems()) {
            MediaItem.Builder mediaItem = new MediaItem.Builder().setUri(item.getStreamUrl()).setMimeType(MimeTypes.APPLICATION_MPD);
            if (!TextUtils.isEmpty(item.getLicenseUrl())) {
                mediaItem.setDrmUuid(C.WIDEVINE_UUID).setDrmLicenseUri(item.getLicenseUrl());
            }
            mediaItems.add(mediaItem.build());
        }
        player.setMediaItems(mediaItems, 0, progress.getPosition() * 1000);
        player.prepare();
        player.play();
    }

    protected void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isLiveStream() {
        return false;
    }

    protected boolean isAutoPlayEnabled() {
        return UserPreferences.getInstance().isAutoPlayOn();
    }

    protected void setAutoPlayEnabled(boolean autoPlay) {
        UserPreferences.getInstance().setAutoPlayOn(autoPlay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatter needs getResources, so it is only set after super.onCreate and stays null
        // before then.
        this.formatter = new ErrorMessageProvider(getResources());
    }

    /**
     * The player is built once the screen's layout is set, and kept while the screen lives; it
     * pauses while the screen is hidden.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (player == null) {
            setupPlayer();
            setupViews();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    protected void hideSystemUi() {
        // immersive sticky fullscreen with stable layout and hidden navigation
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    protected void setupFullscreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * True once the position passes 97.5% of duration, e.g. past 117000 ms of a 120000 ms video.
     * Live streams and a zero duration never count as near the end.
     */
    protected boolean isNearEnd(PlaybackProgress progress, long duration) {
        if (isLiveStream() || duration == 0 || !PlayerUtils.isPastThreshold(progress.getPosition(), duration, 0.975f)) {
            return false;
        }
        return true;
    }

    public void setOfflineMode(boolean offline) {
        this.offlineMode = offline;
    }
}
