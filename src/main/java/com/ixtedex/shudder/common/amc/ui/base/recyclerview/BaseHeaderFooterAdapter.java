/*
 * Adapter base for lists with an optional header and a load-more or error footer, kept as ordinary
 * rows in the shared item list. Subclasses decide whether a header exists and build the header and
 * footer rows; this class adds and removes rows with fine-grained change notices, and swapData
 * rebuilds the list as header first, then items.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Handle the header/ footer to sub-class.
 */
public abstract class BaseHeaderFooterAdapter<T>
        extends BaseRecyclerViewAdapter<T, BaseHeaderFooterAdapter.HeaderFooterClickListener, BaseViewHolder<T, BaseHeaderFooterAdapter.HeaderFooterClickListener>> {

    /**
     * Cleared by clear and removeFooter; this class never sets it to true.
     */
    protected boolean isFooterAdded = false;

    public interface HeaderFooterClickListener extends RecyclerViewClickListener {
        void onReloadClick();
    }

    public enum FooterType {LOAD_MORE, ERROR}

    /**
     * Abstract, forced subclass to implement
     */
    public abstract boolean hasHeader();

    public abstract void addHeader();

    public abstract void addFooter();

    protected abstract void displayErrorFooter();

    protected abstract void displayLoadMoreFooter();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public void add(T r) {
        items.add(r);
        notifyItemInserted(items.size() - 1);
    }

    public void addItemAtIndex(int index, T r) {
        items.add(index, r);
        notifyItemInserted(index);
    }

    public void addAll(List<T> moveResults) {
        for (T result : moveResults) {
            add(result);
        }
    }

    public void remove(T r) {
        int position = items.indexOf(r);
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void remove(int position) {
        // Only negative positions are ignored; a position at or past the size throws from the
        // list.
        if (position > -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isFooterAdded = false;
        // Removes rows one by one from the front, posting a removal notice for each; since index 0
        // is the first match, duplicate items are still removed in order.
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    @Override
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public boolean isLastPosition(int position) {
        return position == (items.size() - 1);
    }

    @Override
    public void swapData(List<T> newItems) {
        // clearItems announces a full data change, so the header and new rows are then reported as
        // insertions onto an empty list.
        clearItems();

        if (hasHeader()) {
            addHeader();
        }

        addItems(newItems);
    }

    public void removeFooter() {
        isFooterAdded = false;

        // Treats the last row as the footer: an empty list returns early, a non-null last row is
        // removed and a null one is kept.
        int position = items.size() - 1;
        if (position < 0) {
            return;
        }
        T result = getItem(position);

        if (result != null) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void updateFooter(FooterType footerType) {
        switch (footerType) {
            case LOAD_MORE:
                displayLoadMoreFooter();
                break;
            case ERROR:
                displayErrorFooter();
                break;
        }
    }
}
