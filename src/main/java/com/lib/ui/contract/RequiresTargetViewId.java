/*
 * Provides the id of a target view on request.
 */
package com.lib.ui.contract;

public interface RequiresTargetViewId {
    int getTargetViewId();
}
