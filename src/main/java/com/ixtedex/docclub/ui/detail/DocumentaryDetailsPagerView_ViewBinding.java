/*
 * Fills the pager view's tab indicator and pager fields from the inflated layout and clears them
 * again on unbind. Both lookups are required, so a missing id or a wrong view type throws.
 */
package com.ixtedex.docclub.ui.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.viewpagerindicator.TabPageIndicator;

public class DocumentaryDetailsPagerView_ViewBinding<T extends DocumentaryDetailsPagerView> implements Unbinder {
  protected T target;

  @UiThread
  public DocumentaryDetailsPagerView_ViewBinding(T target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'indicator'", TabPageIndicator.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.indicator = null;
    target.pager = null;

    this.target = null;
  }
}
