/*
 * Binds and clears the errorText field of an ErrorView. The constructor resolves the view from
 * source, and unbind releases both the field and the target.
 */
package com.ixtedex.docclub.ui.base.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class ErrorView_ViewBinding<T extends ErrorView> implements Unbinder {
  protected T target;

  @UiThread
  public ErrorView_ViewBinding(T target, View source) {
    this.target = target;

    // A missing tv_error view or one that is not a BaseTextView throws here, so errorText is never
    // left null after a successful bind.
    target.errorText = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'errorText'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorText = null;

    this.target = null;
  }
}
