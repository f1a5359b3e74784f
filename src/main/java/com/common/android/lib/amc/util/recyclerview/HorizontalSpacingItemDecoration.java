/*
 * Adds horizontal gaps around each RecyclerView item: every item gets the inner padding on both
 * sides, except that the first item's left side and the last item's right side get the outer
 * padding.
 */
package com.common.android.lib.amc.util.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Support-library twin of com.ixtedex.shudder.common's decoration, for the horizontal lists that
 * Epoxy 2 (support RecyclerView) drives: innerPadding dp between items, outerPadding dp before the
 * first and after the last.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int customInnerPadding;
    private final int customOuterPadding;

    public HorizontalSpacingItemDecoration(int customInnerPadding, int customOuterPadding) {
        this.customInnerPadding = customInnerPadding;
        this.customOuterPadding = customOuterPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both paddings are in dp and are converted to pixels on every call, truncating; for
        // example, 8 dp at density 2.625 gives 21 px.
        int outerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customOuterPadding, view.getResources().getDisplayMetrics());
        int innerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customInnerPadding, view.getResources().getDisplayMetrics());
        int itemPosition = parent.getChildAdapterPosition(view);
        outRect.setEmpty();
        // With three items, position 0 gets outer left and inner right, position 1 gets inner on
        // both sides, and position 2 gets inner left and outer right, so neighbouring items sit
        // two inner paddings apart.
        outRect.left = itemPosition == 0 ? outerPadding : innerPadding;
        outRect.right = itemPosition == parent.getLayoutManager().getItemCount() - 1 ? outerPadding : innerPadding;
    }
}
