package com.common.android.lib.views;

/**
 * Modal error display that callers can show and later dismiss.
 */
public interface ModalErrorView {

  void show();

  void dismiss();

}
