package com.ixtedex.docclub.ui.launch;


import rx.functions.Action1;

/**
 * Error callback for the upgrade check. The Throwable cast matches what Rx passes to an error
 * action.
 */
final class LaunchActivity$$Lambda$2 implements Action1 {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$2(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static Action1 lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$2(launchActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$doUpgradeCheck$0((Throwable) obj);
    }
}
