package com.ixtedex.docclub.ui.launch;


import rx.functions.Action1;

/**
 * Error callback that routes any launch failure to handleLaunchError. The cast matches Rx error
 * delivery.
 */
final class LaunchActivity$$Lambda$4 implements Action1 {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$4(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static Action1 lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$4(launchActivity);
    }

    public void call(Object obj) {
        this.arg$1.handleLaunchError((Throwable) obj);
    }
}
