package com.common.android.lib.helpshift;

import android.content.DialogInterface;
import android.view.ViewGroup;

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
        // Applied once the dialog shows, so the fixed width replaces the window's default.
        crashedDialog.getDialog().getWindow().setLayout(crashedDialog.getResources().getDimensionPixelSize(R.dimen.helpshift_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
