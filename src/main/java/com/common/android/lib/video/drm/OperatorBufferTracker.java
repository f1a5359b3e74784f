/*
 * RxJava operator that turns periodic ticks into MediaPlayer buffering codes by checking whether
 * the VideoView position has moved since the previous tick. It emits BUFFERING_START once when the
 * position stalls and BUFFERING_END once when it moves again. State is kept per operator instance,
 * and DrmVideoPlayer creates a new one on each startTimeTracking call.
 */
package com.common.android.lib.video.drm;

import android.media.MediaPlayer;
import android.widget.VideoView;

import rx.Observable;
import rx.Subscriber;

public class OperatorBufferTracker implements Observable.Operator<Integer, Long> {

    private final VideoView videoView;
    private boolean buffering;
    private int lastTimestamp;

    public OperatorBufferTracker(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public Subscriber<? super Long> call(final Subscriber<? super Integer> child) {
        // Passing child makes this subscriber share the child's subscription, so unsubscribing
        // downstream also stops the upstream interval.
        return new Subscriber<Long>(child) {

            @Override
            public void onCompleted() {
                if (!child.isUnsubscribed()) {
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!child.isUnsubscribed()) {
                    child.onError(e);
                }
            }

            @Override
            public void onNext(Long currentTime) {
                if (!child.isUnsubscribed()) {
                    // lastTimestamp starts at 0, so a position still at 0 on the first tick
                    // reports a stall. For example, positions 5 000 then 5 000 emit START, and a
                    // later 6 000 emits END.
                    if (videoView.getCurrentPosition() == lastTimestamp && !buffering) {
                        child.onNext(MediaPlayer.MEDIA_INFO_BUFFERING_START);
                        buffering = true;
                    }

                    if (videoView.getCurrentPosition() != lastTimestamp && buffering) {
                        child.onNext(MediaPlayer.MEDIA_INFO_BUFFERING_END);
                        buffering = false;
                    }
                }
                // The position is recorded on every tick, even after the child has unsubscribed.
                lastTimestamp = videoView.getCurrentPosition();
            }
        };
    }

}
