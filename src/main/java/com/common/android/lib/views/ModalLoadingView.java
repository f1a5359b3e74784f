package com.common.android.lib.views;

/**
 * Modal loading indicator with operations to show and dismiss it.
 */
public interface ModalLoadingView {

  void show();

  void dismiss();

}
