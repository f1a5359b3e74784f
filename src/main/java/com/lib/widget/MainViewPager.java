/*
 * ViewPager whose page never changes by swipe or by the left and right keys. Touch is ignored, and
 * a horizontal key press either moves focus to a neighbour inside the pager or is swallowed.
 */
package com.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lib.utils.KeyEventChecker;

public class MainViewPager extends ViewPager {

    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        View nextParent = findFocus();
        if (nextParent != null) {
            if (KeyEventChecker.isRight(event) || KeyEventChecker.isLeft(event)) {
                int direction = KeyEventChecker.isRight(event) ? FOCUS_RIGHT : FOCUS_LEFT;
                // Searches only within this pager. Finding a target means ordinary focus movement
                // should handle the key, so false is returned without paging.
                nextParent = FocusFinder.getInstance().findNextFocus(this, nextParent, direction);
                if (nextParent != null) {
                    return false;
                }
            }
        }
        // With no neighbour in that direction, left, right and tab down events are consumed.
        // super.executeKeyEvent is never called, so ViewPager never pages on them.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_TAB:
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Disabled pagination by swipe
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Disabled pagination by swipe
        return false;
    }
}
