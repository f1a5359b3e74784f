/*
 * Fills OnboardingPageViewHolder's two view fields from the item view and clears them on unbind.
 */
package com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;

public class OnboardingPageViewHolder_ViewBinding implements Unbinder {
  private OnboardingPageViewHolder target;

  public OnboardingPageViewHolder_ViewBinding(OnboardingPageViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the id is absent, which is why bindItem checks
    // loginButton before attaching its listener.
    target.loginButton = Utils.findOptionalViewAsType(source, R.id.login_button, "field 'loginButton'", BaseTextView.class);
    target.descriptionTextView = Utils.findOptionalViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingPageViewHolder target = this.target;
    // Refuses to run when no target is held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginButton = null;
    target.descriptionTextView = null;

  }
}
