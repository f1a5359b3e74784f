/*
 * Returns true for every touch, consuming it before the view's own touch handling runs.
 */
package com.common.android.lib.gesture;

import android.view.MotionEvent;
import android.view.View;

public class DisableInputTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
