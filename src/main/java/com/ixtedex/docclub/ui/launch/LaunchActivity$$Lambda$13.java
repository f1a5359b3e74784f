package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Cancel listener for the no-network dialog, so that cancelling it is also handled by the
 * activity, not only button clicks.
 */
final class LaunchActivity$$Lambda$13 implements DialogInterface.OnCancelListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$13(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnCancelListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$13(launchActivity);
    }

    public void onCancel(DialogInterface dialogInterface) {
        this.arg$1._lambda$showNoNetworkError$10(dialogInterface);
    }
}
