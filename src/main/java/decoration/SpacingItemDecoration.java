/*
 * RecyclerView asks getItemOffsets for each child's insets, which come from the constructor's dp
 * values scaled by screen density. An item's column and row come from its position by plain
 * arithmetic. With a GridLayoutManager they come from its span index, span size and span groups
 * instead, so items wider than one span are placed correctly. Neighbouring items each take half
 * the gap, which makes the full gap between them.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing, in dp, around the items of a list or grid: edge space at the outer sides,
 * horizontal space between columns and vertical space between rows.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final int edge;
    private final int spanCount;

    /**
     * One value for all three spaces and a single column, as in a plain vertical list where only
     * the first item gets edge space on top.
     */
    public SpacingItemDecoration(int spacing) {
        this(spacing, spacing, spacing, 1);
    }

    public SpacingItemDecoration(int horizontal, int vertical, int edge, int spanCount) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edge = edge;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int span = 1;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            column = params.getSpanIndex();
            span = params.getSpanSize();
        }
        // The outer columns keep the edge space; inner sides share the space between columns.
        outRect.left = Math.round((column == 0 ? edge : horizontal / 2f) * density);
        outRect.right = Math.round((column + span >= spanCount ? edge : horizontal / 2f) * density);
        // A first-row item gets edge space on top only when its position equals its column. In a
        // 3-wide grid where item 0 spans two columns, item 1 has column 2, so it gets half the
        // vertical gap instead.
        outRect.top = Math.round((position < spanCount && column == position ? edge : vertical / 2f) * density);
        int row = position / spanCount;
        int lastRow = (state.getItemCount() - 1) / spanCount;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup();
            // Span groups count real rows when items span several columns. With spans 2, 1, 1 in a
            // 3-wide grid, item 2 is in group 1, while position / spanCount would put it in row 0.
            row = lookup.getSpanGroupIndex(position, spanCount);
            lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);
        }
        // Only the last row keeps edge space below; every other row takes half the vertical gap.
        outRect.bottom = Math.round((row == lastRow ? edge : vertical / 2f) * density);
    }
}
