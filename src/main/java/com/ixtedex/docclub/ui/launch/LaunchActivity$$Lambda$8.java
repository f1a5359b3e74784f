package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Click listener for the recommend-upgrade dialog that captures no value. The dialog and button
 * index are forwarded unchanged.
 */
final class LaunchActivity$$Lambda$8 implements DialogInterface.OnClickListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$8(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$8(launchActivity);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showRecommendUpgradeDialog$5(dialogInterface, i);
    }
}
