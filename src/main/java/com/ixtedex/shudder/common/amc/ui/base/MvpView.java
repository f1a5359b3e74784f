package com.ixtedex.shudder.common.amc.ui.base;

/**
 * Marker-interface to indicate that this is a view in an MVP-Architecture.
 */
public interface MvpView {
}
