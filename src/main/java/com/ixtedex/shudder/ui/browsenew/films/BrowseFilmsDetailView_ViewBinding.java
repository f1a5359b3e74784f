/*
 * Binds the films browse view's list, loading view, error view, an optional filter container and
 * an optional tab layout. It sends reload button taps to onReloadClick and reads the list
 * background colour. The one-argument constructor uses the view itself as the lookup root. unbind
 * clears each bound view and the click listener, and may run only once.
 */
package com.ixtedex.shudder.ui.browsenew.films;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.R;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.google.android.material.tabs.TabLayout;

public class BrowseFilmsDetailView_ViewBinding implements Unbinder {
  private BrowseFilmsDetailView target;

  private View btnReloadView;

  @UiThread
  public BrowseFilmsDetailView_ViewBinding(BrowseFilmsDetailView target) {
    this(target, target);
  }

  @UiThread
  public BrowseFilmsDetailView_ViewBinding(final BrowseFilmsDetailView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.films_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", BaseLoadingView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    // A plain lookup, so the field is null when the layout has no filter container, unlike the
    // required views above, which fail instead.
    target.filterContainer = source.findViewById(R.id.filter_container);
    target.tabLayout = Utils.findOptionalViewAsType(source, R.id.titles_tab_layout, "field 'tabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReloadClick'");
    btnReloadView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers a single
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick(p0);
      }
    });
    // Resolved once at bind time from the view's context; being a plain int, it is left as is on
    // unbind.
    target.backgroundColor = ContextCompat.getColor(source.getContext(), R.color.browse_detail_list_bg_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseFilmsDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.errorView = null;
    target.filterContainer = null;
    target.tabLayout = null;

    // Detaching the listener stops the button from keeping a reference to the cleared view.
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
  }
}
