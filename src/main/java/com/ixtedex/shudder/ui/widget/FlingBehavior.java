/*
 * Changes how an AppBarLayout reacts to flings from nested scrolling content. onNestedPreScroll
 * records whether the last pre-scroll moved down. onNestedFling uses that record to flip the
 * vertical velocity when its sign disagrees. For a RecyclerView target flinging with negative
 * velocity, it reports the fling as consumed only when the first child's adapter position is above
 * 3.
 */
package com.ixtedex.shudder.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Set on every pre-scroll; false when dy is zero or negative.
     */
    private boolean scrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {

        // Example: scrollingDown true with velocityY -500 gives 500; scrollingDown false with 300
        // gives -300; matching signs pass through unchanged.
        boolean shouldAlwaysReverseY = (velocityY > 0 && !scrollingDown) ||
                (velocityY < 0 && scrollingDown);
        float calculatedVelocityY = shouldAlwaysReverseY ? velocityY * -1 : velocityY;

        boolean userNearNavigationToShowHeader = consumed;

        if (target instanceof RecyclerView && calculatedVelocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Replaces the consumed flag passed in: a first child at adapter position 5 gives
            // true, and one at position 2 gives false.
            userNearNavigationToShowHeader = childAdapterPosition > 3;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX,
            calculatedVelocityY, userNearNavigationToShowHeader);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target,
                                  int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed);
        scrollingDown = dy > 0;
    }

}
