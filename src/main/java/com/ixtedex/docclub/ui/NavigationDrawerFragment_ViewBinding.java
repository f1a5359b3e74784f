/*
 * Finds the fragment's views in the inflated source view, assigns them to its fields, and attaches
 * debouncing click listeners that call its handler methods. The fragment's ButterKnife.bind call
 * creates an instance; unbind reverses both steps and can run only once. Each lookup's description
 * string names the field or method it serves, so a failed lookup can say which binding broke.
 */
package com.ixtedex.docclub.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class NavigationDrawerFragment_ViewBinding<T extends NavigationDrawerFragment> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept here so unbind can detach its listener; a field set to null does not
   * reach the view itself.
   */
  private View view2131821150;

  private View view2131821105;

  private View view2131820953;

  private View view2131820952;

  private View view2131820954;

  @UiThread
  public NavigationDrawerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image, "field 'imageView'", FixedRatioImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", BaseTextView.class);
    target.episodeProgress = Utils.findRequiredViewAsType(source, R.id.episode_progress, "field 'episodeProgress'", ProgressBar.class);
    // This one view serves as both the continueWatchItem field and the onRowClicked click target.
    view = Utils.findRequiredView(source, R.id.continue_watching_item, "field 'continueWatchItem' and method 'onRowClicked'");
    target.continueWatchItem = Utils.castView(view, R.id.continue_watching_item, "field 'continueWatchItem'", RelativeLayout.class);
    view2131821150 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap runs
    // a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked();
      }
    });
    target.continueWatchingText = Utils.findRequiredViewAsType(source, R.id.continue_watching_text, "field 'continueWatchingText'", BaseTextView.class);
    // This view has no field; it is looked up only to attach onEpisodeClicked.
    view = Utils.findRequiredView(source, R.id.btn_play, "method 'onEpisodeClicked'");
    view2131821105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEpisodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sdn_login, "method 'onLoginClicked'");
    view2131820953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sdn_upgrade, "method 'onUpgradeFromFreeClicked'");
    view2131820952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpgradeFromFreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sdn_register, "method 'onJoinClicked'");
    view2131820954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;
    target.episodeProgress = null;
    target.continueWatchItem = null;
    target.continueWatchingText = null;

    // Removing listeners releases the references to the fragment that each anonymous listener
    // holds.
    view2131821150.setOnClickListener(null);
    view2131821150 = null;
    view2131821105.setOnClickListener(null);
    view2131821105 = null;
    view2131820953.setOnClickListener(null);
    view2131820953 = null;
    view2131820952.setOnClickListener(null);
    view2131820952 = null;
    view2131820954.setOnClickListener(null);
    view2131820954 = null;

    // Marks the binding as cleared; the check at the top of unbind reads it.
    this.target = null;
  }
}
