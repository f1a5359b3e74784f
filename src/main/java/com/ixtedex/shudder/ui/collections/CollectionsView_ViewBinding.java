/*
 * Binds a CollectionsView to its inflated children. The constructor fills recyclerView,
 * loadingView and errorView by resource id and routes reload clicks through a debouncing listener
 * to onReloadClick. unbind reverses this once and throws if called again.
 */
package com.ixtedex.shudder.ui.collections;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;

import com.ixtedex.shudder.ui.base.views.LoadingView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CollectionsView_ViewBinding implements Unbinder {
  private CollectionsView target;

  private View reloadView;

  public CollectionsView_ViewBinding(final CollectionsView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its view is missing or of the wrong type, so the layout must
    // supply all three.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131428124, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, 2131428135, "field 'loadingView'", LoadingView.class);
    target.errorView = Utils.findRequiredViewAsType(source, 2131427900, "field 'errorView'", EmptyView.class);
    view = Utils.findRequiredView(source, 2131427512, "method 'onReloadClick'");
    reloadView = view;
    // The debouncing listener collapses rapid repeat clicks into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReloadClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.errorView = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
