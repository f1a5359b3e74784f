/*
 * Publishes the video player's current timestamp every 500 ms while playback is not paused, as a
 * single connectable stream that several subscribers share. The constructor watches bus events to
 * keep a shared pause flag: PAUSE and VIDEO_COMPLETED set it, START and RESUME clear it. It also
 * builds the timer, but ticks only begin once startTracking connects it; later startTracking calls
 * just clear the pause flag. destroy stops the bus watchers.
 */
package com.common.android.lib.videoplayback.components.timer;

import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlaybackEvent;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.mutable.MutableBoolean;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.observables.ConnectableObservable;
import rx.subscriptions.CompositeSubscription;

@Singleton
public class StreamProgressTracker {

    private static final int TIMESTAMP_TRACKER_INTERVAL = 500; //milliseconds
    private final Lazy<VideoPlayer> videoPlayer;
    /**
     * The holder is shared with the timer's filter, so flag changes from bus events take effect on
     * the next tick without rebuilding the stream.
     */
    private MutableBoolean isPaused = new MutableBoolean(false);
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private ConnectableObservable<Long> timerObservable;
    /**
     * Guards connect so the interval is started only once for the life of this singleton.
     */
    private boolean trackingStarted;

    @Inject
    public StreamProgressTracker(Lazy<VideoPlayer> videoPlayer, PlaybackEventBus playbackEventBus) {
        this.videoPlayer = videoPlayer;
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.PAUSE, getIsPausedAction(true)));
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.RESUME, getIsPausedAction(false)));
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.START, getIsPausedAction(false)));
        subscriptions.add(playbackEventBus.watchEvent(VideoPlaybackEvent.VIDEO_COMPLETED, getIsPausedAction(true)));

        // Runs last in the constructor, so timerObservable is set for every constructed instance.
        setupTimerObservable();
    }

    /**
     * Binds the fixed flag value so the bus receives a one-argument action that ignores which
     * event fired.
     */
    private Action1<VideoPlaybackEvent> getIsPausedAction(boolean isPaused) {
        return Operators.curry(setIsPausedAction, isPaused);
    }

    private Action2<VideoPlaybackEvent, Boolean> setIsPausedAction = new Action2<VideoPlaybackEvent, Boolean>() {
        @Override
        public void call(VideoPlaybackEvent event, Boolean isPaused) {
            StreamProgressTracker.this.isPaused.setValue(isPaused);
        }
    };

    /**
     * Ticks arriving while paused are dropped, e.g. with a pause from 1.2 s to 2.6 s the ticks at
     * 1.5, 2.0 and 2.5 s emit nothing. The interval count is replaced by the player timestamp, and
     * publish makes subscribers share one timer that does not run until connect.
     */
    private void setupTimerObservable() {
        timerObservable = Observable.interval(TIMESTAMP_TRACKER_INTERVAL, TimeUnit.MILLISECONDS)
                .filter(Operators.isFalse(isPaused))
                .map(Operators.toFunc1(createTimestampFunction()))
                .compose(Operators.<Long>scheduleInBackground())
                .publish();
    }

    private Func0<Long> createTimestampFunction() {
        return new Func0<Long>() {
            @Override
            public Long call() {
                // The Lazy defers creating the player until the first unpaused tick.
                return videoPlayer.get().getCurrentTimestamp();
            }
        };
    }

    /**
     * Subscribers may attach before startTracking; they receive values only after the stream is
     * connected.
     */
    public ConnectableObservable<Long> getTimerObservable() {
        if (timerObservable == null) {
            throw new IllegalStateException("Please call StreamProgressTracker#setupTimerObservable before subscribing");
        }
        return timerObservable;
    }

    /**
     * The first call connects the shared timer; any later call resumes emission by clearing the
     * pause flag even if no RESUME event arrived.
     */
    public void startTracking() {
        if (timerObservable == null) {
            throw new IllegalStateException("Please call StreamProgressTracker#setupTimerObservable before starting time tracking");
        }
        if (!trackingStarted) {
            timerObservable.connect();
            trackingStarted = true;
        } else {
            isPaused.setFalse();
        }
    }

    public void destroy() {
        // After this the pause flag no longer follows bus events.
        subscriptions.clear();
        timerObservable.refCount().subscribe().unsubscribe();
    }
}
