/*
 * Links the OK button of a ForgotPasswordFragmentWarning layout to forgotPassword through a
 * SingleClickListener, and removes that link in unbind.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import android.view.View;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;

import butterknife.internal.Utils;

import ui.clicks.SingleClickListener;

public class ForgotPasswordFragmentWarning_ViewBinding implements Unbinder {
  private ForgotPasswordFragmentWarning target;

  private View okButton;

  public ForgotPasswordFragmentWarning_ViewBinding(final ForgotPasswordFragmentWarning target,
      View source) {
    this.target = target;

    View view;
    // Throws if ok_btn is missing from the layout; the string names the method in that error.
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'forgotPassword'");
    okButton = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View clicked) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragmentWarning target = this.target;
    // Clearing target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    okButton.setOnClickListener(null);
    okButton = null;
  }
}
