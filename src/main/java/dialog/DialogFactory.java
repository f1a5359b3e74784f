package dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the dialogs of an activity: a message with one button and its click listener.
 */
public class DialogFactory {
    private final Activity activity;

    public DialogFactory(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog createDialog(String message, String buttonText,
                                    DialogInterface.OnClickListener onClick) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, onClick)
                .create();
    }
}
