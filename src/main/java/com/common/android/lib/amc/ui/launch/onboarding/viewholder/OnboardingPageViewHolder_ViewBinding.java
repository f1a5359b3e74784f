/*
 * Wires OnboardingPageViewHolder's view fields from a layout and clears them again. Both lookups
 * are optional, so a layout without a login button or a description leaves that field null instead
 * of failing.
 */
package com.common.android.lib.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.widget.BaseTextView;

public class OnboardingPageViewHolder_ViewBinding implements Unbinder {
  private OnboardingPageViewHolder target;

  @UiThread
  public OnboardingPageViewHolder_ViewBinding(OnboardingPageViewHolder target, View source) {
    this.target = target;

    target.loginButton = Utils.findOptionalViewAsType(source, R.id.btn_login, "field 'loginButton'", BaseTextView.class);
    target.descriptionTextView = Utils.findOptionalViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnboardingPageViewHolder target = this.target;
    // unbind may run only once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginButton = null;
    target.descriptionTextView = null;
  }
}
