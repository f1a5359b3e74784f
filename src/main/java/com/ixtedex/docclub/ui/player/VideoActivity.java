/*
 * A full-screen playback screen. It reads a JSON video description and a stream URL from the
 * launching intent, picks a start position from saved state or the intent, then builds a player
 * wired to the injected controller, a surface view and a subtitle layout, and starts it. The
 * activity is both the player's listener and the surface callback. It finishes when the video
 * ends, or after an error dialog is dismissed. Youbora monitoring follows the activity lifecycle:
 * options are set once the player is prepared, and monitoring is resumed, paused and stopped along
 * with the activity.
 */
package com.ixtedex.docclub.ui.player;

import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.players.IvBumperPlayer;
import com.common.android.lib.InfiniteVideo.players.IvSundanceVideoPlayer;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.amc.ui.cast.ChromecastEvent;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import peldavan.shudder.data.repo.api.models.user.User;
import com.common.android.lib.video.BaseVideoController;
import com.common.android.lib.video.TopVideoOverlayView;
import com.common.android.lib.video.youbora.Youbora;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.text.SubtitleLayout;
import com.google.gson.Gson;
import com.newrelic.agent.android.NewRelic;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoActivity extends DocClubActivity implements IvBumperPlayer.Listener,
        SurfaceHolder.Callback {
    public static final String BUNDLE_TRAILER_ID = "trailer_id";

    /**
     * Bundle key for the playback position. The position is stored in milliseconds, as returned by
     * the player.
     */
    private static final String LAST_PLAYED_POSITION = "lastPlayedPosition";


    @Inject
    ApplicationData applicationData;
    @Inject
    ErrorDialogFactory errorDialogFactory;
    @Inject
    IvAppCache ivAppCache;
    @Inject
    InfiniteVideoAuthApi ivAuthApi;
    @Inject
    AppCache appCache;
    @Inject
    BaseVideoController videoController;

    private View root;
    private IvSundanceVideoPlayer videoPlayer;
    private TopVideoOverlayView topVideoOverlayView;
    private Video video;
    /**
     * The timeout is clamped once in onCreate and then passed into the player's constructor.
     */
    private int userConcTimeout;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        getObjectGraph().inject(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Gson gson = new Gson();
        // The intent must carry the video as JSON under VIDEO; Gson returns null for a missing
        // extra, and the fields read below depend on it.
        video = gson.fromJson(getIntent().getStringExtra("VIDEO"), Video.class);
        userConcTimeout = ivAppCache.getUserConcTimeout();
        // A non-zero timeout is never shorter than 60
        if (userConcTimeout < 60 && userConcTimeout != 0) {
            // For example, 30 becomes 60, 90 stays 90, and 0 stays 0.
            userConcTimeout = 60;
        }

        String urlString = getIntent().getStringExtra("STREAM");
        // The duration is cut to an int before being widened, and it is later compared with a
        // position in seconds.
        long videoDuration = video.getDuration().intValue();
        int videoPos = 0;
        if (savedState == null) {
            videoPos = getIntent().getIntExtra("VIDEO_POSITION", 0);
        } else {
            // A saved position wins over the intent extra, so a recreated activity resumes where
            // playback was rather than at the launch position. It is saved in milliseconds, while
            // the extra, the duration and the player's start position are in seconds.
            videoPos = (int) (savedState.getLong(LAST_PLAYED_POSITION) / 1000);
        }
        // The player is built only after the timeout is clamped, because it receives
        // userConcTimeout in its constructor.
        videoPlayer = getVideoPlayer();

        // The content view must be set before playVideo, which looks up the video frame, the
        // controls container, the surface and the subtitle views.
        setContentView(R.layout.player_activity);
        root = findViewById(R.id.root);

        topVideoOverlayView = new TopVideoOverlayView(getApplicationContext());

        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // The listener consumes every event. A press toggles the controls and a release is
        // reported as a click, so the root view still gets accessibility click handling.
        root.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toggleControlsVisibility();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
            }
            //return true to consume the touch event
            return true;
        });

        root.setOnSystemUiVisibilityChangeListener((int visibility) -> {
            // Detect when the system bars are shown again
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // System chrome may have been restored; show the controls
                if (!videoController.areControlsOpen() && videoPlayer.areControlsEnabled()) {
                    videoController.setControlsVisible(true);
                }
            }
        });

        //Let's start the interaction here.
        NewRelic.startInteraction("Video Playing Screen");

        // Restart from the beginning when the duration is unknown or playback is nearly complete
        if ((videoDuration == 0) || ((videoPos * 100) / videoDuration >= 99)) {
            // With a duration of 1000 seconds, position 990 gives 99000 / 1000 = 99 and restarts,
            // while 989 gives 98 and is kept. The zero test comes first, so the division never
            // runs with a zero duration.
            videoPos = 0;
        }

        playVideo(urlString, videoPos, video.getId(), video.getVideoType());
    }

    /**
     * The order matters. Views and the controller are wired first, then the player gets its
     * surface, subtitles, URL, id, position, type and controller, and is prepared. Youbora is
     * configured last, from the prepared player's ExoPlayer.
     */
    private void playVideo(String url, int videoPosition, Integer videoId, Video.VideoType videoType) {
        AspectRatioFrameLayout videoFrame = (AspectRatioFrameLayout) findViewById(R.id.video_frame);
        RelativeLayout controlsContainer = (RelativeLayout) findViewById(R.id.controls_container);

        videoPlayer.setVideoFrame(videoFrame);
        videoFrame.addView(topVideoOverlayView);
        controlsContainer.addView(videoController);
        topVideoOverlayView.setTitle(video.getTitle());
        // The title overlay is set up and hidden right away; the controller is then given a fixed
        // height and pinned to the bottom of its container.
        topVideoOverlayView.hide(new ChromecastEvent.HideTopVideoOverlay(false));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.media_ctrl_height));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        videoController.setLayoutParams(layoutParams);

        // The controller works in milliseconds, while the start position given to the player is in
        // seconds.
        videoController.init(video.getDurationInMillis().intValue());
        videoController.setCaptionsVisible(true);
        videoController.setControlListener(videoPlayer);
        videoController.hideControls();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        // The activity registers as the surface callback before the player gets the surface view,
        // so later surface creation and destruction reach the player through the methods at the
        // end.
        surfaceView.getHolder().addCallback(this);
        videoPlayer.setSurface(surfaceView);
        SubtitleLayout subtitleLayout = (SubtitleLayout) findViewById(R.id.subtitles);
        videoPlayer.setSubtitleLayout(subtitleLayout);
        videoPlayer.setUrl(url);
        videoPlayer.setVideoId(videoId.toString());
        videoPlayer.setVideoPosition(videoPosition);
        videoPlayer.setVideoType(videoType);
        videoPlayer.setVideoController(videoController);
        videoPlayer.preparePlayer();
        startYouboraSession(video, url, videoPlayer.player.getExoPlayer());
    }

    private void toggleControlsVisibility() {
        // A tap does nothing while the player has its controls disabled.
        if (videoPlayer.areControlsEnabled()) {
            videoController.toggle();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d( "## Youbora -> Resume Monitoring");
        Youbora.getInstance().resumeMonitoring();
        // Returning to the activity resumes monitoring and asks the controller to play.
        videoController.togglePlay(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused before monitoring is paused, so the analytics stop with the video.
        videoPlayer.pause();
        Timber.d( "## Youbora -> Pause Monitoring");
        Youbora.getInstance().pauseMonitoring();
        videoController.toggle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d( "## Youbora -> Stop Monitoring");
        Youbora.getInstance().stopMonitoring();
        // Monitoring is stopped before the player is released.
        videoPlayer.releasePlayer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // If there is no player yet, no position is saved. A recreated activity then reads the
        // default 0 and starts from the beginning.
        if (videoPlayer.getPlayer() != null) {
            outState.putLong(LAST_PLAYED_POSITION, videoPlayer.getPlayer().getCurrentPosition());
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Each call builds a new player with the current timeout; onCreate calls it once.
     */
    private IvSundanceVideoPlayer getVideoPlayer() {
        return new IvSundanceVideoPlayer(getApplicationContext(),
                getObjectGraph(), this, userConcTimeout);
    }

    @Override
    public void onVideoEnd() {
        // At the end of the video, the player is released, monitoring stops and the screen closes,
        // going back to the previous activity.
        videoPlayer.releasePlayer();
        Timber.d( "## Youbora -> Stop Monitoring");
        Youbora.getInstance().stopMonitoring();
        finish();
    }

    @Override
    public void onError(Exception e) {
        Timber.e(e, "error in video player");
        showError(e.getMessage());
    }

    public void showError(String errorMessage) {
        // The player is released before the dialog appears, so playback stops behind it.
        // Confirming the dialog finishes the activity.
        videoPlayer.releasePlayer();
        ModalErrorView alertDialog = errorDialogFactory.build(getString(R.string.tv_video_error), getString(R.string.ok),
                (dialog, which) -> finish());
        alertDialog.show();
    }


    /**
     * Builds the plugin options as a map: flags, the account code and the encoded username at the
     * top level, plus nested media, device and properties maps. The LinkedHashMap keeps the
     * top-level keys in insertion order; the numbers passed to the constructors are only initial
     * capacity hints.
     */
    public void startYouboraSession(Video video, String resource, ExoPlayer player) {

        // Youbora plugin options.
        Map<String, Object> options = new LinkedHashMap<String, Object>(7);
        options.put("enableAnalytics", true);
        options.put("hashTitle", true);
        options.put("httpSecure", true);
        options.put("enableNiceBuffer", true);
        options.put("enableNiceSeek", true);
        options.put("accountCode", applicationData.getYouboraSundanceSystemId());
        options.put("username", getEncodedUsername());

        Map<String, Object> media = new HashMap<String, Object>(3);
        media.put("isLive", false);
        media.put("title" , video.getTitle());
        media.put("duration", video.getDuration());
        media.put("resource", resource);
        options.put("media", media);

        Map<String, Object> device = new HashMap<String, Object>(2);
        device.put("manufacturer", Build.MANUFACTURER);
        device.put("model", Build.MODEL);
        device.put("firmware", String.valueOf(Build.VERSION.SDK_INT));
        options.put("device", device);

        Map<String, Object> properties = new HashMap<String, Object>(5);
        properties.put("contentId", video.getId());
        properties.put("title", video.getTitle());
        options.put("properties", properties);

        // Apply the options to the Youbora plugin.
        Youbora.getInstance().setOptions(options);

        Timber.d( "## Youbora -> Set Options");
    }


    private String getEncodedUsername() {
        // The result is empty when no user is logged in or the user has no alias.
        String encodedUserNameString = "";
        if(appCache.isUserLoggedIn()) {
            User user = appCache.getUser().get();
            if(user.getAlias() != null) {
                String userName = user.getAlias();
                byte[] data = new byte[0];
                try {
                    data = userName.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    Timber.e(e, "error encoding username for new relic");
                }
                // DEFAULT flags in Android's Base64 wrap long output and end it with a line
                // terminator. If the encoding had failed, the empty array would be encoded
                // instead.
                encodedUserNameString = Base64.encodeToString(data, Base64.DEFAULT);
            }
        }
        return encodedUserNameString;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A new surface is attached only if the player exists; otherwise the call is ignored.
        if (videoPlayer.getPlayer() != null) {
            videoPlayer.getPlayer().setSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (videoPlayer.getPlayer() != null) {
            // The player is detached from the surface before the surface goes away, so it no
            // longer renders to it.
            videoPlayer.getPlayer().blockingClearSurface();
        }
    }
}
