package com.common.android.lib.amc.ui.base;

/**
 * Interface representing a View that will be used to display information.
 */
public interface MvpView {
}
