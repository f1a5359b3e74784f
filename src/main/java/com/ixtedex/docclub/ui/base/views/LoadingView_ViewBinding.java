/*
 * Binds and clears the loadingView field of a LoadingView, assigning it from source in the
 * constructor and nulling it in unbind.
 */
package com.ixtedex.docclub.ui.base.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;

public class LoadingView_ViewBinding<T extends LoadingView> implements Unbinder {
  protected T target;

  @UiThread
  public LoadingView_ViewBinding(T target, View source) {
    this.target = target;

    // Unlike the other bindings there is no type check; it only requires that a view with
    // R.id.loading exists, and throws if it does not.
    target.loadingView = Utils.findRequiredView(source, R.id.loading, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingView = null;

    this.target = null;
  }
}
