/*
 * Login screen. It shows email-or-username and password fields, optionally prefilled from
 * arguments, and enables the login button only while both fields hold text. On login it checks the
 * length rules and passes the credentials to AuthenticationClient. Views are bound in onCreateView
 * and dependencies arrive as injected fields; the setup in onActivityCreated needs both. The text
 * watchers live in viewSubscriptions, cleared when the view is destroyed, while the login request
 * lives in subscriptions, cleared in onDestroy. Links open the forgot-password fragment or the
 * registration activity, and each reports an analytics event.
 */
package com.ixtedex.shudder.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.ForgotPasswordEvent;
import com.bellevik.core.analytic.events.LoginJoinEvent;
import com.bellevik.core.analytic.events.screen.LoginScreenEvent;
import com.ixtedex.R;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseEditText;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.authentication.AuthenticationClient;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;
import com.ixtedex.shudder.common.util.ImeUtils;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginFragment extends BaseAmcFragment {
    /**
     * Used by the username rule: "jo" fails, "joe" passes.
     */
    public static final int MIN_USERNAME_LENGTH = 3;

    /**
     * Set by ButterKnife in onCreateView; they are null before then.
     */
    @BindView(R.id.common__input_email) BaseAutoCompleteTextView emailUsernameInput;
    @BindView(R.id.common__input_password) BaseEditText passwordInput;
    @BindView(R.id.btn_login) BaseButton loginButton;
    @BindView(R.id.btn_go_to_register) BaseTextView joinButton;

    @Inject InputMethodManager inputMethodManager;
    @Inject Validator validator;
    @Inject EmailAdapter emailArrayAdapter;
    @Inject AuthenticationClient authenticationClient;
    @Inject Analytic.Manager analyticManager;
    @Inject ApplicationData applicationData;

    private static final String ARG_EMAIL = "arg_email";
    private static final String ARG_PASSWORD = "arg_password";

    /**
     * Holds the login request, which may outlive a single view.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Holds the text watchers tied to the current view.
     */
    private final CompositeDisposable viewSubscriptions = new CompositeDisposable();

    /**
     * The values are read back in onActivityCreated; a null value just leaves that field empty.
     */
    public static LoginFragment newInstance(String email, String password) {
        LoginFragment loginFragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        args.putString(ARG_PASSWORD, password);
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_login_v2, viewGroup, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Null when the fragment was created without newInstance, for example by the injection
        // adapter's get.
        Bundle args = getArguments();
        if (args != null) {
            emailUsernameInput.setText(args.getString(ARG_EMAIL));
            passwordInput.setText(args.getString(ARG_PASSWORD));
        }
        emailUsernameInput.setAdapter(emailArrayAdapter);
        // The rules are added before the Done action is wired, so that action's call to login
        // already finds them.
        setupValidation();
        setupImeActions();

        LoginScreenEvent mEvent = new LoginScreenEvent();

        // The screen-view event goes to two providers and two services.
        Set<Analytic.Provider.Type> mProviders = new HashSet(Arrays.asList(
                Analytic.Provider.Type.NEW_RELIC,
                Analytic.Provider.Type.APPSFLYER
        ));

        Set<Analytic.Service> mServices = new HashSet(Arrays.asList(
                Analytic.Service.SHUDDER,
                Analytic.Service.SUNDANCE
        ));

        analyticManager.reportEvent(
                mEvent,
                mProviders,
                mServices
        );

        joinButton.setText(Html.fromHtml(getString(R.string.join_link_button_text)));
        // Starts disabled. RxTextView.textChanges emits the current text on subscribe, so with
        // both fields prefilled the button turns on about 500 ms later.
        loginButton.setEnabled(false);
        // Debounce waits for 500 ms without typing before checking, and it runs on a background
        // scheduler, so observeOn moves the check to the main thread before the button is touched.
        // Each watcher checks both fields, so a change to either one updates the button.
        Disposable localLoginSubscription = RxTextView.textChanges(emailUsernameInput)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(emailUsernameInput.getText())
                            && !TextUtils.isEmpty(passwordInput.getText())) {
                        loginButton.setEnabled(true);
                    } else {
                        loginButton.setEnabled(false);
                    }
                }, throwable -> {

                });
        // Kept in viewSubscriptions so onDestroyView disposes it.
        viewSubscriptions.add(localLoginSubscription);
        // Same check as the email watcher, triggered by the password field.
        Disposable localPasswordSubscription = RxTextView.textChanges(passwordInput)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    if (!TextUtils.isEmpty(emailUsernameInput.getText())
                            && !TextUtils.isEmpty(passwordInput.getText())) {
                        loginButton.setEnabled(true);
                    } else {
                        loginButton.setEnabled(false);
                    }
                }, throwable -> {

                });
        viewSubscriptions.add(localPasswordSubscription);
    }

    @Override
    public void trackAnalytics() {

    }


    @Override
    public void onDestroyView() {
        // clear, unlike dispose, keeps the container usable, so a view recreated from the back
        // stack can add new watchers.
        viewSubscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Null if no view was ever created.
        if (emailUsernameInput != null) {
            ImeUtils.hideKeyboard(emailUsernameInput);
        }
        super.onDestroy();
        // clear disposes any pending login request. The container stays
        // usable.
        subscriptions.clear();
    }

    private void setupImeActions() {
        // Labels the keyboard's Done key with the login text.
        passwordInput.setImeActionLabel(getString(R.string.login), EditorInfo.IME_ACTION_DONE);
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            // Next also submits, since the password is the last field. Returning true consumes
            // every action id, so the keyboard's default handling never runs here.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                login();
            }
            return true;
        });

        // The keyboard opens with focus on the email field as soon as the screen is set up.
        ImeUtils.showKeyboardFocusedOn(emailUsernameInput);
    }

    private void setupValidation() {
        validator.clear();
        // The button only needs non-empty text, so a two-character username enables it but is
        // rejected here with the short_username message.
        validator.addRule(
                emailUsernameInput,
                text -> text.length() >= MIN_USERNAME_LENGTH,
                getString(R.string.short_username)
        );

        // The password needs just one character.
        validator.addRule(
                passwordInput,
                text -> text.length() > 0,
                getString(R.string.password_empty)
        );
    }

    @OnClick(R.id.btn_login)
    void login() {
        // Reached from both the login button and the keyboard action; nothing is sent unless every
        // rule passes.
        if (validator.validate()) {
            inputMethodManager.hideSoftInputFromWindow(emailUsernameInput.getWindowToken(), 0);
            String email = emailUsernameInput.getText().toString();
            String password = passwordInput.getText().toString();
            // The button is hidden and made unclickable so a second request cannot start while one
            // is pending. It is also handed to the login call below.
            loginButton.setClickable(false);
            loginButton.setVisibility(View.GONE);

            Disposable subscription = authenticationClient.login(getActivity(), loginButton, email, password);

            // Kept here so onDestroy disposes a request that is still running.
            subscriptions.add(subscription);
        }
    }

    @OnClick(R.id.btn_forgot_pass)
    public void forgotPassword() {
        // The forgot-password event, carrying the current email text, is reported only when
        // trackAnalyticsAccount is true.
        if (applicationData.trackAnalyticsAccount()) {
            ForgotPasswordEvent mEvent = new ForgotPasswordEvent(emailUsernameInput.getText().toString());

            Set<Analytic.Provider.Type> mProviders = new HashSet(Arrays.asList(
                    Analytic.Provider.Type.AMPLITUDE
            ));

            Set<Analytic.Service> mServices = new HashSet(Arrays.asList(
                    Analytic.Service.SHUDDER,
                    Analytic.Service.SUNDANCE));

            analyticManager.reportEvent(mEvent, mProviders, mServices);
        }

        // replace with addToBackStack lets Back return to this screen. The same fades are used for
        // entering, exiting and popping.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.container, new ForgotPasswordFragment())
                .addToBackStack(null)
                .commit();
        // The login button stays hidden while the forgot-password screen is shown.
        loginButton.setVisibility(View.GONE);
        hideSoftKeyboard();
    }


    /**
     * Hides the keyboard of whichever view has focus, and does nothing when no view has focus.
     */
    private void hideSoftKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.btn_go_to_register)
    public void replaceToRegisterScreen() {
        LoginJoinEvent mEvent = new LoginJoinEvent();
        // An immutable one-element set is enough, since the set is only read.
        Set<Analytic.Provider.Type> mProviders = Collections.singleton(Analytic.Provider.Type.AMPLITUDE);
        Set<Analytic.Service> mServices = new HashSet(Arrays.asList(
                Analytic.Service.SUNDANCE,
                Analytic.Service.SHUDDER
        ));

        analyticManager.reportEvent(mEvent, mProviders, mServices);

        Intent registerFragment;
        registerFragment = RegisterActivity.createIntent(getActivity());
        startActivity(registerFragment);

        // Finishing the host activity means Back from registration does not return to this login
        // screen.
        getActivity().finish();

    }
}
