/*
 * Generic RecyclerView adapter that keeps its rows in one list and forwards binding and view
 * lifecycle callbacks to BaseViewHolder, which holds the adapter's listener while bound. swapData
 * replaces the whole list through a subclass diff callback or a full refresh, addItem and addItems
 * append with insertion notices, and getItemViewType lets rows choose their own view type.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Provides a way to decouple data represented by the UI (items) and decouple typed listeners, to
 * bridge between fragment and viewHolder, View and Presentation (PMV) layer.
 *
 * I = Item, L = Listener, VH = View Holder
 */
public abstract class BaseRecyclerViewAdapter<I, L extends BaseRecyclerViewListener, VH extends BaseViewHolder<I, L>> extends RecyclerView.Adapter<VH> {
    /**
     * Final, so everything works on this one list; getItems returns it directly, so any outside
     * change needs a matching notify call.
     */
    protected final List<I> items = new ArrayList<>();

    protected L listener;

    public interface ItemViewType {
        int getItemViewType();
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final I item = items.get(position);
        // The listener is set on every bind, so one changed with setListener reaches each holder
        // at its next bind.
        holder.setListener(listener);
        Timber.d("-------------------- item is %s , position - %d , items size - %d", item, position, items.size());
        holder.onBindViewHolder(item);
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        // Clearing the listener on recycle keeps a pooled holder from calling back into a listener
        // meant for its old row.
        holder.setListener(null);
        holder.onViewRecycled();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull VH holder) {
        holder.onFailedToRecycleView();
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        holder.onViewAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        holder.onViewDetachedFromWindow();
    }

    public void swapData(List<I> newItems) {
        // diff util if required.
        final DiffUtil.Callback diffUtilCallback = getDiffUtilCallback(newItems);
        if (diffUtilCallback != null) {
            // diff util will manage the swapping of items.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
            items.clear();
            // A null newItems leaves the list empty.
            if (newItems != null) {
                items.addAll(newItems);
            }
            diffResult.dispatchUpdatesTo(this);
        } else {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * DiffUtil, optional for sub-classes
     */
    protected DiffUtil.Callback getDiffUtilCallback(List<I> newItems) {
        return null;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void addItems(List<I> moreItems) {
        final int itemCount = items.size();
        items.addAll(moreItems);
        // Insertion starts at the old size: with 3 existing rows and 2 new ones, positions 3 and 4
        // are announced.
        notifyItemRangeInserted(itemCount, moreItems.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addItem(I item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public List<I> getItems() {
        return items;
    }

    public I getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        I item = getItemAt(position);

        // Rows that do not implement ItemViewType fall back to the default view type, 0.
        if (item instanceof ItemViewType) {
            return ((ItemViewType) item).getItemViewType();
        }

        return super.getItemViewType(position);
    }
}
