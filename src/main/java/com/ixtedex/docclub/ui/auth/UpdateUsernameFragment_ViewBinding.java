/*
 * Attaches a debounced click listener to the update-username button that calls updateUsername, and
 * keeps the view so unbind can remove the listener again; unbind throws if called a second time.
 */
package com.ixtedex.docclub.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;

public class UpdateUsernameFragment_ViewBinding<T extends UpdateUsernameFragment> implements Unbinder {

  protected T target;

  private View view2131820963;

  @UiThread
  public UpdateUsernameFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_update_username, "method 'updateUsername'");
    view2131820963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateUsername();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131820963.setOnClickListener(null);
    view2131820963 = null;

    this.target = null;
  }
}
