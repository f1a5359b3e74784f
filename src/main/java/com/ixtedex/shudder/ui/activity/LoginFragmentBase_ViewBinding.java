/*
 * Connects LoginFragmentBase to its inflated layout. The constructor finds both inputs, the
 * sign-in button and the join link by id, assigns them to the fragment's fields, and attaches
 * listeners that call login, replaceToRegisterScreen and forgotPassword. The clicked views are
 * kept in fields so unbind can detach their listeners and drop every reference, and unbind may run
 * only once.
 */
package com.ixtedex.shudder.ui.activity;

import android.view.View;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseEditText;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public class LoginFragmentBase_ViewBinding implements Unbinder {
  private LoginFragmentBase target;

  private View view2131427506;

  private View view2131427505;

  private View view2131427502;

  public LoginFragmentBase_ViewBinding(final LoginFragmentBase target, View source) {
    this.target = target;

    View view;
    // The inputs are optional lookups and may be null, but the three clickable views that follow
    // must exist because setOnClickListener is called on them directly.
    target.emailUsernameInput = Utils.findOptionalViewAsType(source, R.id.email_username_input, "field 'emailUsernameInput'", BaseAutoCompleteTextView.class);
    target.passwordInput = Utils.findOptionalViewAsType(source, R.id.password_input, "field 'passwordInput'", BaseEditText.class);
    view = source.findViewById(R.id.sign_in_button);
    target.loginButton = Utils.castView(view, R.id.sign_in_button, "field 'loginButton'", BaseButton.class);
    view2131427506 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.login();
      }
    });
    view = source.findViewById(R.id.join_us_button);
    target.joinButton = Utils.castView(view, R.id.join_us_button, "field 'joinButton'", BaseTextView.class);
    view2131427505 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.replaceToRegisterScreen();
      }
    });
    // The forgot-password view only gets a listener and has no field on the fragment.
    view = source.findViewById(R.id.forgot_password_button);
    view2131427502 = view;
    view.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragmentBase target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailUsernameInput = null;
    target.passwordInput = null;
    target.loginButton = null;
    target.joinButton = null;

    // Removing the listeners keeps later clicks from calling into a fragment whose bindings are
    // gone.
    view2131427506.setOnClickListener(null);
    view2131427506 = null;
    view2131427505.setOnClickListener(null);
    view2131427505 = null;
    view2131427502.setOnClickListener(null);
    view2131427502 = null;
  }
}
