package com.ixtedex.shudder.ui.widget.dialog;

/**
 * The answer to a ConfirmDialog.
 */
public interface ConfirmDialogListener {
    void onConfirm();

    void onCancel();
}
