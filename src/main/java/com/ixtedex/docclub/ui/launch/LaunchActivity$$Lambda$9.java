package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Click listener for the recommend-upgrade dialog. It carries the String captured when the dialog
 * was built and passes it first, before the dialog and button index.
 */
final class LaunchActivity$$Lambda$9 implements DialogInterface.OnClickListener {
    private final LaunchActivity arg$1;
    private final String arg$2;

    private LaunchActivity$$Lambda$9(LaunchActivity launchActivity, String value) {
        this.arg$1 = launchActivity;
        this.arg$2 = value;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(LaunchActivity launchActivity, String value) {
        return new LaunchActivity$$Lambda$9(launchActivity, value);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showRecommendUpgradeDialog$6(this.arg$2, dialogInterface, i);
    }
}
