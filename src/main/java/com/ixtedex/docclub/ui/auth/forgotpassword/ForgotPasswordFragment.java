/*
 * Shows a screen where the user types an email address and asks for a password reset. Once the
 * activity exists, onActivityCreated starts the spice manager, attaches email suggestions, sets up
 * validation and the keyboard action, and logs a screen view. Tapping the submit view or using the
 * keyboard action calls forgotPassword, which logs an event, checks the address and, if it is
 * valid, calls the auth API through Operators.scheduleInBackground. The success callback either
 * shows an error or swaps in ForgotPasswordFragmentNext. onDestroyView stops the manager and
 * cancels any request still pending.
 */
package com.ixtedex.docclub.ui.auth.forgotpassword;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.module.util.EmailArrayAdapter;
import com.common.android.lib.module.util.validator.EditTextValidator;
import com.common.android.lib.rxjava.Operators;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;
import com.octo.android.robospice.SpiceManager;

import java.nio.charset.Charset;

import javax.inject.Inject;

import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

import rx.Subscription;
import rx.functions.Action1;

public class ForgotPasswordFragment extends DocClubFragment {

    /**
     * Bound by ButterKnife in onCreateView, so it is null until the view exists; every use below
     * comes after that.
     */
    @BindView(R.id.et_email)
    AutoCompleteTextView emailInput;

    @Inject
    InputMethodManager inputMethodManager;

    @Inject
    Tracker tracker;

    @Inject
    @Cisco
    SpiceManager spiceManager;

    @Inject
    EmailArrayAdapter emailArrayAdapter;

    @Inject
    ApplicationData applicationData;

    @Inject
    InfiniteVideoAuthApi ivAuthApi;

    @Inject
    ErrorDialogFactory errorDialogFactory;

    /**
     * Replaced in setupValidation, which adds the email rule; forgotPassword asks it before any
     * request is made.
     */
    private EditTextValidator validator = new EditTextValidator();

    /**
     * Kept so that onDestroyView can cancel a request in flight; null until the first valid
     * submit, and each later submit overwrites the reference.
     */
    private Subscription forgotPasswordSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        // Binding must happen here because onActivityCreated and the helpers it calls all use
        // emailInput.
        ButterKnife.bind(this, root);

        NewRelic.startInteraction("Forgot Password Screen");
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here and stopped in onDestroyView, so the pair follows the view's lifecycle, and
        // a recreated view starts it again.
        spiceManager.start(getActivity());

        emailInput.setAdapter(emailArrayAdapter);

        // Both helpers need emailInput, which onCreateView has already bound.
        setupValidation();
        setupImeActions();

        tracker.setScreenName("/android_native/modal/forgot_password/");
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    public void showError(String message) {
        // A modal showing the given message with a single OK button whose listener only dismisses
        // it.
        ModalErrorView alertDialog = errorDialogFactory.build(message, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @OnClick(R.id.v_forgot_password)
    void forgotPassword() {
        // The event is sent before validation, so every tap is logged with the typed text as
        // label, valid or not.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Authentication")
                .setAction("forgot")
                .setLabel(emailInput.getText().toString())
                .build());
        // If the address fails the check, no request is made and the subscription field keeps its
        // old value.
        if (validator.isValid()) {
            inputMethodManager.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
            // The request takes an empty body with the email as second argument; its outcome
            // reaches the two callbacks declared below.
            forgotPasswordSubscription = ivAuthApi.forgotPassword(new InfiniteVideoAuthApi.EmptyBody(), emailInput.getText().toString())
                    .compose(Operators.scheduleInBackground())
                    .subscribe(forgotPasswordSuccess, forgotPasswordError);
        }
    }

    Action1<Response> forgotPasswordSuccess = new Action1<Response>() {
        @Override
        public void call(Response response) {
            // A successful response can still mean failure: the body is cast to TypedByteArray,
            // decoded with the platform default charset and searched for the server's not-found
            // text; a body of another type would throw a ClassCastException here.
            if (new String(((TypedByteArray) response.getBody()).getBytes(), Charset.defaultCharset()).contains("Username could not be found")) {
                showError(getString(R.string.user_not_found_error));
            } else {
                // Replaces whatever is in the container with the confirmation fragment, with fades
                // both ways; the back stack entry lets Back return to this form.
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(R.id.container, new ForgotPasswordFragmentNext())
                        .addToBackStack(null)
                        .commit();
            }
        }
    };

    /**
     * Any throwable the request observable delivers gets the same generic reset message, without
     * reading its cause.
     */
    Action1<Throwable> forgotPasswordError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            showError(getString(R.string.password_reset_error));
        }
    };

    private void setupImeActions() {
        // Only sets the label on the keyboard's action key; KEYCODE_ENTER is passed as the action
        // id.
        emailInput.setImeActionLabel(getString(R.string.submit), KeyEvent.KEYCODE_ENTER);
        emailInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter fires this on key down and on key up; only the down submits.
                if (event == null || event.getAction() != KeyEvent.ACTION_UP) {
                    // A null event, as delivered for a soft keyboard action, also submits.
                    forgotPassword();
                }
                // Returns true in every branch, so the event is consumed even when it does not
                // submit.
                return true;
            }
        });
    }

    private void setupValidation() {
        // A new validator each time the activity is created, so rules added for an earlier view's
        // EditText are not kept.
        validator = new EditTextValidator();
        validator.addValidationItem(emailInput, new EditTextValidator.OnValidationListener() {
            @Override
            public boolean isValid(String currentText) {
                return Patterns.EMAIL_ADDRESS.matcher(currentText).matches();
            }
        }, getString(R.string.invalid_email));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with start in onActivityCreated.
        spiceManager.shouldStop();
        // Null if no valid submit happened; unsubscribing drops any pending callback, so neither
        // callback runs against a fragment whose view is gone.
        if (forgotPasswordSubscription != null) {
            forgotPasswordSubscription.unsubscribe();
        }
    }
}
