/*
 * Keeps a downloaded video's resume position in step with playback events. setup subscribes two
 * handlers to the playback event bus: a PAUSE event reads the player's current position and
 * duration for each download the data source emits and stores them in the registry, and
 * VIDEO_COMPLETED removes any stored position for those downloads. Both handlers work through the
 * injected download Observable, so what gets saved depends on what that source emits at that
 * moment. destroy clears the bus subscriptions made by setup.
 */
package com.common.android.lib.videoplayback.components;

import com.common.android.lib.offline.VideoDownload;
import com.common.android.lib.offline.VideoDownloadRegistry;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlaybackEvent;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * This video component listens to player events to save the current playback
 * position when the stream is paused, and removes it when the video completes.
 */
@Singleton
public class OfflinePlaybackPositionComponent implements VideoComponent {

    /**
     * Holds only the bus subscriptions from setup; the dataSource subscriptions started by the
     * handlers are not added to it.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final Observable<VideoDownload> dataSource;
    private final VideoDownloadRegistry downloadRegistry;
    private final PlaybackEventBus playbackEventBus;
    private final Lazy<VideoPlayer> videoPlayer;

    private final Action1<VideoPlaybackEvent> onPause = new Action1<VideoPlaybackEvent>() {
        @Override
        public void call(VideoPlaybackEvent videoPlaybackEvent) {
            // Every pause opens a new subscription to dataSource, so a source that keeps emitting
            // saves the position once per emission.
            dataSource.subscribe(saveProgressFromCurrentTimestamp);
        }
    };

    private final Action1<VideoPlaybackEvent> onStop = new Action1<VideoPlaybackEvent>() {
        @Override
        public void call(VideoPlaybackEvent videoPlaybackEvent) {
            dataSource.subscribe(resetProgressToZero);
        }
    };

    /**
     * Runs once per download the data source emits, reading the player at that moment rather than
     * at the time of the pause event.
     */
    private final Action1<VideoDownload> saveProgressFromCurrentTimestamp = new Action1<VideoDownload>() {
        @Override
        public void call(VideoDownload download) {
            // The Lazy resolves the player on the first pause, after the player exists, not when
            // this component is constructed.
            VideoPlayer player = videoPlayer.get();
            final long positionMillis = player.getCurrentTimestamp();
            final long durationMillis = player.getDuration();
            // Position and duration are both in milliseconds, matching the unit passed, so 90 000
            // of 3 600 000 ms is saved as 90 s of a 1 h video.
            downloadRegistry.saveSeekPosition(download, positionMillis, durationMillis, TimeUnit.MILLISECONDS);
        }
    };

    private final Action1<VideoDownload> resetProgressToZero = new Action1<VideoDownload>() {
        @Override
        public void call(VideoDownload download) {
            downloadRegistry.removeSavedSeekPosition(download);
        }
    };


    @Inject
    public OfflinePlaybackPositionComponent(Observable<VideoDownload> dataSource,
                                            VideoDownloadRegistry downloadRegistry,
                                            PlaybackEventBus playbackEventBus,
                                            Lazy<VideoPlayer> videoPlayer) {
        this.dataSource = dataSource;
        this.downloadRegistry = downloadRegistry;
        this.playbackEventBus = playbackEventBus;
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void setup(VideoPlayerViews videoContainer) {
        // setup is the only place handlers are attached; calling it twice would attach each
        // handler twice and save or remove twice per event.
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.PAUSE, onPause));
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.VIDEO_COMPLETED, onStop));
    }

    @Override
    public void destroy() {
        // clear() unsubscribes the watchers but leaves the composite usable, so setup can be
        // called again afterwards.
        subscriptions.clear();
    }

}
