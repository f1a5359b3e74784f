/*
 * Adapts an AlertDialog to the ModalErrorView interface, forwarding show and dismiss to the
 * wrapped dialog.
 */
package com.ixtedex.shudder.common.dialog;

import androidx.appcompat.app.AlertDialog;

import com.ixtedex.shudder.common.views.ModalErrorView;

public class AlertDialogModalErrorView implements ModalErrorView {

    @SuppressWarnings({"NullableProblems", "unused"})
    private AlertDialogModalErrorView() {
        dialog = null;
    }

    public AlertDialogModalErrorView(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    private final AlertDialog dialog;

    /**
     * Exceptions from showing or dismissing the dialog are swallowed, so a failed call leaves the
     * dialog as it was.
     */
    @Override
    public void show() {
        try {
            this.dialog.show();
        } catch (final Exception e) {
            //Ignore
        }
    }

    @Override
    public void dismiss() {
        try {
            this.dialog.dismiss();
        } catch (final Exception e) {
            //Ignore
        }
    }

    public AlertDialog getDialog() {
        return dialog;
    }
}
