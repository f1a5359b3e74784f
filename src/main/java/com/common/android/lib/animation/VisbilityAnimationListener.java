/*
 * Animation listener that applies a stored visibility to one view when a view animation ends, and
 * ignores start and repeat events.
 */
package com.common.android.lib.animation;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;

public class VisbilityAnimationListener implements Animation.AnimationListener {

    private int visibilityAfterAnimation;
    private View view;

    @SuppressLint("WrongConstant")
    @Override
    public void onAnimationEnd(Animation animation) {
        // The stored int goes straight to setVisibility, so it should be one of the View
        // visibility constants; the lint check on arbitrary ints is suppressed.
        view.setVisibility(visibilityAfterAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    public VisbilityAnimationListener(View view, int visibilityAfterAnimation) {
        super();
        this.visibilityAfterAnimation = visibilityAfterAnimation;
        this.view = view;
    }
}
