/*
 * Scroll listener that asks for another page when a grid nears its end. After a request, loading
 * stays true until the item count grows past the count seen at the last load; then a new request
 * fires once few enough items remain below the first visible one.
 */
package com.common.android.lib.amc.ui.base.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessGridRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

  int firstVisibleItem, visibleItemCount, totalItemCount;
  private int previousTotal = 0;
  private boolean loading = true;
  private int visibleThreshold = 4;
  private GridLayoutManager gridLayoutManager;

  public EndlessGridRecyclerOnScrollListener(GridLayoutManager gridLayoutManager) {
    this.gridLayoutManager = gridLayoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    visibleItemCount = recyclerView.getChildCount();
    totalItemCount = gridLayoutManager.getItemCount();
    firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

    if (loading) {
      if (totalItemCount > previousTotal) {
        loading = false;
        previousTotal = totalItemCount;
      }
    }
    // With 40 items, 12 on screen and first visible 24: 40 - 12 = 28 and 24 + 4 = 28, so
    // onLoadMore(40) fires.
    if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
      onLoadMore(totalItemCount);
      loading = true;
    }
  }

  public abstract void onLoadMore(int totalItemsCount);

  /**
   * Without reset, a shorter new list keeps loading true until the count again exceeds the old
   * previousTotal.
   */
  public void reset() {
    previousTotal = 0;
    loading = true;
    firstVisibleItem = 0;
    visibleItemCount = 0;
    totalItemCount = 0;
  }
}
