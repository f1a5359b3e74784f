package com.common.android.lib.amc.ui.base.recyclerview.viewholder;

import android.view.View;

import com.common.android.lib.amc.ui.base.recyclerview.RecyclerViewClickListener;

/**
 * Adds no behaviour; it only narrows the listener type to RecyclerViewClickListener.
 */
public class DefaultViewHolder<I, L extends RecyclerViewClickListener> extends BaseViewHolder<I, L> {

    public DefaultViewHolder(View itemView) {
        super(itemView);
    }
}
