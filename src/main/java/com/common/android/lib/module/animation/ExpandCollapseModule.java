package com.common.android.lib.module.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.common.android.lib.views.ExpandableTextView;

/**
 * Height animations of an ExpandableTextView between its collapsed and its full height.
 */
public class ExpandCollapseModule {

    public static class ExpandAnimator {
        /**
         * One animation at a time: a new one cancels the one still running.
         */
        private ValueAnimator animator;

        public void collapse(ExpandableTextView view) {
            animateHeight(view, view.getDefaultHeight());
        }

        public void expand(ExpandableTextView view) {
            animateHeight(view, view.getMaxHeight());
        }

        private void animateHeight(final ExpandableTextView view, int targetHeight) {
            if (animator != null) {
                animator.cancel();
            }
            // Starting from the current height lets a reversal mid-animation continue smoothly.
            animator = ValueAnimator.ofInt(view.getHeight(), targetHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.height = (Integer) animation.getAnimatedValue();
                    view.setLayoutParams(lp);
                }
            });
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            animator.start();
        }
    }
}
