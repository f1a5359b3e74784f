/*
 * AppBarLayout behavior that flips a nested fling's direction when it disagrees with the last
 * pre-scroll direction, which onNestedPreScroll records in scrollingDown. For a RecyclerView and
 * negative velocity, it reports the fling as consumed once the first visible child is past adapter
 * position 3.
 */
package com.ixtedex.shudder.common.amc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {
    private boolean scrollingDown;

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlingBehavior() {
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // flip the fling direction when it disagrees with the last scroll direction
        if ((velocityY > 0.0f && !this.scrollingDown) || (velocityY < 0.0f && this.scrollingDown)) {
            velocityY *= -1.0f;
        }
        View view = target;
        if ((view instanceof RecyclerView) && velocityY < 0.0f) {
            RecyclerView rv = (RecyclerView) target;
            // First child at adapter position 5 gives true; at position 2 it gives false, which
            // super then receives.
            consumed = rv.getChildAdapterPosition(rv.getChildAt(0)) > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded after super runs; a dy of 0 counts as not scrolling down.
        this.scrollingDown = dy > 0;
    }
}
