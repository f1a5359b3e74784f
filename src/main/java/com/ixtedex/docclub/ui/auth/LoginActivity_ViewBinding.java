/*
 * Connects LoginActivity's views and click handlers to its layout. The constructor finds each
 * required view in source, stores five of them on the target, and attaches debouncing click
 * listeners that call login, replaceToRegisterScreen and forgotPassword. The three clickable views
 * are also kept in fields so unbind can remove their listeners. unbind clears the target's view
 * fields, detaches those listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.ixtedex.docclub.ui.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseEditText;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the login button's listener; the two fields below do the same
   * for the register link and the forgot-password view.
   */
  private View view2131820764;

  private View view2131820779;

  private View view2131820778;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailUsernameInput = Utils.findRequiredViewAsType(source, R.id.common__input_username, "field 'emailUsernameInput'", BaseAutoCompleteTextView.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.common__input_password, "field 'passwordInput'", BaseEditText.class);
    // The login button is found once and serves both as a target field and as a click source;
    // castView checks that it is a BaseButton.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.btn_login, "field 'loginButton'", BaseButton.class);
    view2131820764 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
    // calls login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_register, "field 'joinButton' and method 'replaceToRegisterScreen'");
    target.joinButton = Utils.castView(view, R.id.btn_go_to_register, "field 'joinButton'", BaseTextView.class);
    view2131820779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceToRegisterScreen();
      }
    });
    // The forgot-password view has a handler but no field on the target, so unbind has no target
    // field to clear for it, only its listener.
    view = Utils.findRequiredView(source, R.id.btn_forgot_pass, "method 'forgotPassword'");
    view2131820778 = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.emailUsernameInput = null;
    target.passwordInput = null;
    target.loginButton = null;
    target.joinButton = null;

    view2131820764.setOnClickListener(null);
    view2131820764 = null;
    view2131820779.setOnClickListener(null);
    view2131820779 = null;
    view2131820778.setOnClickListener(null);
    view2131820778 = null;

    this.target = null;
  }
}
