/*
 * Connects RegisterActivity's view fields and click handlers to an inflated view tree, and undoes
 * that connection. The constructor looks up each required view by id and casts it to the field's
 * type. For the create-account and login views it also installs debounced listeners that call
 * createAccount and replaceToLoginScreen. It then reads the two link label strings from resources.
 * unbind nulls the view fields, detaches both listeners and clears the target, and may be called
 * only once.
 */
package com.ixtedex.docclub.ui.auth;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {

  /**
   * Set in the constructor and nulled by unbind; a null target is how a second unbind is detected.
   */
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove the listeners added here.
   */
  private View view2131820788;

  private View view2131820786;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw with the quoted field description when an id is missing,
    // so a layout lacking any of these views fails here instead of leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.auth_content, "field 'contentView'");
    target.usernameInput = Utils.findRequiredViewAsType(source, R.id.common__input_username, "field 'usernameInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.common__input_email, "field 'emailInput'", AutoCompleteTextView.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.common__input_password, "field 'passwordInput'", EditText.class);
    // One view serves both the registrationButton field and the createAccount click, so it is
    // looked up once and then cast separately.
    view = Utils.findRequiredView(source, R.id.btn_create_account, "field 'registrationButton' and method 'createAccount'");
    target.registrationButton = Utils.castView(view, R.id.btn_create_account, "field 'registrationButton'", Button.class);
    view2131820788 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first, so a rapid double tap calls createAccount only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_to_login, "field 'loginButton' and method 'replaceToLoginScreen'");
    target.loginButton = Utils.castView(view, R.id.btn_go_to_login, "field 'loginButton'", BaseTextView.class);
    view2131820786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceToLoginScreen();
      }
    });
    target.privacyPolicyText = Utils.findRequiredViewAsType(source, R.id.privacy_policy_text, "field 'privacyPolicyText'", BaseTextView.class);
    // The string fields are read from the source view's resources, so they follow that view's
    // configuration.
    Resources res = source.getResources();
    target.privacyPolicyString = res.getString(R.string.register_privacy_policy);
    target.termsOfUseString = res.getString(R.string.register_terms_of_use);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.contentView = null;
    target.usernameInput = null;
    target.emailInput = null;
    target.passwordInput = null;
    target.registrationButton = null;
    target.loginButton = null;
    target.privacyPolicyText = null;

    // Listeners are removed before the references are dropped; otherwise the buttons would keep
    // calling into the old activity.
    view2131820788.setOnClickListener(null);
    view2131820788 = null;
    view2131820786.setOnClickListener(null);
    view2131820786 = null;

    this.target = null;
  }
}
