/*
 * Base RecyclerView adapter that owns the item list and one listener and forwards binding and
 * lifecycle callbacks to each BaseViewHolder. A holder is given the listener on bind and loses it
 * on recycle. swapData replaces the whole list, using a DiffUtil result when a subclass supplies a
 * callback and a full refresh otherwise. View types come from items that implement ItemViewType.
 */
package com.common.android.lib.amc.ui.base.recyclerview;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewListener;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<I, L extends BaseRecyclerViewListener, VH extends BaseViewHolder<I, L>>
    extends RecyclerView.Adapter<VH> {

  protected final List<I> items = new ArrayList<>();
  protected L listener;

  public void setListener(L listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public void swapData(List<I> newData) {
    DiffUtil.Callback diffCallback = getDiffUtilCallback(newData);
    if (diffCallback != null) {
      // The diff is calculated while items still holds the old contents and dispatched only after
      // the new contents are in place, so notifications describe the change from old to new.
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
      items.clear();
      // A null newData leaves the list empty.
      if (newData != null) {
        items.addAll(newData);
      }
      diffResult.dispatchUpdatesTo(this);
    } else {
      items.clear();
      if (newData != null) {
        items.addAll(newData);
      }
      notifyDataSetChanged();
    }
  }

  public I getItemAt(int position) {
    return items.get(position);
  }

  /**
   * Returns the live list, not a copy; changes made through it send no notification.
   */
  public List<I> getItems() {
    return items;
  }

  public void addItem(I item) {
    items.add(item);
    notifyItemInserted(items.size() - 1);
  }

  public void clearItems() {
    items.clear();
    notifyDataSetChanged();
  }

  public void addItems(List<I> moreItems) {
    int start = items.size();
    items.addAll(moreItems);
    // With 5 existing items and 3 new ones, this notifies a range starting at 5 with count 3.
    notifyItemRangeInserted(start, items.size() - start);
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  @Override public void onBindViewHolder(@NonNull VH holder, int position) {
    I item = items.get(position);
    holder.setListener(listener);
    holder.onBindViewHolder(item);
  }

  @Override public void onViewRecycled(@NonNull VH holder) {
    // Clearing the listener means a recycled holder keeps no reference to it while unused.
    holder.setListener(null);
    holder.onViewRecycled();
  }

  @Override public boolean onFailedToRecycleView(@NonNull VH holder) {
    holder.onFailedToRecycleView();
    return super.onFailedToRecycleView(holder);
  }

  @Override public void onViewAttachedToWindow(@NonNull VH holder) {
    holder.onViewAttachedToWindow();
  }

  @Override public void onViewDetachedFromWindow(@NonNull VH holder) {
    holder.onViewDetachedFromWindow();
  }

  @Override public int getItemViewType(int position) {
    I item = getItemAt(position);
    if (item instanceof ItemViewType) {
      return ((ItemViewType) item).getItemViewType();
    }
    // Items without ItemViewType fall back to the default type from super.
    return super.getItemViewType(position);
  }

  protected DiffUtil.Callback getDiffUtilCallback(List<I> newData) {
    return null;
  }

  public interface ItemViewType {
    int getItemViewType();
  }
}
