/*
 * Login fragment that enables sign-in only while both inputs hold text, validates input on submit
 * and passes the credentials to LoginPresenter. Debounced text-change subscriptions live in
 * viewDisposables, which is cleared with the view, while the login request lives in disposables
 * until onDestroy. An email in the activity-scoped AuthViewModel pre-fills the input and is reset
 * when the view goes away. Forgot-password swaps in ForgotPasswordFragment on the back stack, and
 * the join button opens registration and finishes the activity.
 */
package com.ixtedex.shudder.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.Analytics.AnalyticsTracker;
import app.analytics2.Analytics.AnalyticsProvider.ProviderType;
import app.analytics2.Analytics.StreamingService;
import app.analytics.events.ForgotPasswordEvent;
import events.RegisterEvent;
import logging.Logger2;
import app.widget.rx.EditTextObservable;
import app.analytics.collections.LoginScreen;
import viewmodel.AuthViewModel;
import app.deeplink.KeyboardUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseEditText;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment;

import analytics.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginFragmentBase extends BaseVideoFragment {
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    EmailAdapter emailAdapter;
    @Inject
    Validator validator;
    @Inject
    InputMethodManager inputMethodManager;
    @Inject
    AppConfig configuration;
    @Inject
    AnalyticsTracker eventTracker;

    @BindView(R.id.email_username_input)
    BaseAutoCompleteTextView emailUsernameInput;
    @BindView(R.id.password_input)
    BaseEditText passwordInput;
    @BindView(R.id.sign_in_button)
    BaseButton loginButton;
    @BindView(R.id.join_us_button)
    BaseTextView joinButton;

    private AuthViewModel viewModel;

    /**
     * Holds the login request subscription, which outlives view recreation and is cleared only in
     * onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Holds the subscriptions tied to the current widgets, and onDestroyView clears them before
     * those widgets are gone.
     */
    private final CompositeDisposable viewDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_login, container, false);
        ButterKnife.bind(this, view);
        // If the fragment has no activity, viewModel stays null and both the pre-fill and the
        // later reset are skipped.
        if (getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(AuthViewModel.class);
        }
        if (viewModel != null && !TextUtils.isEmpty(viewModel.getEmail())) {
            emailUsernameInput.setText(viewModel.getEmail());
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter, validation rules and Done action are set up again each time this runs, and
        // the screen event goes to two analytics providers for two services.
        emailUsernameInput.setAdapter(emailAdapter);
        setupValidation();
        initPasswordInput();

        eventTracker.reportEvent(new LoginScreen(),
                new HashSet<>(Arrays.asList(
                        ProviderType.NEW_RELIC,
                        ProviderType.APPSFLYER
                )),
                new HashSet<>(Arrays.asList(
                        StreamingService.SUNDANCE,
                        StreamingService.SHUDDER
                )));

        joinButton.setText(Html.fromHtml(getString(R.string.join_us)));
        // The button starts disabled and is enabled only when a debounced change handler finds
        // both fields non-empty.
        loginButton.setEnabled(false);

        // Re-evaluate the login button state once typing settles
        Disposable emailDisposable = EditTextObservable.textChanges(emailUsernameInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(email -> onEmailChanged(email), throwable -> onEmailError(throwable));
        viewDisposables.add(emailDisposable);

        // With the 500 ms debounce, typing three quick characters gives one callback 500 ms after
        // the last keystroke, not three.
        Disposable passwordDisposable = EditTextObservable.textChanges(passwordInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(password -> onPasswordChanged(password), throwable -> onPasswordError(throwable));
        viewDisposables.add(passwordDisposable);
    }

    private void initPasswordInput() {
        passwordInput.setImeActionLabel(getString(R.string.done), EditorInfo.IME_ACTION_DONE);
        passwordInput.setOnEditorActionListener(this::onEditorAction);
        KeyboardUtils.showKeyboardWhenReady(emailUsernameInput);
    }

    /**
     * Done and Next both submit, and returning true for every action means the default keyboard
     * handling never runs for this field.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            login();
        }
        return true;
    }

    /**
     * For example, "ab" fails and "abc" passes; the argument must be non-null.
     */
    private static boolean isValidUsername(String username) {
        return username.length() >= 3;
    }

    /**
     * Any non-empty password passes, and length is the only check.
     */
    private static boolean isValidPassword(String password) {
        return password.length() > 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.forgot_password_button)
    public void forgotPassword() {
        // This event depends on the tracking flag, while the screen and register events are always
        // reported; it carries the text currently in the email/username field.
        if(configuration.isTrackingEnabled()) {
            eventTracker.reportEvent(new ForgotPasswordEvent(
                                             emailUsernameInput.getText().toString()
                                    ),
                                    new HashSet<>(
                                            Collections.singletonList(
                                                    ProviderType.MPARTICLE
                                            )
                                    ),
                                    new HashSet<>(
                                            Arrays.asList(
                                                    StreamingService.SHUDDER,
                                                    StreamingService.SUNDANCE
                                            )
                                    ));
        }

        // addToBackStack lets back pop to this login fragment, with fades for enter, exit and pop;
        // getActivity() must be non-null here.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.fragment_root_container_layout, new ForgotPasswordFragment())
                .addToBackStack(null)
                .commit();
        // Hides sign-in while the forgot-password screen shows, then dismisses the keyboard.
        loginButton.setVisibility(View.GONE);
        hideKeyboard();
    }

    private void hideKeyboard() {
        // With no focused view there is no keyboard to hide, so nothing happens.
        View v = getActivity().getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private static void onPasswordError(Throwable throwable) {
    }

    private static void onEmailError(Throwable throwable) {
    }

    private void onEmailChanged(String email) {
        if (!TextUtils.isEmpty(emailUsernameInput.getText()) && !TextUtils.isEmpty(passwordInput.getText())) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    /**
     * Uses the same check as onEmailChanged, so whichever field settles last decides the button
     * state.
     */
    private void onPasswordChanged(String password) {
        if (!TextUtils.isEmpty(emailUsernameInput.getText()) && !TextUtils.isEmpty(passwordInput.getText())) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }


    @OnClick(R.id.sign_in_button)
    void login() {
        Logger2.d("## @OnClick login()");
        // validate() applies the two rules set in setupValidation, and on failure this method only
        // logs.
        if (validator.validate()) {
            Logger2.d("## validator.isValid() = true");
            inputMethodManager.hideSoftInputFromWindow(emailUsernameInput.getWindowToken(), 0);
            String username = emailUsernameInput.getText().toString();
            String password = passwordInput.getText().toString();
            // The button is made unclickable and hidden before the request starts, then passed to
            // loginPresenter.login along with the activity.
            loginButton.setClickable(false);
            loginButton.setVisibility(View.GONE);
            // The presenter receives the hidden button. The request is tied to the fragment's
            // lifetime rather than the view's.
            Disposable loginDisposable = loginPresenter.login(getActivity(), loginButton, username, password);
            disposables.add(loginDisposable);
        } else {
            Logger2.d("## validator.isValid() = false");
        }
    }

    private void setupValidation() {
        // Clearing first stops rules from piling up when onActivityCreated runs again for a new
        // view.
        validator.clear();

        validator.addRule(emailUsernameInput, username -> isValidUsername(username), getString(R.string.error_username_invalid));

        validator.addRule(passwordInput, pass -> isValidPassword(pass), getString(R.string.password_too_short));
    }

    @Override
    public void refreshContent() {
    }


    @Override
    public void onDestroy() {
        // The view may never have been bound, hence the null check before hiding the keyboard.
        if (null != emailUsernameInput) {
            KeyboardUtils.hideKeyboard(emailUsernameInput);
        }
        super.onDestroy();
        Logger2.d("## onDestroy()");
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super means no pending debounced callback runs against views being torn
        // down.
        viewDisposables.clear();
        super.onDestroyView();
        if (viewModel != null) {
            // Resetting the shared email makes a later login view start blank, not with the
            // earlier pre-fill.
            viewModel.setEmail("");
        }
    }

    @OnClick(R.id.join_us_button)
    public void replaceToRegisterScreen() {

        eventTracker.reportEvent(new RegisterEvent(),
                Collections.singleton(ProviderType.MPARTICLE),
                new HashSet<>(Arrays.asList(
                        StreamingService.SUNDANCE,
                        StreamingService.SHUDDER
                )));

        // finish() removes this screen so back from registration does not return here.
        Intent intent = RegisterActivity.createIntent(getActivity());
        startActivity(intent);
        getActivity().finish();
    }
}
