/*
 * Lists the states a loading screen can be in, from idle through loaded, failed or canceled.
 */
package com.common.android.lib.amc.viewmodel.base;

public enum LoadingState {
    Default,
    NoItems,
    Loading,
    Loaded,
    Failed,
    Canceled
}
