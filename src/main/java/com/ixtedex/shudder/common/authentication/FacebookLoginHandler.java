/*
 * Error consumer for a login screen: accept casts the value to Throwable and passes it to
 * showError. An AuthenticationException is only logged as a cancellation, and any other throwable
 * becomes an info dialog whose text comes from ErrorMessageProvider. bindViews must run before an
 * error arrives, because the dialog is built from the context stored there; unbindViews nulls that
 * context and the view references.
 */
package com.ixtedex.shudder.common.authentication;

import app.ui.DialogUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.ixtedex.shudder.R;

import api.exception.ResponseFault;

import javax.inject.Inject;

import functions.ErrorConsumer;
import logging.Logger2;
import app.status.ErrorMessageProvider;

public class FacebookLoginHandler implements ErrorConsumer {
    private final ErrorMessageProvider errorMessages;
    private Context context;
    private EditText passwordField;
    private EditText emailField;
    private AutoCompleteTextView emailAutoComplete;

    @Inject
    public FacebookLoginHandler(Resources resources) {
        this.errorMessages = new ErrorMessageProvider(resources);
    }

    public void showError(Throwable throwable) {
        boolean noAlreadyExists = throwable instanceof ResponseFault;
        // Any throwable that is not an AuthenticationException takes this branch, shows the dialog
        // and returns early.
        if (!(throwable instanceof AuthenticationException)) {
            String errorMessage = this.errorMessages.getMessage(throwable);
            DialogUtils.createInfoDialog(this.context, errorMessage).show();
            return;
        }
        Logger2.info("Facebook login cancelled.");
    }

    @Override
    public void accept(Object throwable) {
        // A non-Throwable argument fails here with ClassCastException.
        showError((Throwable) throwable);
    }

    public void bindViews(View view) {
        this.context = view.getContext();
        this.passwordField = (EditText) view.findViewById(R.id.activity_login_password);
        this.emailField = (EditText) view.findViewById(R.id.activity_login_password_same_email);
        this.emailAutoComplete = (AutoCompleteTextView) view.findViewById(R.id.activity_email_autocomplete_edittext);
    }

    /**
     * Call bindViews again before the next non-cancel error, since the dialog needs the context
     * cleared here.
     */
    public void unbindViews() {
        this.passwordField = null;
        this.emailField = null;
        this.emailAutoComplete = null;
        this.context = null;
    }
}
