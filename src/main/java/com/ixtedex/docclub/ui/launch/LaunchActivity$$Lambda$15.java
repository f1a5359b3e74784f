package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Cancel listener for the launch-error dialog, so that cancelling it is also handled by the
 * activity, not only button clicks.
 */
final class LaunchActivity$$Lambda$15 implements DialogInterface.OnCancelListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$15(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnCancelListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$15(launchActivity);
    }

    public void onCancel(DialogInterface dialogInterface) {
        this.arg$1._lambda$handleLaunchError$12(dialogInterface);
    }
}
