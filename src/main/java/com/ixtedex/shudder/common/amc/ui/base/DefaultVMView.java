package com.ixtedex.shudder.common.amc.ui.base;

import com.ixtedex.shudder.common.amc.viewmodel.base.LoadingState;

/**
 * Default view interface for success, error and loading states.
 */
public interface DefaultVMView<T> extends MvpView {
    /**
     * No-op default, so views without a success display need not override it.
     */
    default void showSuccess(T data) {
    }

    void showError(Throwable throwable);

    void showLoading(LoadingState loadingState);
}
