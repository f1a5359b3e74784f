/*
 * Declares the single no-argument callback onNavigatedTo that implementing fragments must provide.
 */
package com.common.android.lib.base;

public interface BackStackAwareFragment {
    void onNavigatedTo();
}
