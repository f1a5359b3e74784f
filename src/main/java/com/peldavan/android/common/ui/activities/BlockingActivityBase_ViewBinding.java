/*
 * Binds BlockingActivityBase's logo, icon, title, description and upgrade button from a root view
 * into the activity's fields, and routes upgrade clicks to onButtonClick through a debouncing
 * listener. unbind reverses both steps, and it may run only once per binding.
 */
package com.peldavan.android.common.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peldavan.common.R;

public class BlockingActivityBase_ViewBinding implements Unbinder {
  private BlockingActivityBase target;

  private View btnUpgradeView;

  @UiThread
  public BlockingActivityBase_ViewBinding(BlockingActivityBase target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockingActivityBase_ViewBinding(final BlockingActivityBase target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The button is looked up once as a plain View so it can be kept for unbind and also cast into
    // the typed field.
    view = Utils.findRequiredView(source, R.id.btn_upgrade, "field 'upgradeBtn' and method 'onButtonClick'");
    target.upgradeBtn = Utils.castView(view, R.id.btn_upgrade, "field 'upgradeBtn'", Button.class);
    // Held separately because unbind clears target.upgradeBtn but still has to remove the click
    // listener from this view.
    btnUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockingActivityBase target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.icon = null;
    target.title = null;
    target.description = null;
    target.upgradeBtn = null;

    btnUpgradeView.setOnClickListener(null);
    btnUpgradeView = null;
  }
}
