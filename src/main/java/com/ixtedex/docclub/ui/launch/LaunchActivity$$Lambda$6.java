package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Click listener for the force-upgrade dialog. The dialog and the clicked button index are
 * forwarded unchanged.
 */
final class LaunchActivity$$Lambda$6 implements DialogInterface.OnClickListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$6(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$6(launchActivity);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showForceUpgradeDialog$3(dialogInterface, i);
    }
}
