package com.common.android.lib.helpshift;

import android.view.View;

/**
 * Close button. It only dismisses the dialog, with no support action.
 */
class CrashedDialog$2 implements View.OnClickListener {
    final CrashedDialog crashedDialog;

    CrashedDialog$2(CrashedDialog dialog)
    {
        super();
        crashedDialog = dialog;
    }

    public void onClick(View view)
    {
        crashedDialog.dismiss();
    }
}
