/*
 * List adapter whose headers and footers are ordinary entries in the item list, added by
 * subclasses. updateFooter chooses between the error and load-more footer displays. Each insertion
 * and removal notifies the RecyclerView of the exact position that changed, so row animations
 * follow the list.
 */
package com.common.android.lib.amc.ui.base.recyclerview;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseHeaderFooterAdapter<T>
    extends BaseRecyclerViewAdapter<T, BaseHeaderFooterAdapter.HeaderFooterClickListener,
    BaseViewHolder<T, BaseHeaderFooterAdapter.HeaderFooterClickListener>> {

  protected boolean isFooterAdded = false;

  @Override public int getItemCount() {
    return items.size();
  }

  public T getItem(int position) {
    return items.get(position);
  }

  public void add(T item) {
    items.add(item);
    notifyItemInserted(items.size() - 1);
  }

  public void addItemAtIndex(int index, T item) {
    items.add(index, item);
    notifyItemInserted(index);
  }

  public void addAll(List<T> result) {
    for (T item : result) {
      add(item);
    }
  }

  public void remove(T item) {
    // indexOf finds the first equal element, so with duplicates only the earliest is removed, and
    // an item not in the list is ignored.
    int position = items.indexOf(item);
    if (position > -1) {
      items.remove(position);
      notifyItemRemoved(position);
    }
  }

  public void clear() {
    isFooterAdded = false;
    // Removing index 0 one at a time sends a removal notice per item instead of a full refresh;
    // three items give three notifyItemRemoved(0) calls.
    while (getItemCount() > 0) {
      remove(getItem(0));
    }
  }

  @Override public boolean isEmpty() {
    return (getItemCount() == 0);
  }

  public boolean isLastPosition(int position) {
    return position == items.size() - 1;
  }

  /**
   * Drops the last element, whatever it is, unless it is null; on an empty list only the flag is
   * cleared.
   */
  public void removeFooter() {
    isFooterAdded = false;
    int position = items.size() - 1;
    if (position < 0) {
      return;
    }
    T item = getItem(position);

    if (item != null) {
      items.remove(position);
      notifyItemRemoved(position);
    }
  }

  public void updateFooter(FooterType type) {
    // A null type makes the switch throw NullPointerException; a matching constant calls exactly
    // one display method.
    switch (type) {
      case ERROR:
        displayErrorFooter();
        break;
      case LOAD_MORE:
        displayLoadMoreFooter();
        break;
    }
  }

  public abstract void addFooter();

  public abstract void addHeader();

  protected abstract void displayErrorFooter();

  protected abstract void displayLoadMoreFooter();

  public interface HeaderFooterClickListener extends RecyclerViewClickListener {
    void onReloadClick();
  }

  public enum FooterType {
    LOAD_MORE, ERROR
  }
}
