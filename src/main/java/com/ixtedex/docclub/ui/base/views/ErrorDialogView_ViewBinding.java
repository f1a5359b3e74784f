/*
 * Binds and clears the primary message field of an ErrorDialogView. The constructor looks up the
 * view in source and assigns it, and unbind nulls the field and drops the target.
 */
package com.ixtedex.docclub.ui.base.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class ErrorDialogView_ViewBinding<T extends ErrorDialogView> implements Unbinder {
  protected T target;

  @UiThread
  public ErrorDialogView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if no view with tv_primary_message exists in source or if it is not a BaseTextView,
    // instead of leaving the field null.
    target.primaryMessage = Utils.findRequiredViewAsType(source, R.id.tv_primary_message, "field 'primaryMessage'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.primaryMessage = null;

    this.target = null;
  }
}
