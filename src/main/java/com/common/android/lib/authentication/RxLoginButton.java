package com.common.android.lib.authentication;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.common.android.lib.LibApplication;
import com.common.android.lib.gesture.SimpleTouchDetector;
import com.facebook.login.widget.LoginButton;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * RxLoginButton extends the login button by exposing an gesture
 * stream to hook into Reactive paradigms.
 *
 * A dependency injected TouchDetector is used to "merge" a stream
 * of event modifiers up/down/move/cancel as one hot getTouchStream()
 * Observable.
 *
 * The TouchDetector can also be injected and is by default.
 * Inject a different implementation to change behavior, or inject
 * a mock to test.
 */

public class RxLoginButton extends LoginButton {

    /**
     * The detector used to detect a stream of touch events
     */
    @Inject SimpleTouchDetector touchDetector;


    public RxLoginButton(Context context) {
        super(context);
        // Every constructor must inject. Without this, touchDetector stays null and onTouchEvent
        // throws.
        LibApplication.getApplicationGraph().inject(this);
    }

    public RxLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.getApplicationGraph().inject(this);
    }

    public RxLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LibApplication.getApplicationGraph().inject(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Buttons that are not clickable emit no gesture events, but the touch still reaches
        // LoginButton below.
        if(isClickable()) {
            touchDetector.detect(event);
        }
        return super.onTouchEvent(event);

    }

    public Observable<SimpleTouchDetector.Event> getTouchStream() {
        // Returns the detector's own stream. Events arrive only while the button is clickable.
        return touchDetector.eventStream;
    }
}
