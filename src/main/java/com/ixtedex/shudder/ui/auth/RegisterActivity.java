/*
 * Drives the sign-up screen: it injects dependencies, binds views, and enables the create-account
 * button only once both email and password are non-empty. Text changes arrive through debounced Rx
 * streams held in one CompositeDisposable, which also holds the sign-up subscription and is
 * cleared in onDestroy. Account creation starts from the button or from the password field's
 * keyboard action. It runs the registered email and password rules, then hands a built AuthRequest
 * to the injected presenter. A legal notice line gets three clickable spans that open fixed web
 * pages.
 */
package com.ixtedex.shudder.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.collections.RegisterScreen;
import app.analytics2.Analytics;
import app.common.Validators;
import passwords.PasswordCheck;
import app.deeplink.ActivityLinks;
import app.deeplink.KeyboardUtils;
import app.deeplink.ToastMessage;
import app.widget.rx.EditTextObservable;
import activity.ActivityModule;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.authentication.AuthRequest;
import com.ixtedex.shudder.common.authentication.FacebookLoginHandler;
import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import session.UserSession;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegisterActivity extends BaseVideoActivity {
    @Inject LoginPresenter signUpPresenter;
    @Inject Analytics.AnalyticsTracker trackingManager;
    @Inject EmailAdapter emailAdapter;
    @Inject FacebookLoginHandler facebookLoginHandler;
    @Inject Validator validator;

    /**
     * Taken from the UserSession singleton in onCreate rather than injected.
     */
    UserSession userSession;
    @BindView(R.id.content_view) View contentView;
    @BindView(R.id.email_input) AutoCompleteTextView emailInput;
    @BindView(R.id.password_input) EditText passwordInput;
    @BindView(R.id.registration_button) Button registrationButton;
    @BindView(R.id.login_button) BaseTextView loginButton;
    @BindView(R.id.privacy_and_policy_text) BaseTextView privacyPolicyText;

    /**
     * These three labels are both formatted into the legal notice and searched for in it, so each
     * must appear verbatim in the notice text.
     */
    @BindString(R.string.preferences_about_privacy) String privacyPolicyString;
    @BindString(R.string.terms_of_service_link) String termsOfUseString;
    @BindString(R.string.cookie_policy_text) String cookiePolicyString;

    /**
     * Owns every Rx subscription the screen starts; clear() in onDestroy disposes them so no
     * callback touches views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .injectRegisterActivity(this);
        super.onCreate(savedInstanceState);
        userSession = UserSession.getInstance();
        setContentView(R.layout.drawer_home);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Needs contentView, so it has to come after ButterKnife.bind.
        facebookLoginHandler.bindViews(contentView);
        emailInput.setAdapter(emailAdapter);
        setupInputValidators();
        setupPasswordImeAction();
        // Logs the register screen view to the two listed analytics providers, tagged with both
        // streaming services.
        trackingManager.reportEvent(
            new RegisterScreen(),
            new HashSet<>(
                    Arrays.asList(
                            Analytics.AnalyticsProvider.ProviderType.NEW_RELIC,
                            Analytics.AnalyticsProvider.ProviderType.APPSFLYER)),
            new HashSet<>(
                    Arrays.asList(
                            Analytics.StreamingService.SUNDANCE,
                            Analytics.StreamingService.SHUDDER)));

        // The string resource holds markup, which Html.fromHtml renders as styled text.
        loginButton.setText(Html.fromHtml(getString(R.string.login_signin_link)));

        // Starts disabled; only the text-change handlers below can enable it.
        registrationButton.setEnabled(false);
        // Each stream waits until typing pauses for 500 ms before emitting, then switches to the
        // main thread because the handler touches views. For example, typing five characters
        // quickly yields one call about half a second after the last key.
        disposables.add(EditTextObservable.textChanges(emailInput)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEmailTextChanged, RegisterActivity::onStartupError));
        disposables.add(EditTextObservable.textChanges(passwordInput)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPasswordTextChanged, RegisterActivity::handlePasswordError));

        setupLegalLinks();
    }

    /**
     * Builds the legal notice from its format string and attaches one ClickableSpan per label,
     * found by its first occurrence in the text. If a label isn't present, indexOf gives -1 and
     * setSpan throws, so the format must keep all three.
     */
    private void setupLegalLinks() {
        String toc = getString(R.string.legal_notice, termsOfUseString, privacyPolicyString, cookiePolicyString);
        SpannableString spannableString = new SpannableString(toc);
        String privacyPolicy = privacyPolicyString;
        String termsOfUse = termsOfUseString;
        String cookiePolicy = cookiePolicyString;

        int termsOfUseStart = spannableString.toString().indexOf(termsOfUse);
        int privacyPolicyStart = spannableString.toString().indexOf(privacyPolicy);
        int cookiePolicyStart = spannableString.toString().indexOf(cookiePolicy);
        ClickableSpan privacyView;
        ClickableSpan termsOfUseView;
        ClickableSpan cookiePolicyView;

        termsOfUseView = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openInBrowser("https://www.media-group.example/terms-of-use");
            }
        };

        privacyView = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openInBrowser("https://www.media-group.example/privacy-policy");
            }
        };

        cookiePolicyView = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openInBrowser("https://www.media-group.example/cookies-2");
            }
        };


        // Each span covers exactly its label: start is the found index and end is start plus the
        // label length, e.g. a 12-character label found at index 30 spans 30 to 42.
        spannableString.setSpan(
                termsOfUseView,
                termsOfUseStart,
                termsOfUseStart + termsOfUse.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                privacyView,
                privacyPolicyStart,
                privacyPolicyStart + privacyPolicy.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(
                cookiePolicyView,
                cookiePolicyStart,
                cookiePolicyStart + cookiePolicy.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);



        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // spans render but don't respond.
        privacyPolicyText.setLinksClickable(true);
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());

        privacyPolicyText.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onDestroy() {
        // Detaches the login handler's views and disposes pending text and sign-up subscriptions,
        // then hides the keyboard tied to the email field.
        super.onDestroy();
        facebookLoginHandler.unbindViews();
        disposables.clear();
        KeyboardUtils.hideKeyboard(emailInput);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The toolbar's up button behaves like back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves focus off the email field to the container each time the screen resumes;
        // requestFocus only takes effect if contentView is focusable.
        emailInput.clearFocus();
        contentView.requestFocus();
    }

    /**
     * Reads both fields' current text instead of the emitted value, so the email and password
     * streams reach the same decision. Example: email filled and password empty keeps the button
     * disabled; once a password is typed, the next debounced emission enables it.
     */
    private void onEmailTextChanged(String emailInputText) {
        if (TextUtils.isEmpty(emailInput.getText()) ||
                TextUtils.isEmpty(passwordInput.getText())) {
            registrationButton.setEnabled(false);
        } else {
            registrationButton.setEnabled(true);
        }
    }

    /**
     * Same rule as onEmailTextChanged, triggered by the password stream.
     */
    private void onPasswordTextChanged(String passwordInputText) {
        if (TextUtils.isEmpty(emailInput.getText()) ||
                TextUtils.isEmpty(passwordInput.getText())) {
            registrationButton.setEnabled(false);
        } else {
            registrationButton.setEnabled(true);
        }
    }

    private static void handlePasswordError(Throwable throwable) {

    }

    /**
     * Any editor action on the password field, not just Enter, starts account creation and is
     * consumed; a hardware key press starts it on key down only. It runs even while the button is
     * disabled, but the validator still has to pass.
     */
    private void setupPasswordImeAction() {
        // Labels the keyboard's action key with the create-account text; the id given here is
        // reported as actionId, which the listener ignores.
        passwordInput.setImeActionLabel(getString(R.string.create_account), KeyEvent.KEYCODE_ENTER);
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null || event.getAction() != KeyEvent.ACTION_UP) {
                    createAccount();
                }
                return true;
            }
        });
    }

    /**
     * Registers the rules that validator.validate() checks in createAccount; each rule ties a
     * field to a check and the error text used when it fails.
     */
    private void setupInputValidators() {
        validator.addRule(passwordInput, new Validator.StringCheck() {
            @Override
            public boolean check(String s) {
                return PasswordCheck.isValid(s);
            }
        }, getString(R.string.login_error_password_short));

        validator.addRule(emailInput, new Validator.StringCheck() {
            @Override
            public boolean check(String s) {
                return Validators.isValidEmail(s);
            }
        }, getString(R.string.login_error_invalid_email));
    }

    /**
     * Opens the URL through ActivityLinks, passing a toast message built from the open_browser
     * string.
     */
    private void openInBrowser(String url) {
        ActivityLinks.openUrl(
                this,
                url,
                new ToastMessage(this, R.string.open_browser));
    }

    private static void onStartupError(Throwable throwable) {
    }

    /**
     * Finishes this activity after starting login, so back from login doesn't return here.
     */
    @OnClick(R.id.login_button) void replaceToLoginScreen() {
        startActivity(LoginActivity.newIntent(this));
        finish();
    }

    @OnClick(R.id.registration_button) void createAccount() {
        // Hides the keyboard before validation, whatever its result.
        KeyboardUtils.hideKeyboard(emailInput);
        String secondsFromEpoch = "";
        try {
            // System.currentTimeMillis gives milliseconds since the epoch, so the text placed in
            // the username changes on every attempt.
            secondsFromEpoch = String.valueOf(System.currentTimeMillis());
        } catch (IllegalArgumentException e) {
        }

        // Nothing is sent unless every registered rule passes.
        if (validator.validate()) {
            AuthRequest.Builder builder = new AuthRequest.Builder();
            // the username is generated from the current time
            builder.setUsername(getString(R.string.registration_invalid_input, secondsFromEpoch));
            builder.setPassword(passwordInput.getText().toString());
            builder.setEmail(emailInput.getText().toString());

            // Blocks repeat taps while sign-up runs; the presenter receives the button, and
            // nothing here makes it clickable again.
            registrationButton.setClickable(false);
            final Disposable subscription = signUpPresenter.signUp(
                    this,
                    registrationButton,
                    builder.build());
            // Tracked so onDestroy disposes an unfinished sign-up.
            disposables.add(subscription);
        }
    }
}
