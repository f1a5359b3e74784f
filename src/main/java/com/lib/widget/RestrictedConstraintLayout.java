/*
 * Constraint layout that stops focus from leaving in directions switched off by attributes or
 * setters, by consuming those key presses in its own key listener. Unlike RestrictedButton, it
 * reports every navigation press, allowed or blocked, to a RestrictedViewFocusLost listener. An
 * external key listener is kept in a field and called first, so the restriction listener installed
 * on the base view is never replaced.
 */
package com.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.R;
import com.lib.ui.contract.RestrictedViewFocusLost;
import com.lib.utils.KeyEventChecker;

public class RestrictedConstraintLayout extends ConstraintLayout {

    private boolean canFocusUp;

    private boolean canFocusDown;
    private boolean canFocusLeft;
    private boolean canFocusRight;

    private OnKeyListener onKeyListener;

    private RestrictedViewFocusLost restrictedViewFocusLost;

    public RestrictedConstraintLayout(Context context) {
        super(context);
        // Null attributes give the defaults, so all four directions start allowed.
        initAttributes(context, null, 0);
    }

    public RestrictedConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public RestrictedConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RestrictedConstraintLayout, defStyleAttr, 0);

        try {
            canFocusLeft = attributes.getBoolean(R.styleable.RestrictedConstraintLayout_canFocusLeft, true);
            canFocusRight = attributes.getBoolean(R.styleable.RestrictedConstraintLayout_canFocusRight, true);
            canFocusUp = attributes.getBoolean(R.styleable.RestrictedConstraintLayout_canFocusUp, true);
            canFocusDown = attributes.getBoolean(R.styleable.RestrictedConstraintLayout_canFocusDown, true);
        } finally {
            attributes.recycle();
        }

        initRestrictions();
    }

    private void initRestrictions() {
        // Registered through super because this class's setOnKeyListener only stores the caller's
        // listener.
        super.setOnKeyListener((v, keyCode, event) -> {
            if (onKeyListener != null) {
                // The caller's return value is ignored; the restriction result below alone decides
                // whether the event is consumed.
                onKeyListener.onKey(v, keyCode, event);
            }

            if (restrictedViewFocusLost != null) {
                if (KeyEventChecker.isNavigationEvent(event)) {
                    // Blocked directions are reported too, so the callback cannot assume that
                    // focus is about to move.
                    restrictedViewFocusLost.onRestrictedViewFocusLost(event);
                }
            }

            // Reads the current flags, so setter changes apply from the next key event. Example:
            // after setRestriction(true, true, false, true), a D-pad Up press returns true and
            // focus stays.
            return (!canFocusLeft && KeyEventChecker.isLeft(event)) ||
                    (!canFocusRight && KeyEventChecker.isRight(event)) ||
                    (!canFocusUp && KeyEventChecker.isUp(event)) ||
                    (!canFocusDown && KeyEventChecker.isDown(event));
        });
    }

    public void setRestrictedViewFocusLost(RestrictedViewFocusLost restrictedViewFocusLost) {
        this.restrictedViewFocusLost = restrictedViewFocusLost;
    }

    /**
     * Sets all four flags at once, in the order left, right, up, down.
     */
    public void setRestriction(boolean canFocusLeft, boolean canFocusRight, boolean canFocusUp, boolean canFocusDown) {
        this.canFocusLeft = canFocusLeft;
        this.canFocusRight = canFocusRight;
        this.canFocusUp = canFocusUp;
        this.canFocusDown = canFocusDown;
    }

    public void setCanFocusRight(boolean canFocusRight) {
        this.canFocusRight = canFocusRight;
    }

    public void setCanFocusLeft(boolean canFocusLeft) {
        this.canFocusLeft = canFocusLeft;
    }

    public void setCanFocusUp(boolean canFocusUp) {
        this.canFocusUp = canFocusUp;
    }

    public void setCanFocusDown(boolean canFocusDown) {
        this.canFocusDown = canFocusDown;
    }

    @Override
    public void setOnKeyListener(OnKeyListener l) {
        this.onKeyListener = l;
    }
}
