/*
 * View callbacks for a load's outcomes: loading, data of type T, or an error.
 */
package com.common.android.lib.amc.ui.base;

import com.common.android.lib.amc.viewmodel.base.LoadingState;

public interface DefaultVMView<T> extends MvpView {
  void showLoading(LoadingState loadingState);

  void showSuccess(T data);

  void showError(Throwable t);
}
