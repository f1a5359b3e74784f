/*
 * Empty interface declaring no methods, usable as a common listener type.
 */
package com.common.android.lib.amc.ui.base.recyclerview;

public interface BaseRecyclerViewListener {
}
