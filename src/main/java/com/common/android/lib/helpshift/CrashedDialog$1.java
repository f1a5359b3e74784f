package com.common.android.lib.helpshift;

import android.view.View;

import com.helpshift.support.Support;

/**
 * Support button. It opens a Helpshift conversation from the host activity, then closes the
 * dialog.
 */
class CrashedDialog$1 implements View.OnClickListener {
    final CrashedDialog crashedDialog;

    CrashedDialog$1(CrashedDialog dialog)
    {
        super();
        crashedDialog = dialog;
    }

    public void onClick(View view)
    {
        Support.showConversation(crashedDialog.getActivity());
        crashedDialog.dismiss();
    }
}
