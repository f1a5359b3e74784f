package com.ixtedex.shudder.ui.collections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;

import loading.LoadingView2;

import ui.clicks.b_2;
import ui.clicks.d_2;

public class CollectionsView_ViewBinding implements Unbinder {
  private CollectionsView target;

  private View reloadView;

  /**
   * Binds the list, loading and error views on target and forwards reload clicks. reloadView is
   * kept only so unbind can detach its listener.
   */
  public CollectionsView_ViewBinding(final CollectionsView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = d_2.e(source, 2131428124, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = d_2.e(source, 2131428135, "field 'loadingView'", LoadingView2.class);
    target.errorView = d_2.e(source, 2131427900, "field 'errorView'", EmptyView.class);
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
    CollectionsView target = this.target;
    // Clearing target first makes a repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.errorView = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
