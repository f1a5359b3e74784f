package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Cancel listener for the recommend-upgrade dialog. It carries the String captured when the dialog
 * was built and passes it along with the dialog.
 */
final class LaunchActivity$$Lambda$10 implements DialogInterface.OnCancelListener {
    private final LaunchActivity arg$1;
    private final String arg$2;

    private LaunchActivity$$Lambda$10(LaunchActivity launchActivity, String value) {
        this.arg$1 = launchActivity;
        this.arg$2 = value;
    }

    public static DialogInterface.OnCancelListener lambdaFactory$(LaunchActivity launchActivity, String value) {
        return new LaunchActivity$$Lambda$10(launchActivity, value);
    }

    public void onCancel(DialogInterface dialogInterface) {
        this.arg$1._lambda$showRecommendUpgradeDialog$7(this.arg$2, dialogInterface);
    }
}
