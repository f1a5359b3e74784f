/*
 * ButterKnife binding created when SettingsFragment calls ButterKnife.bind. It finds the required
 * views in the inflated layout, assigns them to the fragment's fields, and attaches debounced
 * click listeners that call onCopyFCMClicked and logout. unbind clears those fields and listeners,
 * and it can run only once: a second call throws.
 */
package com.ixtedex.docclub.ui.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener after the target's field has been cleared.
   */
  private View fcmCopyBtnView;

  private View logoutView;

  @UiThread
  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // description string goes into that message.
    target.username = Utils.findRequiredViewAsType(source, R.id.username_value, "field 'username'", BaseTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'email'", BaseTextView.class);
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.version_info, "field 'versionInfo'", TextView.class);
    // One lookup serves both the field and the click method bound to this id.
    view = Utils.findRequiredView(source, R.id.fcm_copy_btn, "field 'fcmCopyBtn' and method 'onCopyFCMClicked'");
    target.fcmCopyBtn = Utils.castView(view, R.id.fcm_copy_btn, "field 'fcmCopyBtn'", Button.class);
    fcmCopyBtnView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyFCMClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.username = null;
    target.email = null;
    target.versionInfo = null;
    target.fcmCopyBtn = null;

    fcmCopyBtnView.setOnClickListener(null);
    fcmCopyBtnView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
