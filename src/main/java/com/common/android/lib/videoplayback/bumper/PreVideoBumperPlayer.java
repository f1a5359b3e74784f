/*
 * Plays a bundled video resource full-screen in a given FrameLayout before the main video and
 * signals a subscriber when that video is over. The constructor adds a VideoView to the container
 * and registers this object as its prepared, completion and error listener. playBumper then points
 * the view at the resource, onPrepared starts playback, and either completion or an error removes
 * the view and emits one null item to the subscriber. Neither path emits anything once the
 * subscriber has unsubscribed.
 */
package com.common.android.lib.videoplayback.bumper;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import rx.Subscriber;

public class PreVideoBumperPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {

    private final VideoView videoView;
    private final ViewGroup container;
    private final Subscriber subscriber;
    private final int videoResource;

    public PreVideoBumperPlayer(FrameLayout container, Subscriber subscriber, int videoResource) {
        this.container = container;
        this.subscriber = subscriber;
        this.videoResource = videoResource;
        this.videoView = new VideoView(container.getContext());
        // Puts the view's surface above the window's other content so the bumper is drawn over
        // whatever is already in the container.
        videoView.setZOrderOnTop(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT,
                Gravity.CENTER);
        container.addView(videoView, params);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
    }

    public void playBumper() {
        Uri videoPath = Uri.parse(String.format("android.resource://%s/%d",
                container.getContext().getPackageName(),
                videoResource));
        // Setting the URI begins preparation; playback itself starts only when onPrepared runs.
        videoView.setVideoURI(videoPath);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The view is left in place after unsubscribe, and onCompleted is never sent; receivers
        // must treat the single null item as the only signal.
        if (!subscriber.isUnsubscribed()) {
            container.removeView(videoView);
            subscriber.onNext(null);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (!subscriber.isUnsubscribed()) {
            container.removeView(videoView);
            subscriber.onNext(null);
        }
        // Returning true tells MediaPlayer the error is handled, so the completion listener is not
        // invoked as well and the subscriber is not signalled twice.
        return true;
    }

}
