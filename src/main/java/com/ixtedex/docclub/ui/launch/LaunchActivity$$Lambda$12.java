package com.ixtedex.docclub.ui.launch;

import android.content.DialogInterface;


/**
 * Second click listener of the no-network dialog. It is separate from the other one because it
 * calls a different activity handler.
 */
final class LaunchActivity$$Lambda$12 implements DialogInterface.OnClickListener {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$12(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static DialogInterface.OnClickListener lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$12(launchActivity);
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        this.arg$1._lambda$showNoNetworkError$9(dialogInterface, i);
    }
}
