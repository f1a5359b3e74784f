package com.ixtedex.shudder.common.amc.ui.base.recyclerview;

/**
 * Bridge between VH and PMV layer listener.
 */
public interface BaseRecyclerViewListener {
}
