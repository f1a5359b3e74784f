/*
 * Closes the hosting activity when playback completes. setup subscribes endAction to
 * VIDEO_COMPLETED events on the PlaybackEventBus and stores the subscription, and destroy drops
 * it, so setup must run before destroy. The activity is held as a Lazy and is resolved only when
 * the event fires.
 */
package com.common.android.lib.videoplayback.components.videoend;

import android.app.Activity;

import com.common.android.lib.videoplayback.components.VideoComponent;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlaybackEvent;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;

import dagger.Lazy;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Component that listens for the end of a video directed by the PlaybackEventBus. When it hears the notification,
 * it finishes the activity it's embedded in.
 */
public class VideoFinishedComponent implements VideoComponent {

    private Subscription endSubscription;
    private final PlaybackEventBus playbackEventBus;
    private final Lazy<Activity> activity;

    @Inject
    public VideoFinishedComponent(Lazy<Activity> activity, PlaybackEventBus playbackEventBus) {
        this.activity = activity;
        this.playbackEventBus = playbackEventBus;
    }

    private Action1<VideoPlaybackEvent> endAction = new Action1<VideoPlaybackEvent>() {
        @Override public void call(VideoPlaybackEvent videoPlaybackEvent) {
            // The Activity is looked up only at completion time, not at construction.
            activity.get().finish();
        }
    };

    @Override public void setup(VideoPlayerViews videoContainer) {
        // The subscription is kept only so destroy can end it.
        endSubscription = playbackEventBus.watchEvent(VideoPlaybackEvent.VIDEO_COMPLETED, endAction);
    }

    @Override public void destroy() {
        endSubscription.unsubscribe();
    }
}
