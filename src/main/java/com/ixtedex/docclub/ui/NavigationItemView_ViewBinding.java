/*
 * Finds the item's label and icon inside the source view and stores them on the target; unbind
 * clears those fields and drops the target. findRequiredViewAsType fails if either id is missing
 * or has the wrong type, and a second unbind throws IllegalStateException.
 */
package com.ixtedex.docclub.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class NavigationItemView_ViewBinding<T extends NavigationItemView> implements Unbinder {
  protected T target;

  @UiThread
  public NavigationItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.navLabel = Utils.findRequiredViewAsType(source, R.id.tv_nav_label, "field 'navLabel'", BaseTextView.class);
    target.navIcon = Utils.findRequiredViewAsType(source, R.id.img_nav_icon, "field 'navIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.navLabel = null;
    target.navIcon = null;

    this.target = null;
  }
}
