/*
 * Binds a BrowseSeriesDetailView to its layout. The constructor fills recyclerView, loadingView
 * and errorView by resource id, routes clicks on the reload control to onReloadClick, and reads a
 * color resource into backgroundColor. unbind clears the three view fields and the click listener,
 * while backgroundColor keeps its value.
 */
package com.ixtedex.shudder.ui.browsenew.series;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;

import com.ixtedex.shudder.ui.base.views.LoadingView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrowseSeriesDetailView_ViewBinding implements Unbinder {
  private BrowseSeriesDetailView target;

  private View reloadView;

  public BrowseSeriesDetailView_ViewBinding(final BrowseSeriesDetailView target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the view is absent or of another type, so the layout must contain
    // all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131428520, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, 2131428135, "field 'loadingView'", LoadingView.class);
    target.errorView = Utils.findRequiredViewAsType(source, 2131427900, "field 'errorView'", EmptyView.class);
    view = Utils.findRequiredView(source, 2131427512, "method 'onReloadClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReloadClick(clickedView);
      }
    });
    Context context = source.getContext();
    // The color is resolved once, at bind time, from the source view's context, and the field is
    // not read again here.
    target.backgroundColor = ContextCompat.getColor(context, 2131099735);
  }

  @Override
  public void unbind() {
    BrowseSeriesDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.errorView = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
