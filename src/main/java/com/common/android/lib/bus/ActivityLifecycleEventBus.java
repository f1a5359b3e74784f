/*
 * Broadcasts activity lifecycle events to RxJava observers. Each lifecycle method pushes its
 * ActivityEvent into one shared PublishSubject, and watchActivityEvent returns a view filtered to
 * a single event. Because a PublishSubject replays nothing, a subscriber sees only events
 * published after it subscribes.
 */
package com.common.android.lib.bus;

import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.util.ActivityEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ActivityLifecycleEventBus {

    private PublishSubject<ActivityEvent> activityEventPublish = PublishSubject.create();
    /**
     * Handed out through asObservable so that callers of watchActivityEvent cannot push events
     * themselves.
     */
    private Observable<ActivityEvent> activityEventObservable = activityEventPublish.asObservable();

    public ActivityLifecycleEventBus() {
    }

    public void onCreate() {
        publishEvent(ActivityEvent.onCreate);
    }

    public void onStart() {
        publishEvent(ActivityEvent.onStart);
    }

    public void onPause() {
        publishEvent(ActivityEvent.onPause);
    }

    public void onResume() {
        publishEvent(ActivityEvent.onResume);
    }

    public void onStop() {
        publishEvent(ActivityEvent.onStop);
    }

    public void onDestroy() {
        publishEvent(ActivityEvent.onDestroy);
    }

    private void publishEvent(ActivityEvent event) {
        activityEventPublish.onNext(event);
    }

    public Observable<ActivityEvent> watchActivityEvent(ActivityEvent event) {
        return activityEventObservable.filter(Operators.equalTo(event));
    }
}
