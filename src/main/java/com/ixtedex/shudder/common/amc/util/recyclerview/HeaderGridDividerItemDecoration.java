/*
 * Spaces out a grid whose adapter position 0 is a header and whose items start at position 1,
 * converting the three dp paddings to pixels on each call. The outer value goes on the first item
 * row's top, on the grid's left and right edges, and under the last numColumns adapter positions.
 * Half the vertical inner value goes on each inner side, so neighbouring columns meet at the full
 * value. The horizontal inner value goes under every other non-header item.
 */
package com.ixtedex.shudder.common.amc.util.recyclerview;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderGridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int customOuterPadding = -1;
    private int customHorizontalInnerPadding = -1;
    private int customVerticalInnerPadding = -1;
    private int numColumns;

    public HeaderGridDividerItemDecoration(int outerPadding, int horizontalInnerPadding, int verticalInnerPadding, int numColumns) {
        this.customOuterPadding = outerPadding;
        this.customHorizontalInnerPadding = horizontalInnerPadding;
        this.customVerticalInnerPadding = verticalInnerPadding;
        this.numColumns = numColumns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Starts from the base class's zero offsets, so sides not set below stay 0.
        super.getItemOffsets(outRect, view, parent, state);

        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        int outerPadding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customOuterPadding, dm);
        int innerHorizontalPadding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customHorizontalInnerPadding, dm);
        // Halved because two neighbouring items each contribute this amount, so 16 dp gives 8 dp
        // per side.
        int innerVerticalPadding = (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customVerticalInnerPadding, dm) / 2.0f);

        int itemPosition = parent.getChildAdapterPosition(view);

        boolean needTopSpacer = !isHeader(itemPosition) && itemPosition <= numColumns;
        // Items are counted from 1 after the header, so with 3 columns positions 1, 2 and 3 are
        // left, middle and right, and 4 starts the next row; with 1 column every item matches only
        // the right-side test.
        boolean isLeftSideItem = !isHeader(itemPosition) && itemPosition % numColumns == 1;
        boolean isRightSideItem = !isHeader(itemPosition) && itemPosition % numColumns == 0;
        // Compares against the total adapter item count, and is not limited to non-header items.
        boolean needBottomSpacer = (state.getItemCount() - 1 - itemPosition) < (numColumns);
        boolean isMiddleColumnItem = !isHeader(itemPosition) && !isLeftSideItem && !isRightSideItem;

        if(needTopSpacer) {
            outRect.top = outerPadding;
        }

        if (isLeftSideItem){
            outRect.left = outerPadding;
            outRect.right = innerVerticalPadding;
        }

        if(isRightSideItem){
            outRect.left = innerVerticalPadding;
            outRect.right = outerPadding;
        }

        if(isMiddleColumnItem){
            outRect.left = innerVerticalPadding;
            outRect.right = innerVerticalPadding;
        }

        // With 7 adapter items and 3 columns, positions 4, 5 and 6 get the outer bottom padding;
        // the header gets no bottom offset unless it is among those positions.
        if (needBottomSpacer){
            outRect.bottom = outerPadding;
        } else if(!isHeader(itemPosition)) {
            outRect.bottom = innerHorizontalPadding;
        }
    }

    private boolean isHeader(int position) {
        return position == 0;
    }
}
