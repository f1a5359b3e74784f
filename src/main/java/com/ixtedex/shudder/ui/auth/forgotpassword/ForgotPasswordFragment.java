/*
 * Collects an email address, checks it, and asks the account API to start a password reset; on
 * success it swaps in ForgotPasswordFragmentNext. onAttach fills the injected fields before super
 * runs. onCreateView binds the views, builds the error message provider and fetches the
 * activity-scoped AuthViewModel. onActivityCreated then sets up the suggestions adapter, the email
 * rule and the keyboard action, and reports the screen. Both the button and the keyboard action go
 * through forgotPassword, which keeps at most one request in subscription; onSuccess and onError
 * run on the main thread, and onDestroy disposes the request.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.analytics2.Analytics.AnalyticsProvider;
import app.analytics2.Analytics.AnalyticsTracker;
import app.analytics2.Analytics.StreamingService;
import app.analytics.collections.ForgotPasswordAltScreen;
import app.common.Validators;
import app.network.rx.Disposables;
import app.status.ErrorMessageProvider;
import activity.ActivityModule;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;
import com.ixtedex.shudder.ui.base.views.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import callbacks.ResponseCallback;

import retrofit2.Response;

import util.ErrorMapper;

import dialog.DialogFactory;

import viewmodel.AuthViewModel;

public class ForgotPasswordFragment extends BaseVideoFragment {

    @BindView(R.id.email_input)
    AutoCompleteTextView emailInput;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.forgot_btn)
    BaseButton forgotPasBtn;

    @Inject
    EmailAdapter emailAdapter;

    @Inject
    AccountRepository repository;

    @Inject
    DialogFactory dialogs;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    AnalyticsTracker tracker;

    /**
     * Holds the reset request in flight, if any. forgotPassword starts a new one only when this
     * one is not active, so repeated taps while waiting send nothing more, and onDestroy disposes
     * it so no callback reaches a destroyed fragment.
     */
    Disposable subscription;

    /**
     * Owned by this fragment; setupEmailValidation clears it and gives it its one rule before
     * forgotPassword calls validate().
     */
    private final Validator validator = new Validator();
    /**
     * Scoped to the activity, so the email saved here can still be read by
     * ForgotPasswordFragmentNext after the replace; stays null if onCreateView ran without an
     * activity.
     */
    private AuthViewModel viewModel;
    /**
     * Set in onCreateView, so onError depends on the view having been created before any request
     * fails.
     */
    private ErrorMessageProvider errorMessages;

    /**
     * Receives the emitted Retrofit response. A null response and a non-successful one (for
     * example an HTTP 404 or 500) both take the default error path.
     */
    ResponseCallback onSuccess = new ResponseCallback() {
        public void handleResponse(Response response) {
            if (response != null && response.isSuccessful()) {
                // A successful reset replaces this fragment in fragment_root_container_layout with
                // ForgotPasswordFragmentNext, using fade animations.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                                android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(R.id.fragment_root_container_layout, new ForgotPasswordFragmentNext())
                        .addToBackStack(null)
                        .commit();
            } else {
                showErrorDialog(getString(R.string.error_default));
            }
            // Runs after both branches, undoing what forgotPassword did before subscribing, so the
            // button comes back even on failure.
            loadingView.setVisibility(View.GONE);
            forgotPasBtn.setEnabled(true);
        }

        @Override
        public void accept(Object value) {
            handleResponse((Response) value);
        }
    };

    /**
     * Handles a failed request: only an error classified as NETWORK_UNREACHABLE gets the network
     * message, and every other throwable gets the default one.
     */
    ResponseCallback onError = new ResponseCallback() {
        public void handleError(Throwable error) {
            if (errorMessages.classifyError(error) == ErrorMapper.ErrorType.NETWORK_UNREACHABLE) {
                showErrorDialog(getString(R.string.error_network));
            } else {
                showErrorDialog(getString(R.string.error_default));
            }
            // Restores the same UI state as onSuccess, since forgotPassword hid nothing else and
            // disabled only this button.
            loadingView.setVisibility(View.GONE);
            forgotPasBtn.setEnabled(true);
        }

        @Override
        public void accept(Object value) {
            handleError((Throwable) value);
        }
    };

    private void setupEmailValidation() {
        // Clearing first means calling this again leaves one email rule rather than a duplicate.
        validator.clear();
        // The check hands the field's text to Validators.isValidEmail, and error_email is the
        // message tied to a failing check.
        validator.addRule(emailInput, new Validator.StringCheck() {
            @Override
            public boolean check(String cs) {
                return Validators.isValidEmail(cs);
            }
        }, getString(R.string.error_email));
    }

    /**
     * Any editor action on the email field, except the key-up half of a hardware key press, submits
     * the form, and returning true consumes the action.
     */
    private void setupEditorAction() {
        emailInput.setImeActionLabel(getString(R.string.forgot_email_sended_ok), KeyEvent.KEYCODE_ENTER);
        emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // A null keyEvent comes from a soft-keyboard action; a hardware Enter sends
                // ACTION_DOWN then ACTION_UP, so skipping ACTION_UP submits once per press instead
                // of twice.
                if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) {
                    forgotPassword();
                }
                return true;
            }
        });
    }

    /**
     * Shows a dialog with a single OK button that only dismisses it; both response callbacks use
     * it for errors.
     */
    public void showErrorDialog(String message) {
        dialogs.createDialog(message,
                getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @OnClick(R.id.forgot_btn)
    void forgotPassword() {
        // Input that fails validation stops here: no keyboard change, no request and no saved
        // email.
        if (validator.validate()) {
            inputMethodManager.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);

            String enterEmail = emailInput.getText().toString();

            // When a request is still active no second one starts, but the email below is still
            // saved.
            if (!Disposables.isActive(subscription)) {
                loadingView.setVisibility(View.VISIBLE);
                forgotPasBtn.setEnabled(false);
                // The request is made on the io scheduler and its result is delivered on the main
                // thread, because both callbacks change views.
                subscription = repository.getApi().requestPasswordReset(enterEmail)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError);
            }
            // ForgotPasswordFragmentNext later reads this email to prefill the login screen; the
            // null check covers onCreateView having run without an activity.
            if (viewModel != null) {
                viewModel.saveEmail(enterEmail);
            }
        }
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are bound by now, so the adapter, the validation rule and the editor action
        // can be attached to emailInput.
        emailInput.setAdapter(emailAdapter);
        setupEmailValidation();
        setupEditorAction();

        // Reports the screen to two provider types for two streaming services each time
        // onActivityCreated runs.
        tracker.reportEvent(new ForgotPasswordAltScreen(),
                new HashSet<AnalyticsProvider.ProviderType>(Arrays.asList(
                        AnalyticsProvider.ProviderType.NEW_RELIC,
                        AnalyticsProvider.ProviderType.APPSFLYER)),
                new HashSet<StreamingService>(Arrays.asList(
                        StreamingService.SHUDDER,
                        StreamingService.SUNDANCE)));
    }

    @Override
    public void onAttach(Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(getActivity()))
                .inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Fills emailInput, loadingView and forgotPasBtn and routes button clicks to
        // forgotPassword.
        ButterKnife.bind(this, view);
        errorMessages = new ErrorMessageProvider(getResources());
        if(getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(AuthViewModel.class);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // disposeIfActive leaves a finished or missing subscription alone.
        Disposables.disposeIfActive(subscription);
        super.onDestroy();
    }
}
