/*
 * Turns registration failures into user-facing messages: accept, as an RxJava error consumer,
 * shows a generic error dialog, while showRegistrationError puts the message on the email field.
 * bind must run first to capture the view's context and email input, and unbind clears them again.
 * Message text comes from an ErrorParser built from the injected Resources.
 */
package com.common.android.lib.authentication;

import peldavan.shudder.data.repo.api.exceptions.RegistrationException;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.common.android.lib.R;
import com.ixtedex.shudder.common.amc.util.Dialogs;
import com.ixtedex.shudder.common.network.ErrorParser;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Utility component for extracting and displaying registration errors.
 *
 */
@Singleton
public class RegistrationErrorHandler implements Consumer<Throwable> {

    private Context context;
    private AutoCompleteTextView emailInput;

    private ErrorParser errorParser;

    @Inject
    public RegistrationErrorHandler(Resources resources) {
        errorParser = new ErrorParser(resources);
    }

    public void bind(View view) {
        context = view.getContext();
        EditText usernameInput = (EditText) view.findViewById(R.id.common__input_username);
        EditText passwordInput = (EditText) view.findViewById(R.id.common__input_password);
        this.emailInput = (AutoCompleteTextView) view.findViewById(R.id.common__input_email);
    }

    public void unbind() {
        emailInput = null;
        context = null;
    }

    @Override
    public void accept(Throwable throwable) {
        boolean viaFacebook = throwable instanceof RegistrationException;

        // A cancellation is only logged at verbose level, so no dialog appears when the user backs
        // out.
        if (throwable instanceof AuthCanceledException) {
            // user canceled facebook registration
            Timber.v("Facebook login cancelled.");
        } else {
            String errorMessage = errorParser.generateUserReadableError(throwable);
            Dialogs.createGenericErrorDialog(context, errorMessage).show();
        }
    }

    /**
     * Needs a prior bind, since it writes to the captured email input; the focus request brings
     * the user to the field showing the error.
     */
    public void showRegistrationError(RegistrationException exception) {
        emailInput.setError(errorParser.generateUserReadableError(exception));
        emailInput.requestFocus();
    }
}
