/*
 * Binds LoginFragment's two input fields and its login and join buttons, and wires the login, join
 * and forgot-password views to login, replaceToRegisterScreen and forgotPassword. Every lookup is
 * required, so a layout missing any of these views fails while binding. The three clickable views
 * are kept in fields so unbind can remove their listeners. unbind also nulls the fragment's fields
 * and throws if it is called twice.
 */
package com.ixtedex.shudder.ui.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseEditText;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Keeps the login button view only so unbind can detach its listener.
   */
  private View view7f0b00ac;

  private View view7f0b00ab;

  private View view7f0b00a8;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.emailUsernameInput = Utils.findRequiredViewAsType(source, R.id.common__input_email, "field 'emailUsernameInput'", BaseAutoCompleteTextView.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.common__input_password, "field 'passwordInput'", BaseEditText.class);
    // One lookup serves both the field and the click handler; the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", BaseButton.class);
    view7f0b00ac = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not start two
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_register, "field 'joinButton' and method 'replaceToRegisterScreen'");
    target.joinButton = Utils.castView(view, R.id.btn_go_to_register, "field 'joinButton'", BaseTextView.class);
    view7f0b00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceToRegisterScreen();
      }
    });
    // The forgot-password view is bound for its click only and has no matching field in the
    // fragment.
    view = Utils.findRequiredView(source, R.id.btn_forgot_pass, "method 'forgotPassword'");
    view7f0b00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailUsernameInput = null;
    target.passwordInput = null;
    target.loginButton = null;
    target.joinButton = null;

    // Listeners are removed so the views no longer hold a reference to the fragment after
    // unbinding.
    view7f0b00ac.setOnClickListener(null);
    view7f0b00ac = null;
    view7f0b00ab.setOnClickListener(null);
    view7f0b00ab = null;
    view7f0b00a8.setOnClickListener(null);
    view7f0b00a8 = null;
  }
}
