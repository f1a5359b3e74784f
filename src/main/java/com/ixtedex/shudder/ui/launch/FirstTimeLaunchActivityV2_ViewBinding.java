/*
 * Binds FirstTimeLaunchActivityV2's views and strings into its fields and routes clicks on five
 * buttons to its handler methods through debouncing listeners. The constructor must run after the
 * activity's layout is set, since it looks every view up from the given root. The clicked views
 * are also kept here so unbind can detach their listeners. unbind nulls the activity's view fields
 * and may be called only once.
 */
package com.ixtedex.shudder.ui.launch;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.R;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public class FirstTimeLaunchActivityV2_ViewBinding implements Unbinder {
  private FirstTimeLaunchActivityV2 target;

  /**
   * These five references exist only so unbind can remove the click listeners set on them.
   */
  private View exploreView;

  private View chooseEnvironmentView;

  private View reloadView;

  private View loginView;

  private View registerView;

  @UiThread
  public FirstTimeLaunchActivityV2_ViewBinding(FirstTimeLaunchActivityV2 target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstTimeLaunchActivityV2_ViewBinding(final FirstTimeLaunchActivityV2 target, View source) {
    this.target = target;

    View view;
    // This lookup and the optional ones leave the field null when the layout lacks the view.
    // Required lookups throw and name the field or method, so dropping such a view from a layout
    // fails here at bind time.
    target.errorFallbackView = source.findViewById(R.id.error_image_fallback);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.containerView = Utils.findOptionalViewAsType(source, R.id.container, "field 'containerView'", ViewGroup.class);
    target.contentRoot = Utils.findRequiredViewAsType(source, R.id.content_root, "field 'contentRoot'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_explore, "method 'onExploreClicked'");
    target.exploreButton = view;
    exploreView = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // rapid double tap runs onExploreClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExploreClicked();
      }
    });
    target.indicator = Utils.findOptionalViewAsType(source, R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.full_screen_loading_view, "field 'loadingView'", BaseLoadingView.class);
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    view = Utils.findRequiredView(source, R.id.choose_environment_btn, "field 'chooseEnvironmentBtn' and method 'onChooseEnvironmentClicked'");
    // castView throws if the view is not an ExtendedFloatingActionButton.
    target.chooseEnvironmentBtn = Utils.castView(view, R.id.choose_environment_btn, "field 'chooseEnvironmentBtn'", ExtendedFloatingActionButton.class);
    chooseEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseEnvironmentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReloadClick'");
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // The string fields come from the root view's context resources, and unbind leaves them set.
    Resources res = source.getContext().getResources();
    target.swipeToExplore = res.getString(R.string.swipe_to_explore_more);
    target.swipeToSeeMore = res.getString(R.string.swipe_to_see_more);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstTimeLaunchActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw instead of running again.
    this.target = null;

    target.errorFallbackView = null;
    target.recyclerView = null;
    target.containerView = null;
    target.contentRoot = null;
    target.exploreButton = null;
    target.indicator = null;
    target.loadingView = null;
    target.errorView = null;
    target.chooseEnvironmentBtn = null;

    // Detaching each listener drops its hold on the activity, which it reaches through the
    // captured target.
    exploreView.setOnClickListener(null);
    exploreView = null;
    chooseEnvironmentView.setOnClickListener(null);
    chooseEnvironmentView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
