package com.ixtedex.shudder.common.module.animation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.ixtedex.shudder.common.views.ExpandableTextView;

import java8.util.Optional;

/**
 * Animates an ExpandableTextView's height and keeps at most one animator. A new expand or collapse
 * replaces the running one.
 */
public class ExpandCollapseAnimator {

    private Optional<ValueAnimator> animator = Optional.empty();

    public void expand(final ExpandableTextView view) {

        // Cancelling first stops two animators from writing the height at once. The new run then
        // starts from whatever height was already reached.
        if (animator.isPresent()) {
            animator.get().cancel();
            animator = Optional.empty();
        }

        // Expand targets getDefaultHeight, while collapse targets getMaxHeight.
        final ValueAnimator anim = ValueAnimator.ofInt(view.getHeight(), view.getDefaultHeight());

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, so the cast holds. setLayoutParams is called again
                // so the new height causes a relayout.
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        anim.setInterpolator(new DecelerateInterpolator());
        // Runs for 500 ms, slowing toward the end.
        anim.setDuration(500);
        anim.start();
        animator = Optional.of(anim);
    }

    public void collapse(final ExpandableTextView view) {

        if (animator.isPresent()) {
            animator.get().cancel();
            animator = Optional.empty();
        }

        // Animates from the current height to getMaxHeight.
        final ValueAnimator anim = ValueAnimator.ofInt(view.getHeight(), view.getMaxHeight());

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });

        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(500);
        anim.start();
        animator = Optional.of(anim);
    }

}
