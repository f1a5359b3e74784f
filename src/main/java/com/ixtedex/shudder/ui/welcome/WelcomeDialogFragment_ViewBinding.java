/*
 * Connects a WelcomeDialogFragment to views found under a root view, and later releases them. The
 * constructor fills five view fields on the fragment. It then attaches click listeners to three
 * views, which forward to onComplete, onReloadClick and onAddAllTitles. Those three views are kept
 * so that unbind can detach their listeners after clearing the fields.
 */
package com.ixtedex.shudder.ui.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ui.clicks.SingleClickListener;
import butterknife.internal.Utils;

import com.ixtedex.shudder.ui.base.views.LoadingView;

public class WelcomeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared, so a
   * second unbind throws.
   */
  private WelcomeDialogFragment target;

  private View view2131427713;

  private View view2131427512;

  private View view2131427413;

  public WelcomeDialogFragment_ViewBinding(final WelcomeDialogFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is absent, and the typed ones also check its class, so
    // the layout must contain all of these views.
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131428426, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, 2131428009, "field 'loadingView'", LoadingView.class);
    target.errorView = Utils.findRequiredView(source, 2131427900, "field 'errorView'");
    target.contentRoot = Utils.findRequiredViewAsType(source, 2131427745, "field 'contentRoot'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, 2131428725, "field 'toolbar'", Toolbar.class);
    // This view is both the completeButton field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, 2131427713, "field 'completeButton' and method 'onComplete'");
    target.completeButton = Utils.castView(view, 2131427713, "field 'completeButton'", Button.class);
    view2131427713 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onComplete();
      }
    });
    // The reload handler receives the clicked view; the other two handlers get no argument.
    view = Utils.findRequiredView(source, 2131427512, "method 'onReloadClick'");
    view2131427512 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onReloadClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131427413, "method 'onAddAllTitles'");
    view2131427413 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onAddAllTitles();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingView = null;
    target.errorView = null;
    target.contentRoot = null;
    target.toolbar = null;
    target.completeButton = null;

    // The listeners are removed so the views stop calling into the fragment after it has been
    // released.
    view2131427713.setOnClickListener(null);
    view2131427713 = null;
    view2131427512.setOnClickListener(null);
    view2131427512 = null;
    view2131427413.setOnClickListener(null);
    view2131427413 = null;
  }

}
