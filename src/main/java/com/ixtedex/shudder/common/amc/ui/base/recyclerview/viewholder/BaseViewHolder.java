/*
 * A RecyclerView view holder that stores the bound item and a listener whose type is bounded by
 * BaseRecyclerViewListener. Binding only records the item; subclasses override onBindViewHolder to
 * fill their views. They can also override the lifecycle hooks, which are empty here, to react to
 * attach, detach and recycle events.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewListener;

public abstract class BaseViewHolder<I, L extends BaseRecyclerViewListener> extends RecyclerView.ViewHolder {

    protected I mItem;
    protected L mListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setListener(L listener) {
        this.mListener = listener;
    }

    public L getListener() {
        return mListener;
    }

    public I getItem() {
        return mItem;
    }

    public void setItem(I item) {
        this.mItem = item;
    }

    /**
     * Overrides should call super, otherwise getItem keeps returning the previously bound item.
     */
    public void onBindViewHolder(I item) {
        setItem(item);
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    }

    public void onFailedToRecycleView() {
    }

    /**
     * mItem is not cleared here, so after a recycle getItem still returns the last bound item
     * until the next bind.
     */
    public void onViewRecycled() {
    }
}
