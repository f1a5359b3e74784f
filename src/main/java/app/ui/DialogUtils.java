/*
 * Static helpers that build Android dialogs and return them unshown, so callers must call show()
 * themselves. A last helper closes a batch of dialogs.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ixtedex.shudder.R;

public final class DialogUtils {

    /**
     * The OK button has no listener; AlertDialog buttons dismiss the dialog on click by default,
     * so that is all it does.
     */
    public static Dialog createInfoDialog(Context context, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_info_title))
                .setMessage(message)
                .setPositiveButton(R.string.dialog_info_ok, null)
                .create();
    }

    /**
     * Resolves the resource to text first and delegates, so both progress factories return the
     * same kind of dialog.
     */
    public static ProgressDialog createProgressDialogFromResource(Context context, int messageResId) {
        String message = context.getString(messageResId);
        return createProgressDialog(context, message);
    }

    /**
     * Only the message is set; the dialog is not shown and keeps ProgressDialog's default style.
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        return progressDialog;
    }

    public static AlertDialog createAlertDialog(Context context,
                                     String title,
                                     String message,
                                     String positiveButtonTitle,
                                     String negativeButtonTitle,
                                     DialogInterface.OnClickListener onPositiveClickListener,
                                     DialogInterface.OnClickListener onNegativeClickListener,
                                     DialogInterface.OnCancelListener onCancelListener,
                                     int theme) {
        // The theme goes to the builder constructor, so it styles the whole dialog; the cancel
        // listener fires on cancellation, which a button click does not cause.
        return new AlertDialog.Builder(context, theme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonTitle, onPositiveClickListener)
                .setNegativeButton(negativeButtonTitle, onNegativeClickListener)
                .setOnCancelListener(onCancelListener)
                .create();
    }

    /**
     * Skips null entries and dialogs not currently showing, so dialogs that were never created or
     * are already closed can be passed.
     */
    public static void dismissAll(Dialog... dialogs) {
        for (Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
               dialog.dismiss();
            }
        }
    }
}
