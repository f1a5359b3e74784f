/*
 * Turns raw touch events into a stream of UP and DOWN events. Callers pass every MotionEvent to
 * detect, which runs it through two gesture detectors and publishes the results to a subject that
 * is exposed as eventStream. Filter then picks one kind of event out of that stream. Being a
 * PublishSubject, the stream gives each subscriber only the events published after it subscribed.
 */
package com.common.android.lib.gesture;

import android.app.Application;
import android.view.GestureDetector;
import android.view.MotionEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class SimpleTouchDetector {
    public final Observable<Event> eventStream;
    private final PublishSubject<Event> eventPublisher = PublishSubject.create();

    private final GestureDetector upDetector;
    private final GestureDetector downDetector;

    @Inject
    public SimpleTouchDetector(final Application application) {
        // Exposed as a plain Observable, so callers can subscribe to it but cannot push events
        // into it.
        eventStream = eventPublisher;
        upDetector = new GestureDetector(application, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(final MotionEvent e) {
                return true;
            }
        });

        downDetector = new GestureDetector(application, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(final MotionEvent motionEvent) {
                return true;
            }
        });
        // With long press off, a finger that is held and then released is not turned into a long
        // press, so the release can still count as a tap.
        upDetector.setIsLongpressEnabled(false);
        downDetector.setIsLongpressEnabled(false);
    }

    /**
     * Feeds a touch to both detectors: a tap's release emits UP, a finger going down emits DOWN.
     */
    public void detect(MotionEvent event) {
        // onTouchEvent reports true when the listener returns true, so a single tap's release or a
        // double tap publishes UP.
        if (upDetector.onTouchEvent(event)) {
            eventPublisher.onNext(Event.UP);
        }
        // onDown always returns true, so every finger-down publishes DOWN. A double tap's second
        // down publishes UP first and then DOWN.
        if (downDetector.onTouchEvent(event)) {
            eventPublisher.onNext(Event.DOWN);
        }
    }

    public enum Event {
        UP, DOWN
    }

    public static Filter filter(Event selectedEvent) {
        return new Filter(selectedEvent);
    }

    public static class Filter implements Function<SimpleTouchDetector.Event, Boolean> {
        private final Event targetEvent;

        public Filter(final Event targetEvent) {
            this.targetEvent = targetEvent;
        }

        @Override
        public Boolean apply(SimpleTouchDetector.Event e) {
            // Enum constants compare by identity, so filter(UP) passes UP and rejects DOWN.
            return e == targetEvent;
        }
    }

}
