package com.ixtedex.shudder.common.module.dialog;

import dialogs.Dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.ixtedex.shudder.common.R;

import dagger.Provides;

import dialogimpl.DialogImpl;
import dialogbase.DialogBase;
import app.errors.ErrorManager;

public class DialogModule {

    @Provides
    DialogBase provideDialogBase(Dialog dialog) {
        return dialog;
    }

    /**
     * Builds a new DialogImpl on each injection. The click handler only dismisses, and cancelling
     * does nothing extra.
     */
    @Provides
    Dialog provideDialog(Activity activity, Resources resources, ErrorManager errorManager) {
        return new DialogImpl(activity, resources.getString(R.string.ok),
                (dialog, which) -> dismissDialog(dialog, which), dialog -> ignoreCancel(dialog), errorManager
        );
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Cancelling runs no extra work here.
     */
    private static void ignoreCancel(DialogInterface dialog) {
        // No-op
    }

}
