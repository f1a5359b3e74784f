/*
 * Handles a login failure as a Throwable consumer, logging every error first. A LoginException
 * with the null_password subcode then goes straight to the ForgotPasswordDelegate. Any other error
 * opens an AlertDialog showing a user-readable message from ErrorParser. Both dialog buttons share
 * one listener, which routes the positive button to forgotPasswordClicked and every other button
 * to closeClicked.
 */
package com.ixtedex.shudder.common.authentication;

import peldavan.shudder.data.repo.api.exceptions.LoginException;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.ixtedex.R;
import com.ixtedex.shudder.common.network.ErrorParser;
import com.ixtedex.shudder.common.rxjava.actions.LoggingActions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Presents an appropriate {@link androidx.appcompat.app.AlertDialog}
 * when an invalid login occurs.
 */

@Singleton
public class InvalidLoginDialogPresenter implements Consumer<Throwable> {

    private final Activity activity;
    private final ForgotPasswordDelegate forgotPasswordDelegate;
    private final ErrorParser errorParser;
    private final LoggingActions loggingActions;
    /**
     * One listener serves both buttons, and which tells them apart, so the negative Close button
     * lands in the else branch.
     */
    private final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                forgotPasswordDelegate.forgotPasswordClicked();
            } else {
                forgotPasswordDelegate.closeClicked();
            }
        }
    };

    @Inject public InvalidLoginDialogPresenter(
            final Activity activity,
            final ForgotPasswordDelegate forgotPasswordDelegate,
            final Resources resources,
            final LoggingActions loggingActions) {
        this.activity = activity;
        this.forgotPasswordDelegate = forgotPasswordDelegate;
        // ErrorParser is built here from the injected Resources rather than injected itself.
        this.errorParser = new ErrorParser(resources);
        this.loggingActions = loggingActions;
    }

    @Override public void accept(Throwable t) throws Exception {
        loggingActions.logError.accept(t);
        if (t instanceof LoginException && ((LoginException)t).isSubcode("null_password")) {
            forgotPasswordDelegate.forgotPasswordWarningClicked();
        } else {
            // AlertDialog.Builder takes the Activity as its context, and show runs on the UI, so
            // accept has to be called on the main thread while that Activity is running.
            new AlertDialog.Builder(activity)
                    .setMessage(errorParser.generateUserReadableError(t))
                    .setPositiveButton(R.string.forgot_password, onClickListener)
                    .setNegativeButton(R.string.close, onClickListener)
                    .show();
        }
    }
}
