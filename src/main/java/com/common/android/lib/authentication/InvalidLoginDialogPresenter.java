/*
 * Handles login failures as an RxJava error consumer: each throwable is logged first and then
 * either sent straight to the forgot-password flow or shown in an alert dialog. A LoginException
 * with subcode "null_password" skips the dialog and calls forgotPasswordWarningClicked. Any other
 * error is turned into readable text by ErrorParser and shown with forgot-password and close
 * buttons. Both buttons share one listener that reports the choice to ForgotPasswordDelegate.
 */
package com.common.android.lib.authentication;

import peldavan.shudder.data.repo.api.exceptions.LoginException;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.common.android.lib.R;
import com.ixtedex.shudder.common.network.ErrorParser;
import com.common.android.lib.rxjava.actions.LoggingActions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
/**
 *
 * Logs a login error and shows a dialog offering password recovery.
 *
 */
public class InvalidLoginDialogPresenter implements Consumer<Throwable> {
    private final LoggingActions loggingActions;
    private final Activity activity;
    private final ForgotPasswordDelegate forgotPasswordDelegate;
    private final ErrorParser errorParser;

    @Inject
    public InvalidLoginDialogPresenter(Activity activity,
                                       ForgotPasswordDelegate forgotPasswordDelegate,
                                       Resources resources, LoggingActions loggingActions) {
        this.activity = activity;
        this.forgotPasswordDelegate = forgotPasswordDelegate;
        // Resources is kept only inside the parser; the presenter holds no field for it.
        errorParser = new ErrorParser(resources);
        this.loggingActions = loggingActions;
    }

    private final DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Any button other than the positive one, which here means the close button, is
            // reported as closeClicked.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                forgotPasswordDelegate.forgotPasswordClicked();
            } else {
                forgotPasswordDelegate.closeClicked();
            }
        }
    };

    @Override
    public void accept(Throwable throwable) throws Exception {
        loggingActions.logError.call(throwable);

        if (throwable instanceof LoginException && ((LoginException) throwable).isSubcode("null_password")) {
            forgotPasswordDelegate.forgotPasswordWarningClicked();
        } else {
            // The dialog is tied to the injected Activity, so it needs that activity to be alive
            // and the call to run on the main thread.
            new AlertDialog.Builder(activity)
                    .setMessage(errorParser.generateUserReadableError(throwable))
                    .setPositiveButton(R.string.forgot_password, onClickListener)
                    .setNegativeButton(R.string.close, onClickListener)
                    .show();
        }
    }
}
