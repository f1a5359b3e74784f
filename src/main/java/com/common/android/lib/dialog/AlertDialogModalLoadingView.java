/*
 * Adapts an AlertDialog to the ModalLoadingView interface by forwarding show and dismiss to it.
 */
package com.common.android.lib.dialog;

import android.app.AlertDialog;

import com.common.android.lib.views.ModalLoadingView;

/**
 * A modal loading view shown as an AlertDialog.
 */
public class AlertDialogModalLoadingView implements ModalLoadingView {
    private final AlertDialog dialog;

    public AlertDialogModalLoadingView(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Exposes the wrapped dialog so callers can configure it beyond show and dismiss.
     */
    public AlertDialog getDialog() {
        return dialog;
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }
}
