/*
 * Animates an ExpandableTextView between its default and maximum height by rewriting the height in
 * its layout params. providesAnimator picks the implementation by platform level: above Honeycomb,
 * ExpandAnimator runs a 500 ms decelerating ValueAnimator, and at Honeycomb and below, OldAnimator
 * sets the height at once. ExpandAnimator keeps the last animator it started and cancels it before
 * starting another, so expand and collapse calls can alternate in any order.
 */
package com.ixtedex.shudder.common.module.animation;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.ixtedex.shudder.common.views.ExpandableTextView;

import dagger.Module;
import dagger.Provides;

import java8.util.Optional;

@Module(complete = false, library = true)
public class ExpandCollapseModule {

    @Provides
    BaseExpandAnimator providesAnimator() {
        // The comparison is strict, so SDK_INT 11 (Honeycomb) itself gets OldAnimator and 12 and
        // up get ExpandAnimator. Each call makes a new instance.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB ? new ExpandAnimator(): new OldAnimator();
    }

    public interface BaseExpandAnimator {
        void collapse(ExpandableTextView textView);
        void expand(ExpandableTextView textView);
    }

    public static class ExpandAnimator implements BaseExpandAnimator {
        /**
         * Empty until the first collapse or expand. After that it holds the most recently started
         * animator, even once that animator has finished.
         */
        private Optional<ValueAnimator> animator = Optional.empty();

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void collapse(final ExpandableTextView view){
            // Cancelling first stops the old listener from writing heights that fight the new
            // animation.
            if (animator.isPresent()) {
                animator.get().cancel();
                animator = Optional.empty();
            }

            // Starts from the view's current height. A collapse issued halfway through an expand,
            // say at 300 px with a default of 120, therefore runs from 300 to 120 instead of
            // jumping.
            ValueAnimator createdAnimator = ValueAnimator.ofInt(view.getHeight(), view.getDefaultHeight());
            createdAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    // ofInt yields Integer animated values, so the cast holds. Passing the params
                    // back through setLayoutParams is what requests a new layout with the changed
                    // height.
                    lp.height = (Integer) animation.getAnimatedValue();
                    view.setLayoutParams(lp);
                }
            });
            createdAnimator.setInterpolator(new DecelerateInterpolator());
            createdAnimator.setDuration(500);
            createdAnimator.start();

            animator = Optional.of(createdAnimator);
        }

        @Override
        @SuppressLint("NewApi")
        public void expand(final ExpandableTextView view){
            if (animator.isPresent()) {
                animator.get().cancel();
                animator = Optional.empty();
            }

            // Same as collapse except that the target is getMaxHeight.
            ValueAnimator createdAnimator = ValueAnimator.ofInt(view.getHeight(), view.getMaxHeight());
            createdAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    lp.height = (Integer) animation.getAnimatedValue();
                    view.setLayoutParams(lp);
                }
            });
            createdAnimator.setInterpolator(new DecelerateInterpolator());
            createdAnimator.setDuration(500);
            createdAnimator.start();
            animator = Optional.of(createdAnimator);
        }
    }

    public static class OldAnimator implements BaseExpandAnimator {
        @Override
        public void collapse(final ExpandableTextView view){
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Applies the final height in one layout change with no intermediate frames.
            lp.height = view.getDefaultHeight();
            view.setLayoutParams(lp);
        }

        @Override
        @SuppressLint("NewApi")
        public void expand(final ExpandableTextView view){
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = view.getMaxHeight();
            view.setLayoutParams(lp);
        }
    }
}
