/*
 * Holds two GestureDetectors and a hot stream of UP and DOWN events. One detector claims single
 * taps and double taps, and the other claims the initial down. Both are built from the injected
 * Application and have long press turned off. Filter is a predicate that keeps only one Event kind
 * from eventStream.
 */
package com.ixtedex.shudder.common.gesture;

import android.app.Application;
import android.view.GestureDetector;
import android.view.MotionEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class SimpleTouchDetector {
    public enum Event { UP, DOWN }

    /**
     * Shorthand for a Filter that passes only the given event, for use with operators that take a
     * Function returning Boolean.
     */
    public static Filter filter(Event event) {
        return new Filter(event);
    }

    public static class Filter implements Function<Event, Boolean> {
        private final Event targetEvent;

        public Filter(Event targetEvent) {
            this.targetEvent = targetEvent;
        }

        @Override
        public Boolean apply(Event event) {
            // Enum constants are singletons, so identity comparison is exact.
            return event == targetEvent;
        }
    }

    private final PublishSubject<Event> eventPublisher = PublishSubject.create();
    /**
     * The subject is exposed typed as Observable, so callers see only the subscribing side.
     * PublishSubject gives subscribers only the events emitted after they subscribe.
     */
    public final Observable<Event> eventStream = eventPublisher;

    private final GestureDetector upDetector;
    private final GestureDetector downDetector;

    @Inject public SimpleTouchDetector(Application application) {
        // Returning true from these callbacks tells GestureDetector that the tap and double-tap
        // gestures are handled.
        upDetector = new GestureDetector(application, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Always return true
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Always return true
                return true;
            }
        });

        // onDown must return true for GestureDetector to keep tracking the rest of a gesture that
        // started with this down.
        downDetector = new GestureDetector(application, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                //Always true
                return true;
            }
        });

        // With long press off, holding a finger down is not reported as a long press.
        upDetector.setIsLongpressEnabled(false);
        downDetector.setIsLongpressEnabled(false);
    }
}
