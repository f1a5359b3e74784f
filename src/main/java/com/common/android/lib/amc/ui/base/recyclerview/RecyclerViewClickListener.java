/*
 * Click callback for a holder, receiving the item of type E and the holder that showed it.
 */
package com.common.android.lib.amc.ui.base.recyclerview;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewListener;
import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewClickListener<E, H extends RecyclerView.ViewHolder>
    extends BaseRecyclerViewListener {
  void onItemClick(E item, H itemHolder);
}
