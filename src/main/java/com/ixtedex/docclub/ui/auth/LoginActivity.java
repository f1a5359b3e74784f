/*
 * Shows a login form that validates the username and password, hands valid credentials to
 * AuthenticationClient, and links to a forgot-password fragment and to registration. onCreate
 * binds views before wiring the email adapter, validators and keyboard actions, because each of
 * those needs the bound fields; it also records a screen view for analytics. Login starts from the
 * login button or from the done or next key on the password field, and both paths go through
 * login(), where the validator check gates the request. The Disposable from each login attempt is
 * kept in subscriptions and cleared in onDestroy.
 */
package com.ixtedex.docclub.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.module.util.EmailArrayAdapter;
import com.common.android.lib.module.util.validator.EditTextValidator;
import com.ixtedex.shudder.common.util.ImeUtils;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseEditText;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public class LoginActivity extends DocClubActivity {

  @Inject InputMethodManager inputMethodManager;
  @Inject EditTextValidator validator;
  @Inject Tracker tracker;
  @Inject EmailArrayAdapter emailArrayAdapter;
  @Inject AuthenticationClient authenticationClient;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.common__input_username)
  BaseAutoCompleteTextView emailUsernameInput;

  @BindView(R.id.common__input_password)
  BaseEditText passwordInput;

  @BindView(R.id.btn_login)
  BaseButton loginButton;

  @BindView(R.id.btn_go_to_register)
  BaseTextView joinButton;

  /**
   * Holds the login requests so onDestroy can dispose them; clear disposes them but leaves the
   * container usable.
   */
  private final CompositeDisposable subscriptions = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    // Must follow setContentView, since binding looks up views in the inflated layout; toolbar and
    // the input fields are null before it.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(R.string.title_login);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
    }

    emailUsernameInput.setAdapter(emailArrayAdapter);

    setupValidation();
    setupImeActions();

    tracker.setScreenName("/android_native/modal/login/");
    tracker.send(new HitBuilders.AppViewBuilder().build());

    NewRelic.startInteraction("Login Screen");

    joinButton.setText(Html.fromHtml(getString(R.string.join_link_button_text)));

    getWindow().setBackgroundDrawableResource(R.drawable.bg_signup);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    subscriptions.clear();
    ImeUtils.hideKeyboard(emailUsernameInput);
  }

  private void setupImeActions() {
    passwordInput.setImeActionLabel(getString(R.string.login), EditorInfo.IME_ACTION_DONE);
    // Returns true for every action, so the editor event always counts as handled, even for
    // actions other than done or next, which do nothing here.
    passwordInput.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
        login();
      }
      return true;
    });

    ImeUtils.showKeyboardFocusedOn(emailUsernameInput);
  }

  private void setupValidation() {
    // Registers a rule that the username has at least 3 characters, e.g. "ab" (length 2) fails
    // with the short_username message while "abc" passes; the password rule below only requires a
    // non-empty value.
    validator.addValidationItem(emailUsernameInput,
        editText -> editText.length() >= 3,
        getString(R.string.short_username));

    validator.addValidationItem(passwordInput,
        editText -> editText.length() > 0,
        getString(R.string.password_empty));
  }

  @OnClick(R.id.btn_login)
  void login() {
    // Sent before validation, so every tap, including ones that fail validation, is counted with
    // the typed username as its label.
    tracker.send(new HitBuilders.EventBuilder()
        .setCategory("Authentication")
        .setAction("login")
        .setLabel(emailUsernameInput.getText().toString())
        .build());
    if (validator.isValid()) {

      inputMethodManager.hideSoftInputFromWindow(emailUsernameInput.getWindowToken(), 0);

      String username = emailUsernameInput.getText().toString();
      String password = passwordInput.getText().toString();

      // Hiding and disabling the button stops a second tap from starting another login; the same
      // button is passed to authenticationClient.login.
      loginButton.setClickable(false);
      loginButton.setVisibility(View.GONE);
      Disposable subscription = authenticationClient.login(LoginActivity.this, loginButton, username, password);
      subscriptions.add(subscription);
    }
  }

  @OnClick(R.id.btn_forgot_pass)
  public void forgotPassword() {
    // The four fade animations cover enter, exit, pop-enter and pop-exit, and addToBackStack(null)
    // lets back remove the fragment and show the form again.
    getSupportFragmentManager()
        .beginTransaction()
        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
            android.R.anim.fade_in, android.R.anim.fade_out)
        .replace(R.id.container, new ForgotPasswordFragment())
        .addToBackStack(null)
        .commit();
  }

  @OnClick(R.id.btn_go_to_register)
  public void replaceToRegisterScreen() {
    startActivity(RegisterActivity.createIntent(this));
    // Finishing removes the login screen, so pressing back from registration does not return here.
    finish();
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, LoginActivity.class);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar's up button, shown as a close icon, acts like back, so it first pops a shown
      // forgot-password fragment before closing the screen.
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }
}
