/*
 * An image button that can stop D-pad focus from leaving it in chosen directions, set by four
 * boolean XML attributes. Construction reads the attributes, then installs an internal key
 * listener on the superclass. That listener first passes each key to any listener given through
 * setOnKeyListener. If a focus-lost callback is set and the key points in an allowed direction, it
 * notifies the callback and lets the event through. Otherwise it consumes keys in blocked
 * directions.
 */
package com.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lib.R;
import com.lib.ui.contract.RestrictedViewFocusLost;
import com.lib.utils.KeyEventChecker;

public class RestrictedImageButton extends AppCompatImageButton {

    private boolean canFocusLeft;
    private boolean canFocusRight;
    private boolean canFocusUp;
    private boolean canFocusDown;

    private RestrictedViewFocusLost restrictedViewFocusLost;
    private View.OnKeyListener onKeyListener;

    public RestrictedImageButton(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public RestrictedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public RestrictedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RestrictedImageButton, defStyleAttr, 0);

        try {
            // A missing attribute defaults to true, so an unconfigured button lets focus leave in
            // every direction.
            canFocusLeft = a.getBoolean(R.styleable.RestrictedImageButton_canFocusLeft, true);
            canFocusRight = a.getBoolean(R.styleable.RestrictedImageButton_canFocusRight, true);
            canFocusUp = a.getBoolean(R.styleable.RestrictedImageButton_canFocusUp, true);
            canFocusDown = a.getBoolean(R.styleable.RestrictedImageButton_canFocusDown, true);
        } finally {
            a.recycle();
        }

        initRestrictions();
    }

    private void initRestrictions() {
        // This goes through super because the overridden setOnKeyListener only stores the caller's
        // listener; installing it there keeps this listener from being replaced.
        super.setOnKeyListener((v, keyCode, event) -> {
            if (onKeyListener != null) {
                // The client listener's return value is ignored, so it cannot consume the event,
                // and the restriction checks below still run.
                onKeyListener.onKey(v, keyCode, event);
            }

            if (restrictedViewFocusLost != null && ((canFocusUp && KeyEventChecker.isUp(event)) ||
                    (canFocusLeft && KeyEventChecker.isLeft(event)) ||
                    (canFocusDown && KeyEventChecker.isDown(event)) ||
                    (canFocusRight && KeyEventChecker.isRight(event)))) {
                restrictedViewFocusLost.onRestrictedViewFocusLost(event);
                // Returning false leaves the event unconsumed, so the framework still moves focus
                // after the callback.
                return false;
            }

            // Consume key events in directions where focus may not leave this view
            return (!canFocusLeft && KeyEventChecker.isLeft(event)) ||
                    (!canFocusRight && KeyEventChecker.isRight(event)) ||
                    (!canFocusUp && KeyEventChecker.isUp(event)) ||
                    (!canFocusDown && KeyEventChecker.isDown(event));
        });
    }

    public void setRestrictedViewFocusLost(RestrictedViewFocusLost restrictedViewFocusLost) {
        this.restrictedViewFocusLost = restrictedViewFocusLost;
    }

    @Override
    public void setOnKeyListener(OnKeyListener onKeyListener) {
        this.onKeyListener = onKeyListener;
    }
}
