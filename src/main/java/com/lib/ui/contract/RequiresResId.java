/*
 * Provides a single integer resource id on request.
 */
package com.lib.ui.contract;

public interface RequiresResId {
    int getResId();
}
