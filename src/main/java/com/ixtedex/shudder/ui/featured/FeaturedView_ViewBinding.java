/*
 * Connects FeaturedView's annotated fields to the views found in its layout and routes the reload
 * button's clicks to onReloadClick. unbind clears those references and the click listener again.
 */
package com.ixtedex.shudder.ui.featured;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.R;
import com.peldavan.android.common.ui.views.BaseLoadingView;

public class FeaturedView_ViewBinding implements Unbinder {
  private FeaturedView target;

  private View btnReload;

  @UiThread
  public FeaturedView_ViewBinding(FeaturedView target) {
    // The view itself is the root that is searched for the child views.
    this(target, target);
  }

  @UiThread
  public FeaturedView_ViewBinding(FeaturedView target, View source) {
    this.target = target;

    // The required lookups throw when a view id is missing or has the wrong type, which names the
    // field in the message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", BaseLoadingView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.rootRecyclerView = Utils.findRequiredViewAsType(source, R.id.featured_recycler_view, "field 'rootRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReloadClick'");
    btnReload = view;
    // The debouncing listener ignores clicks that follow too quickly, so a burst of taps triggers
    // a single reload.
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
    FeaturedView target = this.target;
    // Unbinding a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.errorView = null;
    target.rootRecyclerView = null;

    btnReload.setOnClickListener(null);
    btnReload = null;
  }
}
