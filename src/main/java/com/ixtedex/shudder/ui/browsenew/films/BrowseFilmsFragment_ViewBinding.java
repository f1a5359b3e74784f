package com.ixtedex.shudder.ui.browsenew.films;

import android.view.View;

import butterknife.Unbinder;

import ui.clicks.b_2;
import ui.clicks.d_2;

public final class BrowseFilmsFragment_ViewBinding implements Unbinder {
  private BrowseFilmsFragment target;

  private View reloadView;

  /**
   * Wires the reload view's clicks to target.onReloadClick. The view is kept so unbind can detach
   * the listener.
   */
  public BrowseFilmsFragment_ViewBinding(final BrowseFilmsFragment target, View source) {
    this.target = target;

    View view;
    view = d_2.d(source, 2131427512, "method 'onReloadClick'");
    reloadView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clickedView) {
        target.onReloadClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BrowseFilmsFragment target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
