/*
 * Connects a BrowseFilmsFragment to its view tree: the constructor finds the reload control and
 * routes its clicks to onReloadClick, and unbind detaches that listener.
 */
package com.ixtedex.shudder.ui.browsenew.films;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BrowseFilmsFragment_ViewBinding implements Unbinder {
  private BrowseFilmsFragment target;

  private View reloadView;

  public BrowseFilmsFragment_ViewBinding(final BrowseFilmsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131427512, "method 'onReloadClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReloadClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BrowseFilmsFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the anonymous listener's hold on the fragment.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
