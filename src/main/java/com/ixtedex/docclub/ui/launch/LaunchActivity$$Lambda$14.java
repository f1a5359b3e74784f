package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Click listener for the launch-error dialog. The dialog and the clicked button index are
 * forwarded unchanged to the activity.
 */
final class LaunchActivity$$Lambda$14 implements DialogInterface.OnClickListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$14(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$14(launchActivity);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$handleLaunchError$11(dialogInterface, i);
    }
}
