/*
 * Adapter for paged lists whose last position shows a loading row until setAllItemsLoaded(true) is
 * called. Data is replaced with a full refresh and later pages are appended as a range insert.
 */
package com.common.android.lib.amc.ui.base.recyclerview;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.ViewHolderType;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;

import java.util.List;

public abstract class PagingRecyclerViewAdapter<I, L extends RecyclerViewClickListener>
    extends BaseRecyclerViewAdapter<I, L, BaseViewHolder<I, L>> {
  private boolean areAllItemsLoaded = false;

  @Override public int getItemViewType(int position) {
    // With 10 items and more still expected, positions 0 to 8 use their own type and position 9
    // returns VIDEO_LOADING's value.
    if (position < items.size() - 1 || areAllItemsLoaded) {
      return super.getItemViewType(position);
    }
    return ViewHolderType.VIDEO_LOADING.getValue();
  }

  @Override public void swapData(List<I> newData) {
    items.clear();
    if (newData != null) {
      items.addAll(newData);
    }
    notifyDataSetChanged();
  }

  public void addMoreItems(List<I> moreItems) {
    int start = items.size();
    if (moreItems != null) {
      items.addAll(moreItems);
    }
    // A null page inserts nothing and gives a range count of zero.
    notifyItemRangeInserted(start, getItemCount() - start);
  }

  public void setAllItemsLoaded(boolean areAllItemsLoaded) {
    this.areAllItemsLoaded = areAllItemsLoaded;
  }

  public boolean getAreAllItemsLoaded() {
    return areAllItemsLoaded;
  }
}
