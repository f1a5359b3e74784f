/*
 * Listener for clicks on list rows, receiving both the clicked item and its view holder.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewClickListener<E, H extends RecyclerView.ViewHolder>
        extends BaseRecyclerViewListener {
    void onItemClick(E item, H holder);
}
