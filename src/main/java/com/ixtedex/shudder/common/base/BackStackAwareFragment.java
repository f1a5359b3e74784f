/*
 * Callback for a fragment that has been navigated back to.
 */
package com.ixtedex.shudder.common.base;

public interface BackStackAwareFragment {
    void onNavigatedTo();
}
