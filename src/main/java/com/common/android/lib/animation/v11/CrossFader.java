/*
 * Fades views in and out with ViewPropertyAnimator alpha animations. Every public method ends in
 * fade, which makes the view visible, sets its starting alpha and animates to the end alpha. The
 * one-argument forms first pick a duration: the value given to the constructor or, when none was
 * given, the platform short animation time. Cross-fading starts a fade-in and a fade-out together,
 * and a fade-out finishes by setting the view GONE and restoring full alpha.
 */
package com.common.android.lib.animation.v11;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.animation.ICrossFader;

import java8.util.Optional;

public class CrossFader implements ICrossFader {

    /**
     * Read when an instance is created, so the application singleton must already exist by then.
     */
    Resources resources = BaseAmcApplication.getInstance().getResources();
    private final long DEFAULT_ANIM_TIME;


    /**
     * Empty for the no-argument constructor; fadeIn and fadeOut then fall back to
     * DEFAULT_ANIM_TIME.
     */
    private final Optional<Long> defaultDuration;


    public CrossFader() {
        defaultDuration = Optional.empty();
        DEFAULT_ANIM_TIME = resources.getInteger(android.R.integer.config_shortAnimTime);
    }

    public CrossFader(long duration) {
        defaultDuration = Optional.of(duration);
        DEFAULT_ANIM_TIME = resources.getInteger(android.R.integer.config_shortAnimTime);
    }


    @Override
    public void crossFade(View fadeInTarget, View fadeOutTarget) {
        fadeIn(fadeInTarget);
        // Both animations start at once; neither waits for the other to finish.
        fadeOut(fadeOutTarget);
    }

    @Override
    public void crossFade(View fadeInTarget, View fadeOutTarget, long duration) {
        fadeIn(fadeInTarget, duration);
        fadeOut(fadeOutTarget, duration);
    }

    @Override
    public void fadeIn(View target) {
        long duration = defaultDuration.orElse(DEFAULT_ANIM_TIME);

        fadeIn(target, duration);
    }

    @Override
    public void fadeIn(View target, long duration) {
        fade(target, duration, 0f, 1f);

    }

    @Override
    public void fadeOut(View target) {
        long duration = defaultDuration.orElse(DEFAULT_ANIM_TIME);
        fadeOut(target, duration);
    }

    @Override
    public void fadeOut(View target, long duration) {
        fade(target, duration, 1f, 0f);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void fade(View target, long duration, float start, float end) {
        // Making the view VISIBLE first lets a GONE view be seen during a fade-in, and setting the
        // start alpha stops it jumping from whatever alpha it had before.
        target.setVisibility(View.VISIBLE);
        target.setAlpha(start);
        target.requestLayout();
        ViewPropertyAnimator propertyAnimator = target.animate().alpha(end);
        propertyAnimator.setDuration(duration);
        // Passing the end alpha lets the listener tell a fade-out from a fade-in when the
        // animation ends; it replaces any listener set earlier on this view's animator.
        propertyAnimator.setListener(new VisibilityListener(target, end));
        propertyAnimator.start();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static class VisibilityListener implements Animator.AnimatorListener {

        private final View target;
        private final float endAlpha;

        public VisibilityListener(View target, float endAlpha) {
            this.target = target;
            this.endAlpha = endAlpha;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Only a fade-out (end alpha 0) hides the view; resetting alpha to 1 means a later
            // plain setVisibility(VISIBLE) shows it opaque instead of invisible.
            if (endAlpha == 0f) {
                target.setVisibility(View.GONE);
                target.setAlpha(1f);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

}
