package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Cancel listener for the force-upgrade dialog, so that cancelling it is also handled by the
 * activity, not only button clicks.
 */
final class LaunchActivity$$Lambda$7 implements DialogInterface.OnCancelListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$7(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnCancelListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$7(launchActivity);
    }

    public void onCancel(DialogInterface dialogInterface) {
        this.arg$1._lambda$showForceUpgradeDialog$4(dialogInterface);
    }
}
