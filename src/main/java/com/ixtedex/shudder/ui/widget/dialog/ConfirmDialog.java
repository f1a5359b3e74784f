/*
 * Shows an AlertDialog with two buttons. The button labels travel in the fragment arguments, and
 * the callbacks go to a listener held in a plain field. Create it through show(), since
 * onCreateDialog needs the arguments show() sets.
 */
package com.ixtedex.shudder.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A question with two answers: the positive one confirms, the negative one cancels. Backing out
 * gives neither answer.
 */
public class ConfirmDialog extends DialogFragment {

    /**
     * Tag under which show() adds the dialog to the fragment manager.
     */
    private static final String TAG = "ConfirmDialog";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";

    private ConfirmDialogListener listener;

    public static void show(FragmentManager fragmentManager, String positive, String negative, ConfirmDialogListener listener) {
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        dialog.setArguments(args);
        // The listener lives only in this field, so a dialog the system recreates has none; the
        // null checks below then let its buttons just close it.
        dialog.listener = listener;
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments() throws IllegalStateException when the dialog was not built through
        // show().
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(args.getString(ARG_POSITIVE), (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(args.getString(ARG_NEGATIVE), (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
    }
}
