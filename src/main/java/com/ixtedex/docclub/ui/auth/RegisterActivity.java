/*
 * Runs the account-creation screen. onCreate binds the views, wires the injected error handler,
 * email suggestion adapter and input validator, logs a screen view, and makes the terms and
 * privacy notice clickable. Tapping the create button or submitting from the password field both
 * end in createAccount, which records an analytics event and, only when every registered rule
 * passes, builds credentials and hands them to the authentication client. The returned Disposable
 * is kept in a CompositeDisposable that onDestroy clears, after which it also unbinds the error
 * handler. The login link replaces this screen with the login screen and finishes it.
 */
package com.ixtedex.docclub.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.authentication.AuthenticationClient;
import com.ixtedex.shudder.common.authentication.RegistrationCredentials;
import com.common.android.lib.authentication.RegistrationErrorHandler;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.module.util.EmailArrayAdapter;
import com.common.android.lib.module.util.validator.EditTextValidator;
import com.ixtedex.shudder.common.util.ImeUtils;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Injected fields are package-private so the injection adapter in the same package can assign
 * them; the view fields and the two link label strings are filled by ButterKnife.bind in onCreate.
 */
public class RegisterActivity extends DocClubActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.auth_content)
    View contentView;

    @BindView(R.id.common__input_username)
    EditText usernameInput;

    @BindView(R.id.common__input_email)
    AutoCompleteTextView emailInput;

    @BindView(R.id.common__input_password)
    EditText passwordInput;

    @BindView(R.id.btn_create_account)
    Button registrationButton;

    @BindView(R.id.btn_go_to_login)
    BaseTextView loginButton;

    @BindView(R.id.privacy_policy_text)
    BaseTextView privacyPolicyText;

    @BindString(R.string.register_privacy_policy)
    String privacyPolicyString;

    @BindString(R.string.register_terms_of_use)
    String termsOfUseString;

    @Inject
    AuthenticationClient authenticationClient;

    @Inject
    RegistrationErrorHandler errorHandler;

    @Inject
    EmailArrayAdapter emailArrayAdapter;

    @Inject
    EditTextValidator validator;

    @Inject
    AppCache appCache;

    @Inject
    Tracker tracker;

    /**
     * Collects registration subscriptions; clear in onDestroy disposes them while leaving the
     * container itself usable.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must happen right after setContentView and before any view field is used below;
        // otherwise the toolbar, inputs and notice text would still be null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar can return null, so the title and the close-style up icon are set
        // only when an action bar exists.
        if (actionBar != null) {
            actionBar.setTitle(R.string.title_create_account);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        }

        NewRelic.startInteraction("Register Screen");
        // The error handler receives the content view here and is unbound in onDestroy, so the two
        // calls span the activity's lifetime.
        errorHandler.bind(contentView);
        emailInput.setAdapter(emailArrayAdapter);
        // Rules are registered before the user can press the create button, because createAccount
        // relies on validator.isValid covering all three inputs.
        setupValidation();
        setupImeActions();

        tracker.setScreenName("/android_native/modal/register/");
        tracker.send(new HitBuilders.AppViewBuilder().build());

        // The login link text is parsed as HTML, so markup in the string resource is rendered
        // rather than shown literally.
        loginButton.setText(Html.fromHtml(getString(R.string.login_link_button_text)));
        getWindow().setBackgroundDrawableResource(R.drawable.bg_signup);

        handlePrivacyPolicyText();
    }

    /**
     * Formats the notice with the terms and privacy labels inserted, finds where each label
     * occurs, and attaches a span over that range that opens a web page. For example, if the terms
     * label starts at index 30 and is 12 characters long, the first span covers 30 to 42.
     */
    private void handlePrivacyPolicyText() {
        final SpannableString ss = new SpannableString(getString(R.string.register_privacy_policy_text, termsOfUseString, privacyPolicyString));

        final String firstLink = termsOfUseString;
        final String secondLink = privacyPolicyString;

        // indexOf returns the first occurrence only, so if a label's text also appears earlier in
        // the notice, the span lands on that earlier copy.
        final int firstIndex = ss.toString().indexOf(firstLink);
        final int secondIndex = ss.toString().indexOf(secondLink);

        final ClickableSpan termsOfUseClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streaming.example/terms-of-use")));
            }
        };

        final ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streaming.example/privacy-policy")));
            }
        };

        ss.setSpan(termsOfUseClick, firstIndex, firstIndex + firstLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacyPolicyClick, secondIndex, secondIndex + secondLink.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod the TextView ignores touches on ClickableSpans, so setting it
        // is what makes the links respond; SPANNABLE keeps the spans in the stored text.
        privacyPolicyText.setLinksClickable(true);
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyText.setText(ss, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onDestroy() {
        // Clearing the subscriptions disposes any registration still running once the activity is
        // gone, and the keyboard is hidden from the email field in case it is still open.
        super.onDestroy();
        errorHandler.unbind();
        subscriptions.clear();
        ImeUtils.hideKeyboard(emailInput);
    }

    private void setupImeActions() {
        // The enter key code is passed as the IME action id, and the register string becomes the
        // label on the keyboard's action key.
        passwordInput.setImeActionLabel(getString(R.string.register), KeyEvent.KEYCODE_ENTER);

        // actionId is ignored, so any editor action from the password field submits, except the
        // key-up half of a hardware key press. Returning true consumes it.
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null || event.getAction() != KeyEvent.ACTION_UP) {
                    createAccount();
                }
                return true;
            }
        });
        // On entry, focus goes to the email field and the keyboard opens there.
        ImeUtils.showKeyboardFocusedOn(emailInput);
    }

    /**
     * Registers three rules, each paired with the message used when it fails: a username of three
     * or more characters ("ab" fails, "abc" passes), a non-empty password, and an email matching
     * the platform's email address pattern. createAccount proceeds only when the validator reports
     * all three valid.
     */
    private void setupValidation() {
        validator.addValidationItem(usernameInput, new EditTextValidator.OnValidationListener() {
            @Override
            public boolean isValid(String currentText) {
                return currentText.length() >= 3;
            }
        }, getString(R.string.short_username));

        validator.addValidationItem(passwordInput, new EditTextValidator.OnValidationListener() {
            @Override
            public boolean isValid(String currentText) {
                return currentText.length() > 0;
            }
        }, getString(R.string.password_empty));

        validator.addValidationItem(emailInput, new EditTextValidator.OnValidationListener() {
            @Override
            public boolean isValid(String currentText) {
                return Patterns.EMAIL_ADDRESS.matcher(currentText).matches();
            }
        }, getString(R.string.invalid_email));
    }

    @OnClick(R.id.btn_create_account)
    void createAccount() {
        this.tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Authentication")
                .setAction("register_account")
                .setLabel(emailInput.getText().toString())
                .build());

        if (validator.isValid()) {
            final RegistrationCredentials.Builder registrationCredsBuilder = new RegistrationCredentials.Builder();
            registrationCredsBuilder.setUsername(usernameInput.getText().toString());
            registrationCredsBuilder.setPassword(passwordInput.getText().toString());
            registrationCredsBuilder.setEmail(emailInput.getText().toString());

            // The button is made unclickable before the request starts, so a second tap cannot
            // submit again; the same button is passed to register along with the credentials.
            this.registrationButton.setClickable(false);

            // register receives the activity, the button and the built credentials, and its
            // Disposable is added to subscriptions so onDestroy can dispose it.
            final Disposable subscription =
                    authenticationClient.register(this, registrationButton, registrationCredsBuilder.build());
            subscriptions.add(subscription);
        }
    }

    @OnClick(R.id.btn_go_to_login)
    void replaceToLoginScreen() {
        // finish removes this screen from the task, so going back from the login screen does not
        // return here.
        startActivity(LoginActivity.createIntent(this));
        finish();
    }

    /**
     * Builds an explicit intent with no extras for starting this screen.
     */
    public static Intent createIntent(final Context context) {
        final Intent registerIntent = new Intent(context, RegisterActivity.class);
        return registerIntent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, shown as a close icon, behaves like the back key; any other
        // item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
