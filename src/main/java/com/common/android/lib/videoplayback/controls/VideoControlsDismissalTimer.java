/*
 * Hides the video controls once, four seconds after the timer is started, and runs the hide
 * callback on the Android main thread. Each instance owns one java.util.Timer and keeps at most
 * one pending TimerTask. Starting again cancels the previous task, so repeated starts push the
 * hide back rather than stacking several hides. setHideAction must be called before a task fires,
 * because the task calls whatever action is stored at that moment.
 */
package com.common.android.lib.videoplayback.controls;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Class manages the hide timer for the video controls overlay.
 */
@Singleton
public class VideoControlsDismissalTimer {

    private static final long CONTROL_DISMISS_DELAY = TimeUnit.SECONDS.toMillis(4);
    private Timer timer;
    private TimerTask timerTask;
    private Action0 hideAction;

    @Inject
    public VideoControlsDismissalTimer() {
        timer = new Timer();
    }

    public void setHideAction(Action0 hideAction) {
        this.hideAction = hideAction;
    }

    public void startHideTimer() {
        if (timerTask != null) {
            cancelTimer();
        }

        timerTask = new TimerTask() {
            @Override public void run() {
                // Timer tasks run on the Timer's own background thread, so the call is wrapped in
                // an Observable subscribed on the main thread, where views may be changed.
                Observable.create(new Observable.OnSubscribe<Object>() {
                    @Override public void call(Subscriber<? super Object> subscriber) {
                        hideAction.call();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
            }
        };
        timer.schedule(timerTask, CONTROL_DISMISS_DELAY);
    }

    public void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            // purge drops cancelled tasks from the timer's queue so frequent restarts do not pile
            // them up.
            timer.purge();
            timerTask = null;
        }
    }

    public void restartHideTimer() {
        cancelTimer();
        startHideTimer();
    }
}
