/*
 * Factory helpers that build AlertDialog and ProgressDialog instances without showing them, plus a
 * varargs helper that dismisses whichever dialogs are still showing. Each overload taking a string
 * resource id resolves it through the context and delegates to the String version, so both paths
 * build the same dialog.
 */
package com.ixtedex.shudder.common.amc.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.ixtedex.R;

public final class Dialogs {
    /**
     * The last argument is passed to the builder as its theme resource, so it styles the whole
     * dialog and not only the positive button. The cancel listener runs on back press or an
     * outside touch, not on button clicks.
     */
    public static AlertDialog createTwoButtonDialog(Context context, String title, String message, String buttonPositiveString, String buttonNegativeString, DialogInterface.OnClickListener onClickPositive, DialogInterface.OnClickListener onClickNegative, DialogInterface.OnCancelListener onCancelListener, int positiveButtonType) {
        return new AlertDialog.Builder(context, positiveButtonType)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonPositiveString, onClickPositive)
                .setNegativeButton(buttonNegativeString, onClickNegative)
                .setOnCancelListener(onCancelListener)
                .create();
    }

    public static AlertDialog createOneButtonDialog(Context context, String title, String message, String buttonPositiveString, DialogInterface.OnClickListener onClickPositive, DialogInterface.OnCancelListener onCancelListener, int positiveButtonType) {
        return new AlertDialog.Builder(context, positiveButtonType)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonPositiveString, onClickPositive)
                .setOnCancelListener(onCancelListener)
                .create();
    }

    /**
     * Uses the context's default dialog theme. The OK button has a null listener, so tapping it
     * only closes the dialog.
     */
    public static Dialog createGenericErrorDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_error_title))
                .setMessage(message)
                .setPositiveButton(R.string.dialog_action_ok, null)
                .create();
    }

    public static Dialog createGenericErrorDialog(Context context, @StringRes int message_id) {
        return createGenericErrorDialog(context, context.getString(message_id));
    }

    /**
     * The dialog is returned without being shown. The caller must call show() and later close it,
     * for example through dismiss below.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    public static ProgressDialog createProgressDialog(Context context, @StringRes int message_id) {
        return createProgressDialog(context, context.getString(message_id));
    }

    /**
     * Skips null entries and dialogs that are not showing, so it can be given dialogs that were
     * never created or are already closed.
     */
    public static void dismiss(Dialog... dialogs) {
        for (Dialog d : dialogs) {
            if (d != null && d.isShowing()) {
                d.dismiss();
            }
        }
    }
}
