/*
 * Shows a two-button alert as a fragment, keeping the title and message in the fragment's
 * arguments bundle and passing the user's answer to a listener held in a plain field. show() is
 * the entry point: it fills the arguments, stores the listener, then shows the fragment.
 * onCreateDialog later reads the same arguments back to build the AlertDialog.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixtedex.shudder.R;

/**
 * Asks whether a video that was partly watched resumes or starts over.
 */
public class InProgressDialog extends DialogFragment {

    /**
     * Keys of the arguments bundle; show() writes and onCreateDialog reads under these keys, so
     * the two must stay the same.
     */
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";

    /**
     * Kept only in this field, unlike title and message, which go through the arguments bundle.
     */
    private InProgressDialogListener listener;

    public static InProgressDialog show(FragmentManager fragmentManager, String title, String message,
                                        InProgressDialogListener listener) {
        InProgressDialog dialog = new InProgressDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        dialog.setArguments(args);
        // Set before show() so that the listener is already in place when the dialog is built and
        // clicked.
        dialog.listener = listener;
        // The tag is the class's simple name; show() commits a fragment transaction, so the dialog
        // appears after this method returns.
        dialog.show(fragmentManager, InProgressDialog.class.getSimpleName());
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog restored without its listener only closes.
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(TITLE))
                .setMessage(requireArguments().getString(MESSAGE))
                .setPositiveButton(R.string.resume, (d, which) -> {
                    if (listener != null) listener.onResumeSelected();
                })
                .setNegativeButton(R.string.start_over, (d, which) -> {
                    if (listener != null) listener.onStartOverSelected();
                })
                .create();
    }
}
