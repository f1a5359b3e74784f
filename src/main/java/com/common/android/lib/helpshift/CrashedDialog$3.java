package com.common.android.lib.helpshift;

import android.content.DialogInterface;

import com.common.android.lib.R;

class CrashedDialog$3 implements DialogInterface.OnShowListener {
    final CrashedDialog crashedDialog;

    CrashedDialog$3(CrashedDialog dialog)
    {
        super();
        crashedDialog = dialog;
    }

    public void onShow(DialogInterface dialog)
    {
        // Applied once the dialog shows, so the fixed width replaces the window's default. -2 is
        // WRAP_CONTENT for the height.
        crashedDialog.getDialog().getWindow().setLayout(crashedDialog.getResources().getDimensionPixelSize(R.dimen.helpshift_dialog_width), -2);
    }
}
