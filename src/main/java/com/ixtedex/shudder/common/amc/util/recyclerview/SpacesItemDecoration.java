/*
 * Gives every item the same dp space on all four sides, so adjacent items sit twice that apart
 * while items at the list's edges sit once that from it.
 */
package com.ixtedex.shudder.common.amc.util.recyclerview;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        // Converted on each call using the view's display metrics, so 8 dp at density 2.0 gives 16
        // px; the cast truncates fractions.
        int spacePixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, space, dm);
        outRect.top = spacePixels;
        outRect.left = spacePixels;
        outRect.right = spacePixels;
        outRect.bottom = spacePixels;
    }
}
