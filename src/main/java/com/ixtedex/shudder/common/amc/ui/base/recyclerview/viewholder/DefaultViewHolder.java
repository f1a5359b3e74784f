/*
 * A concrete holder that adds no behaviour, only narrowing the listener type to
 * RecyclerViewClickListener, so it can be created without writing a subclass.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder;

import android.view.View;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.RecyclerViewClickListener;

public class DefaultViewHolder<I, L extends RecyclerViewClickListener> extends BaseViewHolder<I, L> {

    public DefaultViewHolder(View itemView) {
        super(itemView);
    }
}
