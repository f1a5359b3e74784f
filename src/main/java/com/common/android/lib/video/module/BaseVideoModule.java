/*
 * Dagger module that supplies the video playback objects for a screen: a shared HTML subtitle
 * parser, the views passed to its constructor, the video player, a full-screen error delegate and
 * an ExoPlayer. It is declared incomplete, so Activity, FullScreenErrorHandler and IvShudderPlayer
 * must be bound elsewhere in the graph.
 */
package com.common.android.lib.video.module;

import android.app.Activity;

import com.common.android.lib.InfiniteVideo.players.IvShudderPlayer;
import com.common.android.lib.error.FullScreenErrorHandler;
import com.common.android.lib.videoplayback.controls.VideoOverlayPresenter;
import com.common.android.lib.videoplayback.error.FullScreenVideoError;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.subtitles.parser.html.HtmlSubtitleTextParser;
import com.common.android.lib.videoplayback.subtitles.parser.html.SubtitleTextParser;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.google.android.exoplayer.ExoPlayer;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false, injects = VideoOverlayPresenter.class, library = true)
public class BaseVideoModule {
    public static final String BUMPER_VIDEO = "bumper_video";
    private final VideoPlayerViews videoPlayerViews;
    private final boolean forceLegacyPlayer;


    /**
     * Every provideVideoPlayerViews call returns the views given here, so one module instance ties
     * the graph to one set of views.
     */
    public BaseVideoModule(VideoPlayerViews videoPlayerViews,
                           boolean forceLegacyPlayer) {
        this.videoPlayerViews = videoPlayerViews;
        this.forceLegacyPlayer = forceLegacyPlayer;
    }

    @Provides @Singleton SubtitleTextParser provideTextParser() {
        return new HtmlSubtitleTextParser();
    }


    @Provides VideoPlayerViews provideVideoPlayerViews() {
        return videoPlayerViews;
    }

    @Provides @Singleton VideoPlayer provideVideoPlayer(Lazy<IvShudderPlayer> ivShudderPlayerLazy) {
        // Any VideoPlayer request resolves to the IvShudderPlayer, created on the first request.
        return ivShudderPlayerLazy.get();
    }

    @Provides @Singleton VideoErrorDelegate provideErrorDelegate(Activity app, FullScreenErrorHandler fullScreenErrorHandler,
                                                                 VideoPlayerViews videoPlayerViews) {
        return new FullScreenVideoError(fullScreenErrorHandler, videoPlayerViews, app);
    }

    @Provides @Singleton ExoPlayer provideExoPlayerInstance() {
        // 3 is the renderer count, matching the video, audio and dummy renderers that
        // HlsSourceBuilder emits.
        return ExoPlayer.Factory.newInstance(3);
    }
}
