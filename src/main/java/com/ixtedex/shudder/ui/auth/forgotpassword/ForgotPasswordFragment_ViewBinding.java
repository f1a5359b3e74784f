/*
 * Finds the email field, loading view and reset button in an inflated ForgotPasswordFragment
 * layout, assigns them to the fragment's fields, and routes button clicks to forgotPassword
 * through a SingleClickListener. unbind reverses this: it nulls the three fields and removes the
 * listener.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.ui.base.views.LoadingView;

import butterknife.internal.Utils;

import ui.clicks.SingleClickListener;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {

  private ForgotPasswordFragment target;

  private View forgotPasswordButton;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", AutoCompleteTextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    // One lookup serves both the forgotPasBtn field and the click handler; castView checks that
    // the view is a BaseButton.
    view = Utils.findRequiredView(source, R.id.forgot_btn, "field 'forgotPasBtn' and method 'forgotPassword'");
    target.forgotPasBtn = Utils.castView(view, R.id.forgot_btn, "field 'forgotPasBtn'", BaseButton.class);
    forgotPasswordButton = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View clicked) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // Clearing target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields stay null from here until a new binding is created.
    target.emailInput = null;
    target.loadingView = null;
    target.forgotPasBtn = null;

    forgotPasswordButton.setOnClickListener(null);
    forgotPasswordButton = null;
  }
}
