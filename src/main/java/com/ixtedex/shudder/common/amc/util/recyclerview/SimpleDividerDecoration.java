/*
 * Paints a drawable line under attached RecyclerView children during onDraw, spanning the parent's
 * width minus its padding and mHorizPadding on each side. Only onDraw is overridden, so no offset
 * is reserved: each divider starts at the child's bottom plus its bottom margin and uses the
 * drawable's intrinsic height. The two setters choose how many leading adapter positions get no
 * divider and whether the last attached child gets one. They take effect on the next draw pass.
 */
package com.ixtedex.shudder.common.amc.util.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;

/**
 * Usage: simply add the field to the RecyclerView
 * <p><pre>mRecyclerView.addItemDecoration(new SimpleDividerDecoration(context));</pre></p>
 *
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    /**
     * Raw pixel inset taken off both ends of each divider; the one-argument constructor sets it to
     * 0.
     */
    private final int mHorizPadding;
    private int numberOfItemsToNotDecorateAtTop = 0;
    private boolean showDividerAtEnd = false;

    public SimpleDividerDecoration(Context context, int horizPadding) {
        mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        mHorizPadding = horizPadding;
    }

    public SimpleDividerDecoration(Context context) {
        this(context, 0);
    }

    public void setNumberOfItemsToNotDecorateAtTop(int numberOfItems) {
        numberOfItemsToNotDecorateAtTop = numberOfItems;
    }

    public void setShowDividerAtEnd(boolean showDividerAtEnd) {
        this.showDividerAtEnd = showDividerAtEnd;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mHorizPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mHorizPadding;

        // Subtracting 1 skips the child at the highest index, which is not necessarily the
        // adapter's last item.
        int childCount = parent.getChildCount() - (showDividerAtEnd ? 0 : 1);

        // Indices count attached children; the top skip is checked against adapter positions.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children whose adapter position is NO_POSITION are not skipped and still get a
            // divider.
            if (position != RecyclerView.NO_POSITION && position < numberOfItemsToNotDecorateAtTop) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
