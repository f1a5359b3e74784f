package com.ixtedex.shudder.common.amc.util.recyclerview;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration{

    private int customOuterPadding = -1;
    private int customInnerPadding = -1;
    private boolean addStartEnd = true;

    /**
     * Takes custom values for inner left/right padding between items and
     * outer items compared to edge and container
     *
     * @param customInnerPadding inner left/right padding between items
     * @param customOuterPadding outer items compared to edge and container
     */
    public HorizontalSpacingItemDecoration(int customInnerPadding, int customOuterPadding) {
        // Here the order is inner then outer, the reverse of the three-argument constructor.
        // addStartEnd keeps its default of true.
        this.customInnerPadding = customInnerPadding;
        this.customOuterPadding = customOuterPadding;
    }

    /**
     * @param customOuterPadding outer items compared to edge and container
     * @param customInnerPadding inner left/right padding between items
     * @param addStartEnd padding at start and end of RecyclerView?
     */
    public HorizontalSpacingItemDecoration(int customOuterPadding, int customInnerPadding, boolean addStartEnd) {
        this.customOuterPadding = customOuterPadding;
        this.customInnerPadding = customInnerPadding;
        this.addStartEnd = addStartEnd;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // Both paddings are in dp and are truncated to whole pixels on every call.
        int outerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customOuterPadding, dm);
        int innerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, customInnerPadding, dm);

        int itemPosition = parent.getChildAdapterPosition(view);
        // The layout manager must be a LinearLayoutManager, or this cast throws. A null manager
        // fails at getItemCount below.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();


        // Clears any offsets already in outRect, so top and bottom stay 0 and only left and right
        // are set.
        outRect.setEmpty();
        int totalItemCount = layoutManager.getItemCount();
        // A single item takes this branch and gets the outer padding on both sides. Between two middle
        // items the gap is twice innerPadding.
        if (itemPosition == 0) { //start
            outRect.left = addStartEnd ? outerPadding: 0;
            outRect.right = (itemPosition == totalItemCount - 1) ? (addStartEnd ? outerPadding: 0) : innerPadding;
        } else if (itemPosition == totalItemCount - 1){ //end
            outRect.left = innerPadding;
            // With addStartEnd false, the first and last items sit flush against the container
            // edges.
            outRect.right = addStartEnd ? outerPadding: 0;
        } else { //middle
            outRect.left = innerPadding;
            outRect.right = innerPadding;
        }


    }
}
