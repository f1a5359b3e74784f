/*
 * Abstract player that first plays a clip bundled in the app assets and reports playback to
 * InfiniteVideoAuthApi. preparePlayer builds the Player once, registers this object as its
 * listener, rewinds it, prepares it and calls play. When userConcTimeout is positive and the video
 * is not a trailer, play starts a timer that sends a play or pause report every userConcTimeout
 * seconds, and it also sends one play report itself. A second timer pushes the position to the
 * video controller every 500 ms. releasePlayer sends a stop report for non-trailers, frees the
 * player and cancels both timers. The playWhenReady flag from player callbacks is shared with both
 * timer threads.
 */
package com.common.android.lib.InfiniteVideo.players;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceView;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.InfiniteVideo.exoplayer.ExtractorRendererBuilder;
import com.common.android.lib.InfiniteVideo.exoplayer.Player;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.rxjava.SimpleSubscriber;
import com.common.android.lib.video.BaseVideoController;
import com.common.android.lib.video.youbora.Youbora;
import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.text.Cue;
import com.google.android.exoplayer.text.SubtitleLayout;
import com.google.android.exoplayer.util.Util;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit.client.Response;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * run() is the periodic report, but play schedules a wrapper task that calls it rather than this
 * object, because a Java TimerTask can be scheduled only once. Subclasses report through
 * hasPlayedBumper whether the bumper is done, and that result gates the Youbora metric updates.
 */
public abstract class IvBumperPlayer extends TimerTask implements Player.Listener, BaseVideoController.VideoControlListener {

    /**
     * Drives the periodic play and pause reports; it is null whenever no timer is running, which
     * play checks so that only one is created.
     */
    Timer timer = null;
    /**
     * Drives the 500 ms controller updates; null when stopped, so startProgressUpdater creates it
     * only once.
     */
    Timer progressUpdater = null;
    protected String videoId;
    protected String url;
    protected Video.VideoType videoType;

    protected final String userAgent;
    protected final Context context;

    private SubtitleLayout subtitleLayout;
    private AspectRatioFrameLayout videoFrame;

    public static interface Listener {
        void onError(Exception e);
        void onVideoEnd();
    }

    /**
     * The bumper clip, which ExtractorRendererBuilder loads in preparePlayer.
     */
    private final Uri uri = Uri.parse("asset:///sdn_bumper.mp4");
    private Surface surface;
    public Player player;
    @Inject ApplicationData applicationData;
    @Inject InfiniteVideoAuthApi ivAuthApi;
    protected BaseVideoController videoController;
    /**
     * Last value passed to onStateChanged. Timer threads read it to choose between play and pause
     * reports and to skip position updates while paused.
     */
    private boolean playWhenReady;
    /**
     * Start position of the main video in seconds; IvSundanceVideoPlayer multiplies it by 1000 for
     * seekTo.
     */
    protected int videoPositionSeconds = 0;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Report period in seconds; zero or less turns off the timer and the reports sent from play
     * and pause.
     */
    private int userConcTimeout;

    /**
     * Server responses to the play, pause and stop reports are ignored. Subscribing is still
     * needed to send each request, with a new subscriber each time: one that has finished is
     * unsubscribed and would cancel a later request at once.
     */
    private SimpleSubscriber<Response> newSubscriber() {
        return new SimpleSubscriber<Response>(){
            @Override
            public void onNext(Response o) {} //Empty do nothing
        };
    }


    protected final Listener listener;

    /**
     * The injected applicationData and ivAuthApi are still null after this and must be set before
     * any report is sent.
     */
    public IvBumperPlayer(Context context, Listener listener, int userConcTimeout) {
        this.userAgent = Util.getUserAgent(context, "com.example.player");
        this.context = context;
        this.listener = listener;
        this.userConcTimeout = userConcTimeout;
    }

    /**
     * Runs on the timer thread. The player is read into a local once, so a releasePlayer on
     * another thread that sets the field to null cannot null it between the check and the use.
     */
    @Override
    public void run() {
        Player currentPlayer = player;
        if (currentPlayer == null) {
            return;
        }
        if(playWhenReady){
                subscriptions.add(
                        ivAuthApi.postVplay(new InfiniteVideoAuthApi.EmptyBody(), applicationData.getChannelId(), videoId, currentPlayer.getCurrentPosition())
                            .subscribe(newSubscriber())
                );
        } else {
                subscriptions.add(ivAuthApi.postVpause(new InfiniteVideoAuthApi.EmptyBody(), applicationData.getChannelId(), videoId, currentPlayer.getCurrentPosition())
                            .subscribe(newSubscriber()));

        }
    }

    /**
     * Only the Surface is kept; preparePlayer hands it to the player, so this must be called
     * first.
     */
    public void setSurface(SurfaceView surfaceView) {
        surface =  surfaceView.getHolder().getSurface();
    }

    public void setSubtitleLayout(SubtitleLayout subtitleLayout) {
        this.subtitleLayout = subtitleLayout;
    }

    public void setVideoFrame(AspectRatioFrameLayout videoFrame) {
        this.videoFrame = videoFrame;
    }

    public void setVideoController(BaseVideoController videoController) {
        this.videoController = videoController;
    }

    /**
     * Reuses an existing Player, so the listener is added only once. Every call rewinds to 0,
     * prepares, attaches the surface and then calls play, which needs player to be non-null.
     */
    public void preparePlayer() {
        if (player == null) {
            player = new Player(new ExtractorRendererBuilder(context, userAgent, uri));
            player.addListener(this);
        }
        player.seekTo(0);
        player.prepare();
        player.setSurface(surface);

        play();
    }

    public void releasePlayer() {
        if (player != null) {
            if(videoType != Video.VideoType.TRAILER) {
                // The stop report reads the position, so it must come before release() and the
                // null assignment. Unlike play and pause, it does not depend on userConcTimeout.
                subscriptions.add(
                        ivAuthApi.postVstop(new InfiniteVideoAuthApi.EmptyBody(), applicationData.getChannelId(), videoId, player.getCurrentPosition())
                            .subscribe(newSubscriber())
                );
            }

            player.release();
            player = null;
            if(timer != null)
            {
                timer.cancel();
                timer = null;
            }

        }
        // Also runs when player is already null, so calling this again only stops the progress
        // updater.
        destroyProgressUpdater();
    }

    @Override
    public void play() {
        // Requires player to be non-null, as it is after preparePlayer; pause checks for null, but
        // this method does not.
        player.setPlayWhenReady(true);
        if(userConcTimeout > 0 && videoType != Video.VideoType.TRAILER) {

            // Each new timer gets a fresh task that calls run(). For
            // example, 30 gives a run every 30000 ms, starting at once.
            if (timer == null) {
                timer = new Timer();
                long milliseconds = userConcTimeout * 1000;
                timer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        IvBumperPlayer.this.run();
                    }
                }, 0, milliseconds);
            }
            // Sent on every call, in addition to the timer's reports, including when the timer is
            // already running.
            subscriptions.add(
                    ivAuthApi.postVplay(new InfiniteVideoAuthApi.EmptyBody(), applicationData.getChannelId(), videoId, player.getCurrentPosition())
                            .subscribe(newSubscriber())
            );
        }
        startProgressUpdater();
    }

    /**
     * Repeated play calls leave one updater running. Each tick copies player into a local, so a
     * release on another thread between the check and the call cannot cause a null dereference.
     */
    public void startProgressUpdater() {
        if(progressUpdater == null) {
            progressUpdater = new Timer();
            progressUpdater.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Player currentPlayer = player;
                    if (playWhenReady && videoController != null && currentPlayer != null) {
                        videoController.updatePosition(currentPlayer.getCurrentPosition());
                    }
                }
            }, 0, 500);
        }
    }

    public void destroyProgressUpdater() {
        if(progressUpdater != null) {
            progressUpdater.cancel();
            progressUpdater = null;
        }
    }

    @Override
    public void pause() {
        // The null check lets pause arrive after releasePlayer. The timer keeps running after a
        // pause and sends pause reports once onStateChanged has cleared playWhenReady.
        if(player != null) {
            player.setPlayWhenReady(false);

            if (userConcTimeout > 0 && videoType != Video.VideoType.TRAILER) {
                subscriptions.add(
                        ivAuthApi.postVpause(new InfiniteVideoAuthApi.EmptyBody(), applicationData.getChannelId(), videoId, player.getCurrentPosition())
                                .subscribe(newSubscriber())
                );
            }
        }
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Only caches the flag; the timer tasks and subclasses act on it.
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        listener.onError(e);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthAspectRatio) {
        // Ratio is width times pixel aspect over height, falling back to 1 when the height is
        // zero. Example: 1440x1080 with pixel aspect 1.333 gives 1920/1080, about 1.78.
        videoFrame.setAspectRatio(
                height == 0 ? 1 : (width * pixelWidthAspectRatio) / height);
    }

    /**
     * Does nothing here; IvSundanceVideoPlayer overrides it to post the position.
     */
    @Override
    public void onSeekTo(int timeMillis) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoPosition(int videoPosition) {
        this.videoPositionSeconds = videoPosition;
    }

    public void setVideoType(Video.VideoType videoType) {
        this.videoType = videoType;
    }

    @Override
    public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
        // Metrics go to Youbora only when its instance exists and the bumper is done, so bumper
        // playback is not counted.
        if(Youbora.isCreated() && hasPlayedBumper()) {
            Timber.d("## Youbora -> Set Throughput");
            Youbora.getInstance().setThroughput(bitrateEstimate);
        }
    }

    @Override
    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {
        if(Youbora.isCreated() && hasPlayedBumper()) {
            Timber.d("## Youbora -> Set Bitrate");
            Youbora.getInstance().setBitrate(format.bitrate);
        }
    }

    @Override
    public void onCues(List<Cue> cues) {
        subtitleLayout.setCues(cues);
    }

    @Override
    public void seekRwd() {
        // Steps back 30000; example: from 45000 it seeks to 15000. A negative result is passed to
        // the player unchanged.
        player.seekTo(player.getCurrentPosition() - 30000);
    }

    @Override
    public void seek(int position) {
        // position is a percentage of the duration, and the long cast keeps the product from
        // overflowing int. Example: duration 600000 and position 25 give 150000.
        long duration = player.getDuration();
        long newPos = (duration * (long)position / 100L);
        player.seekTo(newPos);
    }

    protected abstract boolean hasPlayedBumper();

    public Player getPlayer() {
        return player;
    }
}
