/*
 * Sizes and centres the video view inside the screen and reports whether the picture is
 * letterboxed, pillarboxed or an exact fit. As the video renderer's event listener, it records the
 * video's native size on each size change and lays the view out with matching margins. It then
 * publishes the resulting mode on the playback event bus. setAspectRatio lets callers switch
 * between filling the screen and going back to the recorded native size. Only onVideoSizeChanged
 * does any work among the listener callbacks.
 */
package com.common.android.lib.videoplayback.presenters.players.exoplayer;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ExoPlayerAspectRatioController implements MediaCodecVideoTrackRenderer.EventListener {
    public static final int VIDEO_ASPECT_LETTERBOX = 1;
    public static final int VIDEO_ASPECT_PILLARBOX = 2;
    public static final int VIDEO_ASPECT_FIT = 3;
    private final Point screenSize;
    private final VideoPlayerViews videoPlayerViews;
    private final PlaybackEventBus playbackEventBus;
    /**
     * Stays null until the renderer first reports a size, so setAspectRatio cannot restore it
     * before then.
     */
    private Point defaultVideoSize;

    @Inject
    public ExoPlayerAspectRatioController(Point screenSize, VideoPlayerViews videoPlayerViews, PlaybackEventBus playbackEventBus) {
        this.screenSize = screenSize;
        this.videoPlayerViews = videoPlayerViews;
        this.playbackEventBus = playbackEventBus;
    }

    /**
     * Only FIT is treated specially: it lays out as if the video had the screen's own shape, which
     * gives zero margins. Any other value restores the native size, and it does nothing if no size
     * has been reported yet.
     */
    public void setAspectRatio(int aspectRatio) {
        if (aspectRatio == VIDEO_ASPECT_FIT) {
            setVideoDimensions(new Point(screenSize.x, screenSize.y));
        } else if (defaultVideoSize != null) {
            setVideoDimensions(defaultVideoSize);
        }
    }

    @Override
    public void onDroppedFrames(int count, long elapsed) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        final Point videoDimen = new Point(width, height);

        // The size is stored before layout so that a later setAspectRatio(non-FIT) can return to
        // it.
        defaultVideoSize = videoDimen;
        setVideoDimensions(defaultVideoSize);

        float screenAspect = (float)screenSize.y / screenSize.x;
        float videoAspect = (float)height / width;

        // This is an exact float comparison, so only video and screen ratios that match to the
        // last bit report FIT. For example, 1280x720 on a 1920x1080 screen gives 0.5625 on both
        // sides.
        if(videoAspect == screenAspect) {
            playbackEventBus.aspectRatioSet(VIDEO_ASPECT_FIT);
        } else {
            // A smaller height-over-width ratio than the screen means the video is wider than the
            // screen, so it fills the width.
            boolean canFitWidth = videoAspect < screenAspect;
            // Example on a 1920x1080 screen (ratio 0.5625): a 1920x800 video has ratio 0.4167,
            // which is smaller, so it gets LETTERBOX. A 640x480 video has ratio 0.75 and gets
            // PILLARBOX.
            int aspectRatioMode = canFitWidth ? VIDEO_ASPECT_LETTERBOX : VIDEO_ASPECT_PILLARBOX;
            playbackEventBus.aspectRatioSet(aspectRatioMode);
        }
    }

    @Override
    public void onDrawnToSurface(Surface surface) {
    }

    @Override
    public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
    }

    @Override
    public void onCryptoError(MediaCodec.CryptoException e) {
    }

    @Override
    public void onDecoderInitialized(String decoderName, long elapsedRealtimeMs, long initializationDurationMs) {
    }

    private void setVideoDimensions(Point videoPoint) {
        Rect videoDimensions = getVideoPoint(videoPoint);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = videoDimensions.top;
        // Margins are mirrored top to bottom and left to right, which centres the view inside the
        // full-size parent.
        params.bottomMargin = videoDimensions.top;
        params.leftMargin = videoDimensions.left;
        params.rightMargin = videoDimensions.left;
        videoPlayerViews.getVideoRendererView().setLayoutParams(params);

        // The subtitle layout is raised by the bottom bar's height so captions sit on the picture
        // and not in the black band.
        FrameLayout.LayoutParams subParams = (FrameLayout.LayoutParams) videoPlayerViews.subtitleLayout.getLayoutParams();
        subParams.bottomMargin = videoDimensions.top;
        videoPlayerViews.subtitleLayout.setLayoutParams(subParams);
    }

    // Get video dimensions based on the intended display
    private Rect getVideoPoint(Point videoDimen) {
        // The method fits the video into the screen while keeping its height-over-width ratio.
        // Example: a 640x480 video on a 1920x1080 screen has ratio 0.75, so width =
        // min(1080/0.75=1440, 1920) = 1440 and height = min(1440, 1080) = 1080. That gives left =
        // 240 and top = 0. The caller reads only the rectangle's left and top.
        float aspectRatio = (float) videoDimen.y / videoDimen.x;
        int width = Math.min((int) (screenSize.y / aspectRatio), screenSize.x);
        int height = Math.min((int) (screenSize.x * aspectRatio), screenSize.y);

        int left = (screenSize.x - width) / 2;
        int top = (screenSize.y - height) / 2;

        return new Rect(left, top, width, height);
    }
}
