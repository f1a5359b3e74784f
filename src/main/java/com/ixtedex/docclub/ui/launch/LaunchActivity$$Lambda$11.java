package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Click listener for a button of the no-network dialog. The dialog and the clicked button index
 * are forwarded unchanged.
 */
final class LaunchActivity$$Lambda$11 implements DialogInterface.OnClickListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$11(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$11(launchActivity);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showNoNetworkError$8(dialogInterface, i);
    }
}
