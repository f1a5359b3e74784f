/*
 * Single shared publish-subscribe hub for video playback. Player code calls the emitting methods
 * such as start, pause and seek, and these push VideoPlaybackEvent values into one subject.
 * Separate subjects carry the loaded-video info, the ready start time, errors and loading toggles.
 * Consumers subscribe through watchEvent, which narrows the event stream to one event kind, or
 * through the exposed observables. All of these are PublishSubjects, so a subscriber receives only
 * items emitted after it subscribes; nothing is replayed.
 */
package com.common.android.lib.videoplayback.presenters.players;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

@Singleton
public class PlaybackEventBus {
    final private PublishSubject<VideoPlaybackInformation> videoLoadedPublisher = PublishSubject.create();
    final private PublishSubject<Long> videoPlaybackReadyPublisher = PublishSubject.create();

    /**
     * These are exposed through asObservable, so outside code can subscribe but cannot emit; only
     * newVideoLoaded and videoPlaybackReady push into them.
     */
    final public Observable<VideoPlaybackInformation> videoLoadedObservable = videoLoadedPublisher.asObservable();
    final public Observable<Long> videoPlaybackReadyObservable = videoPlaybackReadyPublisher.asObservable();

    final private PublishSubject<VideoPlaybackEvent> playbackPublisher = PublishSubject.create();
    final private Observable<VideoPlaybackEvent> eventStream = playbackPublisher.asObservable();

    final private PublishSubject<Exception> errorPublisher = PublishSubject.create();
    final private Observable<Exception> errorObservable = errorPublisher.asObservable();

    /**
     * Unlike the other subjects, this one is public, so any holder of the bus can emit toggles
     * directly. VideoViewPlayer emits true when buffering starts, and false when buffering ends or
     * playback starts.
     */
    final public PublishSubject<Boolean> toggleLoadingPublisher = PublishSubject.create();


    private final LoggingActions loggingActions;

    @Inject
    public PlaybackEventBus(final LoggingActions loggingActions) {
        this.loggingActions = loggingActions;
    }

    /**
     * The caller does the subscribing here; only events that Operators.equalTo matches against the
     * given event pass the filter.
     */
    public Observable<VideoPlaybackEvent> watchEvent(VideoPlaybackEvent event) {
        return eventStream.filter(Operators.equalTo(event));
    }

    /**
     * This convenience overload routes stream errors to loggingActions.logError.
     */
    public Subscription watchEvent(VideoPlaybackEvent event, Action1<VideoPlaybackEvent> onNextAction) {
        return watchEvent(event, onNextAction, loggingActions.logError);
    }

    public Subscription watchEvent(VideoPlaybackEvent event, Action1<VideoPlaybackEvent> onNextAction, Action1<Throwable> errorAction) {
        return eventStream.filter(Operators.equalTo(event)).subscribe(onNextAction, errorAction);
    }

    /**
     * Emit our video events
     */
    public void start() {
        playbackPublisher.onNext(VideoPlaybackEvent.START);
    }

    public void resume() {
        playbackPublisher.onNext(VideoPlaybackEvent.RESUME);
    }

    public void pause() {
        playbackPublisher.onNext(VideoPlaybackEvent.PAUSE);
    }

    /**
     * Emits the SEEK constant with currentTime stored as its extra. Subscribers such as
     * VideoViewPlayer read the value back through getExtra.
     */
    public void seek(long currentTime) {
        playbackPublisher.onNext(VideoPlaybackEvent.SEEK.setExtra(currentTime));
    }

    public void videoOpened() {
        playbackPublisher.onNext(VideoPlaybackEvent.OPENED);
    }

    public void stop() {
        playbackPublisher.onNext(VideoPlaybackEvent.STOP);
    }

    public void end() {
        playbackPublisher.onNext(VideoPlaybackEvent.VIDEO_COMPLETED);
    }

    public void newVideoLoaded(VideoPlaybackInformation videoPlaybackInformation) {
        videoLoadedPublisher.onNext(videoPlaybackInformation);
    }

    public void videoPlaybackReady(final Long startTime) {
        videoPlaybackReadyPublisher.onNext(startTime);
    }

    public void seekEnded() {
        playbackPublisher.onNext(VideoPlaybackEvent.SEEK_ENDED);
    }

    /**
     * The int aspect widens to long when it is stored as the extra.
     */
    public void aspectRatioSet(final int aspect) {
        playbackPublisher.onNext(VideoPlaybackEvent.DEFAULT_ASPECT_RATIO_SET.setExtra(aspect));
    }

    /**
     * Emit an exception when something goes wrong.
     */
    public void error(Exception exception) {
        errorPublisher.onNext(exception);
    }

    /**
     * Handle error emissions against the bus.
     *
     * @return Our error observable that emits any and all errors.
     */
    public Observable<Exception> watchForErrors() {
        return errorObservable;
    }
}
