package com.common.android.lib.videoplayback.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Holds player controls; any touch on them restarts the countdown that hides the controls, so
 * they stay up while in use. The touch itself still reaches the children.
 */
public class TouchTrackingLinearLayout extends LinearLayout {
    private VideoControlsDismissalTimer controlsTimer;

    public TouchTrackingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControlsTimer(VideoControlsDismissalTimer controlsTimer) {
        this.controlsTimer = controlsTimer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (controlsTimer != null) {
            controlsTimer.restartHideTimer();
        }
        return false;
    }
}
