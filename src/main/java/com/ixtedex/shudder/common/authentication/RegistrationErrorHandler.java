/*
 * Shows registration failures in two ways, both using ErrorParser for the text. accept shows a
 * generic error dialog, and showRegistrationError puts an error on the form's email field. The
 * dialog and the field depend on bind, which captures the form's Context and email input. unbind
 * drops them so the singleton no longer holds the form.
 */
package com.ixtedex.shudder.common.authentication;

import peldavan.shudder.data.repo.api.exceptions.RegistrationException;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.util.Dialogs;
import com.ixtedex.shudder.common.network.ErrorParser;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * An object for presenting registration-related errors. To display server-based errors on the
 * registration form, call {@link #bind(View)}, then {@link #unbind()} when the form is no longer
 * active.
 */

@Singleton
public class RegistrationErrorHandler implements Consumer<Throwable> {

    private Context context;
    private AutoCompleteTextView emailInput;
    private ErrorParser errorParser;

    @Inject public RegistrationErrorHandler(final Resources resources) {
        this.errorParser = new ErrorParser(resources);
    }

    public void bind(View registrationView) {
        context = registrationView.getContext();
        EditText usernameInput = (EditText) registrationView.findViewById(R.id.common__input_username);
        EditText passwordInput = (EditText) registrationView.findViewById(R.id.common__input_password);
        emailInput = (AutoCompleteTextView) registrationView.findViewById(R.id.common__input_email);
    }

    public void unbind() {
        emailInput = null;
        context = null;
    }

    @Override public void accept(Throwable throwable) {
        boolean isExpectedError = throwable instanceof RegistrationException;
        // A canceled auth flow is only logged at verbose level, and no dialog is shown for it.
        if (throwable instanceof AuthCanceledException) {
            Timber.v("Facebook login cancelled.");
        } else {
            String message = errorParser.generateUserReadableError(throwable);
            // Depends on bind having run first, since context is null before bind and after
            // unbind.
            Dialogs.createGenericErrorDialog(context, message).show();
        }
    }
    public void showRegistrationError(RegistrationException throwable) {
        // emailInput is null before bind and after unbind, so this call then throws a
        // NullPointerException.
        emailInput.setError(errorParser.generateUserReadableError(throwable));
        emailInput.requestFocus();
    }

}
