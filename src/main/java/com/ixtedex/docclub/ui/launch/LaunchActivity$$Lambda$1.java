package com.ixtedex.docclub.ui.launch;

import com.common.android.lib.amc.data.api.Responses;


import rx.functions.Action1;

/**
 * Rx success callback for the upgrade check. It casts the emitted item to UpgradeResponse, so any
 * other item type throws ClassCastException.
 */
final class LaunchActivity$$Lambda$1 implements Action1 {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$1(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static Action1 lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$1(launchActivity);
    }

    public void call(Object obj) {
        this.arg$1.handleUpgradeSuccess((Responses.UpgradeResponse) obj);
    }
}
