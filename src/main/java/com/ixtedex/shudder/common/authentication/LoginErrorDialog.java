/*
 * Shows login failures and reports the outcome to a LoginErrorListener. Each throwable first goes
 * to the DrmEventLogger's throwableLogger. A ResponseError with code "null_password" then goes to
 * onPasswordMissing with no dialog. Any other error gets an AlertDialog with the mapped message, a
 * close button and, unless it is classified as network-unreachable, a retry button. The shared
 * clickListener turns those buttons into onRetry or onCancel.
 */
package com.ixtedex.shudder.common.authentication;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.ixtedex.shudder.R;

import api.exception.ResponseError;

import javax.inject.Inject;

import app.drm.DrmEventLogger;
import functions.ErrorConsumer;
import app.status.ErrorMessageProvider;
import util.ErrorMapper;

public class LoginErrorDialog implements ErrorConsumer {
    private final ErrorMessageProvider messageFormatter;
    private final Activity activity;
    private final LoginErrorListener listener;
    private final DrmEventLogger errorReporter;
    private final DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // BUTTON_POSITIVE is retry. Any other button, including close, counts as cancel.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                LoginErrorDialog.this.listener.onRetry();
            } else {
                LoginErrorDialog.this.listener.onCancel();
            }
        }
    };

    @Inject
    public LoginErrorDialog(Activity activity, LoginErrorListener listener, Resources resources, DrmEventLogger errorReporter) {
        this.activity = activity;
        this.listener = listener;
        this.messageFormatter = new ErrorMessageProvider(resources);
        this.errorReporter = errorReporter;
    }

    @Override
    public void accept(Object throwable) {
        showError((Throwable) throwable);
    }

    public void showError(Throwable throwable) {
        try {
            // Reporting runs before any branch, so password-missing errors are logged too. Any
            // exception from the logger is rethrown as RuntimeException, which ends showError
            // before a dialog or listener call.
            this.errorReporter.throwableLogger.accept(throwable);
        } catch (Exception e) {
            // The logger only logs, so this does not happen.
            throw new RuntimeException(e);
        }
        if ((throwable instanceof ResponseError) && ((ResponseError) throwable).matchesErrorCode("null_password")) {
            this.listener.onPasswordMissing();
            return;
        }
        AlertDialog.Builder messageBuilder = new AlertDialog.Builder(this.activity).setMessage(this.messageFormatter.getMessage(throwable)).setNegativeButton(R.string.close_button, this.clickListener);
        // For NETWORK_UNREACHABLE errors only Close is offered, so the user's only choice leads to
        // onCancel.
        if (this.messageFormatter.classifyError(throwable) != ErrorMapper.ErrorType.NETWORK_UNREACHABLE) {
            messageBuilder.setPositiveButton(R.string.retry_button, this.clickListener);
        }
        messageBuilder.show();
    }
}
