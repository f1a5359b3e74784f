package alerts;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the alert dialogs of an activity: a message, with or without a title, and an OK button
 * that closes it.
 */
public class AlertDialogFactory {
    private final Activity activity;

    public AlertDialogFactory(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog createTitledDialog(String title, String message) {
        return builder(message).setTitle(title).create();
    }

    public AlertDialog createMessageDialog(String message) {
        return builder(message).create();
    }

    private AlertDialog.Builder builder(String message) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
    }
}
