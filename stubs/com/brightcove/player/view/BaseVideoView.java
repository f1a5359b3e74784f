// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): a plain video view.
// It takes videos, and plays the current one by advancing its position with the clock on the
// main looper; it decodes and draws no picture, only a dark frame with the video's name and a
// progress line. It emits the player events the app listens for: setSource, didSetSource,
// didSetVideo and readyToPlay (or sourceNotFound) when a video is added; bufferingStarted and
// bufferingCompleted on the first start; didPlay, didPause, progress (with playheadPositionLong
// and durationLong), seekTo, didSeekTo, stop and completed.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.brightcove.player.controller.BrightcoveClosedCaptioningController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoStillDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final EventEmitter eventEmitter = new EventEmitter();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Video> videos = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint();
    private final ExoPlayerVideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent(this);
    private final VideoStillDisplayComponent videoStillDisplay = new VideoStillDisplayComponent(eventEmitter);
    private final BrightcoveClosedCaptioningController closedCaptioningController = new BrightcoveClosedCaptioningController();
    private BrightcoveMediaController mediaController;
    private Video currentVideo;
    private boolean playing;
    private boolean started;
    private long positionMs;
    private long lastTickMs;
    private boolean streamConcurrencyEnabled;
    private Map<String, String> streamConcurrencyHeaders = new HashMap<>();

    /**
     * The position here comes from the elapsed clock every 500 ms, not from a decoder as in the
     * Brightcove SDK, and the tick that reaches the duration emits completed.
     */
    private final Runnable progressTick = new Runnable() {
        @Override public void run() {
            if (!playing) {
                return;
            }
            advance();
            long duration = getDurationLong();
            emit("progress", "playheadPositionLong", positionMs, "durationLong", duration);
            if (duration > 0 && positionMs >= duration) {
                playing = false;
                emit("completed");
            } else {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
            invalidate();
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
        progressPaint.setColor(Color.RED);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void add(Video video) {
        videos.add(video);
        if (currentVideo == null) {
            setCurrentVideo(video);
        }
    }

    private void setCurrentVideo(Video video) {
        currentVideo = video;
        positionMs = 0;
        started = false;
        emit("setSource", "video", video, "source", video.getSourceUrl());
        if (video.getSourceUrl() == null) {
            emit("sourceNotFound", "video", video, "errorMessage", "No source for video " + video.getId());
            return;
        }
        emit("didSetSource", "video", video, "source", video.getSourceUrl());
        emit("didSetVideo", "video", video);
        emit("readyToPlay", "video", video);
        invalidate();
    }

    /** Removes every video and stops. */
    public void clear() {
        stopPlayback();
        videos.clear();
        currentVideo = null;
        invalidate();
    }

    public void start() {
        if (currentVideo == null || currentVideo.getSourceUrl() == null || playing) {
            return;
        }
        if (getDurationLong() > 0 && positionMs >= getDurationLong()) {
            positionMs = 0;
        }
        if (!started) {
            started = true;
            // Both buffering events fire back to back on the first start, unlike the SDK, where
            // they follow real buffering of the stream.
            emit("bufferingStarted");
            emit("bufferingCompleted");
        }
        playing = true;
        lastTickMs = SystemClock.elapsedRealtime();
        emit("didPlay", "playheadPositionLong", positionMs);
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    public void pause() {
        if (!playing) {
            return;
        }
        advance();
        playing = false;
        handler.removeCallbacks(progressTick);
        emit("didPause", "playheadPositionLong", positionMs);
    }

    public void stopPlayback() {
        boolean wasActive = playing || positionMs > 0;
        playing = false;
        started = false;
        handler.removeCallbacks(progressTick);
        positionMs = 0;
        if (wasActive) {
            emit("stop");
        }
    }

    public void seekTo(long positionMs) {
        emit("seekTo", "seekPositionLong", positionMs);
        advance();
        long duration = getDurationLong();
        this.positionMs = Math.max(0, duration > 0 ? Math.min(positionMs, duration) : positionMs);
        emit("didSeekTo", "seekPositionLong", this.positionMs);
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPositionLong() {
        if (playing) {
            advance();
        }
        return positionMs;
    }

    /** The current video's duration in milliseconds, or -1 without a video. */
    public long getDurationLong() {
        return currentVideo == null ? -1 : currentVideo.getDurationMs();
    }

    public void removeListeners() {
        eventEmitter.removeAllListeners();
    }

    public void setMediaController(BrightcoveMediaController mediaController) {
        this.mediaController = mediaController;
    }

    /** Detaches the Brightcove controller, hiding it; a plain MediaController is not shown here. */
    public void setMediaController(MediaController controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = null;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    public ExoPlayerVideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public ExoPlayerVideoDisplayComponent getPlayback() {
        return videoDisplay;
    }

    public VideoStillDisplayComponent getVideoStillDisplay() {
        return videoStillDisplay;
    }

    public void setStreamConcurrencyEnabled(boolean enabled) {
        streamConcurrencyEnabled = enabled;
    }

    public void setStreamConcurrencyRequestHeaders(Map<String, String> headers) {
        streamConcurrencyHeaders = new HashMap<>(headers);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(progressTick);
        playing = false;
        super.onDetachedFromWindow();
    }

    /**
     * This draws only the video's name and a progress line over the black background, where the
     * SDK renders decoded frames.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentVideo == null) {
            return;
        }
        String name = currentVideo.getName() == null ? currentVideo.getId() : currentVideo.getName();
        canvas.drawText(String.valueOf(name), textPaint.getTextSize(), getHeight() / 2f, textPaint);
        long duration = getDurationLong();
        if (duration > 0) {
            float width = getWidth() * Math.min(1f, (float) positionMs / duration);
            canvas.drawRect(0, getHeight() - 4 * getResources().getDisplayMetrics().density, width, getHeight(), progressPaint);
        }
    }

    private void advance() {
        long now = SystemClock.elapsedRealtime();
        if (playing) {
            positionMs += now - lastTickMs;
            long duration = getDurationLong();
            if (duration > 0) {
                positionMs = Math.min(positionMs, duration);
            }
        }
        lastTickMs = now;
    }

    private void emit(String type, Object... keysAndValues) {
        Map<String, Object> properties = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            properties.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        eventEmitter.emit(type, properties);
    }
}
