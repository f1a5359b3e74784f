/*
 * Connects a FeaturedView to its layout. The constructor looks up six required child views by id
 * into the target's fields and routes clicks on the reload button to onReloadClick. unbind clears
 * those fields and the click listener, and each binding instance can be unbound only once.
 */
package com.ixtedex.docclub.ui.featured;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.viewpagerindicator.CirclePageIndicator;

public class FeaturedView_ViewBinding<T extends FeaturedView> implements Unbinder {
  protected T target;

  private View view2131821103;

  @UiThread
  public FeaturedView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain every
    // one of these views.
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.rootRecyclerView = Utils.findRequiredViewAsType(source, R.id.featured_recycler_view, "field 'rootRecyclerView'", RecyclerView.class);
    target.headerViewPager = Utils.findRequiredViewAsType(source, R.id.featured_view_pager, "field 'headerViewPager'", ViewPager.class);
    target.headerContainer = Utils.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.headerPageIndicator = Utils.findRequiredViewAsType(source, R.id.header_pager_indicator, "field 'headerPageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReloadClick'");
    view2131821103 = view;
    // The debouncing listener ignores a click that follows another too closely, so rapid taps
    // issue a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress = null;
    target.errorView = null;
    target.rootRecyclerView = null;
    target.headerViewPager = null;
    target.headerContainer = null;
    target.headerPageIndicator = null;

    // Removing the listener stops the button from holding a reference to the target.
    view2131821103.setOnClickListener(null);
    view2131821103 = null;

    this.target = null;
  }
}
